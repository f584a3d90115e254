/*
 * Declares endpoints for the guide page and the community section: guide content and click
 * reporting, the recommended feed, the forum list, and a forum's banners and posts. All of them
 * use absolute URLs. Each one passes the user token in the User-Token header, which Retrofit
 * leaves out when the token is null.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangxiaojia.GuideEntity;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.model.entity.hangxiaojia.params.ClickGuideParams;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The paged feeds take pn and ps as primitives, so both are always sent. forumId selects the forum
 * for banners and posts, and it is dropped from the query when null. clickGuide sends its
 * parameter object as a request body through the configured converter, not as form fields.
 */
public interface HangxiaojiaService {
    /**
     * 引导页内容
     */
    @GET("https://apiv4.news-portal.example/v4api/guide/get")
    Observable<BaseResult<GuideEntity>> guideContent(
            @Header("User-Token") String token
    );

    /**
     * 杭小橙-推荐首页列表
     */
    @GET("https://apiv4.news-portal.example/v4api/hangxj/index")
    Observable<BaseResult<List<YunWeiHangZhouEntity>>> hangxiaojiaRecommendIndex(
            @Header("User-Token") String token,
            @Query("pn") int pn,
            @Query("ps") int ps
    );

    /**
     * 杭小橙-获取社区列表
     */
    @GET("https://apiv4.news-portal.example/v4api/hangxj/forum/list")
    Observable<BaseResult<List<HangyouquanEntity>>> hangyouquanList(
            @Header("User-Token") String token
    );

    /**
     * 杭小橙-社区-顶部轮播图
     */
    @GET("https://apiv4.news-portal.example/v4api/hangxj/forum/banners")
    Observable<BaseResult<List<YunWeiHangZhouEntity>>> hangxiaojiaBanners(
            @Header("User-Token") String token,
            @Query("forumId") String forumId
    );

    /**
     * 杭小橙-社区-列表
     */
    @GET("https://apiv4.news-portal.example/v4api/hangxj/forum/index")
    Observable<BaseResult<List<YunWeiHangZhouEntity>>> hangxiaojiaList(
            @Header("User-Token") String token,
            @Query("pn") int pn,
            @Query("ps") int ps,
            @Query("forumId") String forumId
    );

    /**
     * 引导页点击上报
     */
    @POST("https://apiv4.news-portal.example/v4api/guide/click")
    Observable<BaseResult> clickGuide(@Header("User-Token") String token,
                                      @Body ClickGuideParams body);
}
