/*
 * Declares startup and home-screen endpoints: the splash picture, the red-dot badge for the
 * personal-centre tab, event sign-up items and submission, the privacy-policy version, user popups
 * and the channel list. Most paths are relative to the Retrofit base URL, while the channel list
 * uses an absolute URL on another host. The form-encoded methods send their map entries as fields.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.core.SplashEntity;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.PopupActivityEntity;
import com.telratec.mvp.model.entity.main.RedDotEntity;
import com.telratec.mvp.model.entity.news.EnterNameEntity;
import com.telratec.mvp.model.entity.setting.PrivacyPolicyVersionEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CoreService {
    /**
     * Get index splash info data.
     * 获取首页闪屏信息
     *
     * @return the splash entity observable
     */
    @FormUrlEncoded
    @POST("system/startPicture")
    Observable<BaseResult<SplashEntity>> getSplash(@FieldMap Map<String, String> params);


    /**
     * 查询主页个人中心小红点显示数据
     */
    @FormUrlEncoded
    @POST("system/getNewNotiyInfo")
    Observable<BaseResult<RedDotEntity>> tabMineNewsContentRedDot(@FieldMap Map<String, String> params);

    /**
     * 报名页面流程
     */
    @FormUrlEncoded
    @POST("activity/getItemsByActivity")
    Observable<BaseResult<List<EnterNameEntity>>> getEnterNameList(@FieldMap Map<String, String> params);

    /**
     * 报名页面流程
     */
    @FormUrlEncoded
    @POST("activity/apply")
    Observable<BaseResult> doEnterName(@FieldMap Map<String, String> params);

    /**
     * A plain GET with no arguments, so the request is the same on every call.
     */
    @GET("system/privacyPolicy")
    Observable<BaseResult<PrivacyPolicyVersionEntity>> privacyPolicy();

    /**
     * Posts the caller's form fields to the popups path, and the result carries a single popup
     * entity rather than a list.
     */
    @FormUrlEncoded
    @POST("popups")
    Observable<BaseResult<PopupActivityEntity>> requestUserPopup(@FieldMap Map<String, String> params);

    @GET("https://api.news-portal.example/7/channel/list")
    Observable<BaseResult<List<ChannelEntity>>> getChannels(
        @Query("type") int type,
        @Query("recache") String recache,
        @Query("clientVer") String clientVer
    );
}
