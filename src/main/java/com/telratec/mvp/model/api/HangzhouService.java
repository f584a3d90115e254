/*
 * Declares the public-account endpoints: subscribing and unsubscribing, the home page, topic and
 * account details, the subscribed list and the full account list. All of them use absolute URLs
 * with ids substituted into the path. The user id goes as a form field in the subscription calls
 * and as a query parameter in the lookups.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.AppDetailParam;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.hangzhou.res.MyOrderHangzhouNumberParam;
import com.telratec.mvp.model.entity.hangzhou.res.TopicDetailParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HangzhouService {
    /**
     * 通用接口-公共号订阅
     */
    @FormUrlEncoded
    @POST("https://apiv4.news-portal.example/hzaccounts/app/{id}/subscribe")
    Observable<BaseResult> subscribeApp(@Path("id") String id,
                                        @Field("user_id") String user_id);

    /**
     * 通用接口-公共号取消订阅
     */
    @FormUrlEncoded
    @POST("https://apiv4.news-portal.example/hzaccounts/app/{id}/unsubscribe")
    Observable<BaseResult> unSubscribeApp(@Path("id") String id,
                                          @Field("user_id") String user_id);

    /**
     * 通用接口-公共号主页面
     */
    @GET("https://apiv4.news-portal.example/hzaccounts/home")
    Observable<BaseResult<HangzhouMainEntity>> getHangzhouList(
            @Query("page") int page);

    /**
     * 通用接口-话题详情
     */
    @GET("https://apiv4.news-portal.example/hzaccounts/topic/{newId}")
    Observable<BaseResult<TopicDetailParam>> topicDetail(@Path("newId") String newId);

    /**
     * 通用接口-公共号详情
     */
    @GET("https://apiv4.news-portal.example/hzaccounts/app/{id}")
    Observable<BaseResult<AppDetailParam>> appDetail(@Path("id") String id,
                                                     @Query("user_id") String user_id,
                                                     @Query("page") int page);

    /**
     * 通用接口-成功订阅的公共号列表
     */
    @GET("https://apiv4.news-portal.example/hzaccounts/app/subscribe/list")
    Observable<BaseResult<List<MyOrderHangzhouNumberParam>>> subscribeAppList(
            @Query("user_id") String user_id);

    /**
     * 通用接口-公共号列表
     */
    @GET("https://apiv4.news-portal.example/hzaccounts/app/list")
    Observable<BaseResult<List<HangzhouMainEntity.AppsBean>>> appList(@Query("user_id") String user_id);
}
