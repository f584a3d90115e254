/*
 * Declares Retrofit calls for the ZhengWu home page, account lists, an account's articles, the
 * user's subscriptions and subscribing or unsubscribing. Every call has an absolute URL, so the
 * base URL is ignored. Reads are GETs with query maps or a page number, and the subscribe call is
 * a form-encoded POST. No call sends a User-Token header.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountDetailEntity;
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuAccountListEntity;
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuMainEntity;
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuMySubscriptionEntity;
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuSubscribeResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * getZhengWuAccountDetail puts accountId in the path, which Retrofit URL-encodes and rejects when
 * it is null. The query and field maps likewise throw on a null map, key or value.
 * getZhengWuHome's page is a primitive int, so it is always sent.
 */
public interface ZhengWuService {

    //  获取政务首页
    @GET("https://api.newsapp.example/cst/v700/zhengwu/home")
    Observable<BaseResult<ZhengWuMainEntity>> getZhengWuHome(
            @Query("page") int page
    );


    // 获取政务列表
    @GET("https://api.newsapp.example/cst/v700/zhengwu/accounts")
    Observable<BaseResult<List<ZhengWuAccountListEntity.CategoryGroup>>> getZhengWuAccounts(
            @QueryMap Map<String, String> params
    );

    /**
     * 获取政务账号详情
     * @param accountId 账号id
     * @return 账号文章列表
     */
    @GET("https://api.newsapp.example/cst/v700/zhengwu/account/{id}/articles")
    Observable<BaseResult<ZhengWuAccountDetailEntity>> getZhengWuAccountDetail(
            @Path("id") String accountId,
            @QueryMap Map<String, String> params
    );


    // 获取政务我订阅的账号列表
    @GET("https://api.newsapp.example/cst/v700/zhengwu/my-subscriptions")
    Observable<BaseResult<List<ZhengWuMySubscriptionEntity>>> getMySubscriptions(
            @QueryMap Map<String, String> params
    );

    // 政务订阅/取消订阅
    @FormUrlEncoded
    @POST("https://api.newsapp.example/cst/v700/zhengwu/subscribe")
    Observable<BaseResult<ZhengWuSubscribeResult>> subscribeZhengWuAccount(
            @FieldMap Map<String, String> params
    );


}
