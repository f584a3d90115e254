/*
 * Declares Retrofit calls for the user's profile, avatars, comments, subscriptions, messages,
 * points and lottery records. Most of them post a caller-built form map. The two "my news" lists
 * instead send the token as a User-Token header and their filters as query parameters. Relative
 * paths resolve against the base URL, and absolute ones bypass it.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.user.Avator;
import com.telratec.mvp.model.entity.user.GovenmentOrderEntity;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.model.entity.user.HostPermissionEntity;
import com.telratec.mvp.model.entity.user.LotteryRecsEntity;
import com.telratec.mvp.model.entity.user.PushMsgEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface UserService {


    /**
     * Form-encoded: each map entry is sent as a field, and Retrofit throws on a null map, key or
     * value. No header is set here, unlike the news-list calls.
     */
    @FormUrlEncoded
    @POST("user/userInfo")
    Observable<BaseResult<HPUser>> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * Sends no parameters and no header, so the request is the same for every caller.
     */
    @GET("https://api.newsapp.example/cst/v640/user/avatars")
    Observable<BaseResult<List<Avator>>> getAvators();
    /**
     * Raw BaseResult: no data type is given, so any payload is not mapped to an entity.
     */
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    Observable<BaseResult> updateUser(@FieldMap Map<String, String> params);

    //  评论 或者回复评论
    @FormUrlEncoded
    @POST("user/comment")
    Observable<BaseResult<CommentEntity>>  comment(@FieldMap Map<String, String> params);


    //  我点赞的新闻列表
    @GET("https://api.newsapp.example/cst/v700/my/likeNews")
    Observable<BaseResult<List<SimpleNews>>> getMyLikeNews(@Header("User-Token") String userToken,@QueryMap Map<String, String> map);
    //  我评论的新闻列表
    @GET("https://api.newsapp.example/cst/v700/my/commentNews")
    Observable<BaseResult<List<SimpleNews>>>getMyCommentNews(@Header("User-Token") String userToken,@QueryMap Map<String, String> map);



    //   订阅账号列表
    @FormUrlEncoded
    @POST("ga/getMySubGa")
    Observable<BaseResult<List<GovenmentOrderEntity>>> accountsOrdered(@FieldMap Map<String, String> params);
    /**
     * @fn 订阅提醒列表
     */
    @FormUrlEncoded
    @POST("system/getNewNotiyInfo")
    Observable<BaseResult<CommentEntity>> myBookedAcountTips(@FieldMap Map<String, String> params);

    /**
     * @fn 我的消息列表
     */
    @FormUrlEncoded
    @POST("push/messageList")
    Observable<BaseResult<List<PushMsgEntity>>> msgList(@FieldMap Map<String, String> params);

    /**
     * @fn 我的积分商城
     */
    @FormUrlEncoded
    @POST("duiba/nologin")
    Observable<BaseResult<String>> getScoreMallUrl(@FieldMap Map<String, String> params);

    /**
     * @fn 账号注销
     */
    @FormUrlEncoded
    @POST("https://api.newsapp.example/cst/v640/user/cancel")
    Observable<BaseResult> logout(@FieldMap Map<String, String> params);


    /**
     * @fn 彩票记录
     */
    @FormUrlEncoded
    @POST("activity/awardRecord")
    Observable<BaseResult<List<LotteryRecsEntity>>> lotteryRecs(@FieldMap Map<String, String> params);




    /**
     * Absolute URL, so it bypasses the base URL that the relative calls here use; the raw
     * BaseResult leaves any payload untyped.
     */
    @FormUrlEncoded
    @POST("https://api.newsapp.example/7/user/incrPoint")
    Observable<BaseResult> scoreIncrementTrigger(@FieldMap Map<String, String> params);


    /**
     * Returns HostPermissionEntity inside BaseResult. As with the other form calls, the map must
     * be non-null and hold no null keys or values.
     */
    @FormUrlEncoded
    @POST("user/auth3d")
    Observable<BaseResult<HostPermissionEntity>> get3DAuthInfo(@FieldMap Map<String, String> params);




}
