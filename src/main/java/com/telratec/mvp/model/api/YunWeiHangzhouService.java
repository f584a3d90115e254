/*
 * Declares Retrofit calls for user profiles and follower lists, a paged content feed, per-user
 * works and drafts, tags, submitting and deleting, thumbs, stores, shares and a video list. Every
 * call has an absolute URL, so the base URL is ignored. Every call sends the token in a User-Token
 * header, which Retrofit omits when it is null. Paged lists take pn and ps as query integers,
 * except followUserContentList, which takes pn only. Writes send a JSON body object, except follow
 * and unFollow, which put the ids string in the query of a POST that Retrofit sends with an empty
 * body.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.yunweihangzhou.TagEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.UserEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.VideoNews;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.params.DelParams;
import com.telratec.mvp.model.entity.yunweihangzhou.params.ShareParams;
import com.telratec.mvp.model.entity.yunweihangzhou.params.SubmitDetailParams;
import com.telratec.mvp.model.entity.yunweihangzhou.params.ThumbParams;
import com.telratec.mvp.ui.yunweihangzhou.model.UserInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * thumb and store each serve both adding and removing through one endpoint, and store reuses
 * ThumbParams as its body type. thumbList and storeList add objectType and userId to the pn and ps
 * paging. yunweihangzhouDetail places shortsId in the path, which Retrofit URL-encodes and rejects
 * with an exception when it is null.
 */
public interface YunWeiHangzhouService {

    //   用户基础信息
    @GET("https://api.newsapp.example/cuser/info")
    Observable<BaseResult<UserInfo>> userInfo(@Header("User-Token") String token, @Query("userId")String userId);
    //  粉丝列表
    @GET("https://api.newsapp.example/cuser/followers")
    Observable<BaseResult<List<UserEntity>>> fansUserList(@Header("User-Token") String token, @Query("pn")int pn, @Query("ps")int ps, @Query("userId")String userId);
    //  关注列表
    @GET("https://api.newsapp.example/cuser/followed")
    Observable<BaseResult<List<UserEntity>>> followUserList(@Header("User-Token") String token, @Query("pn")int pn, @Query("ps")int ps, @Query("userId")String userId);


    //  关注
    @POST("https://api.newsapp.example/cuser/follow")
    Observable<BaseResult> follow(@Header("User-Token") String token, @Query("ids") String ids);
    //  取关
    @POST("https://api.newsapp.example/cuser/unfollow")
    Observable<BaseResult> unFollow(@Header("User-Token") String token, @Query("ids") String ids);

    /**
     * pn and ps are primitive ints, so both are always sent and cannot be left out. The
     * userId-filtered lists below take userId as a String query, which Retrofit drops from the URL
     * when it is null.
     */
    @GET("https://api.newsapp.example/ywhz/index")
    Observable<BaseResult<List<YunWeiHangZhouEntity>>> getYunWeiHangzhou(@Header("User-Token") String token, @Query("pn") int pn, @Query("ps") int ps);
    //  我的作品列表
    @GET("https://api.newsapp.example/ywhz/list")
    Observable<BaseResult<List<YunWeiHangZhouEntity>>> videoList(@Header("User-Token") String token, @Query("pn") int pn, @Query("ps") int ps, @Query("userId") String userId);
    //  我的草稿列表
    @GET("https://api.newsapp.example/ywhz/draft/list")
    Observable<BaseResult<List<YunWeiHangZhouEntity>>> myDraftList(@Header("User-Token") String token, @Query("pn") int pn, @Query("ps") int ps, @Query("userId") String userId);

    //  作品详情
    @GET("https://api.newsapp.example/ywhz/shorts/{shortsId}")
    Observable<BaseResult<YunWeiHangZhouEntity>> yunweihangzhouDetail(@Header("User-Token") String token, @Path("shortsId") String shortsId);
    //  关注的人的作品列表
    @GET("https://api.newsapp.example/ywhz/followed/list")
    Observable<BaseResult<List<YunWeiHangZhouEntity>>> followUserContentList(@Header("User-Token") String token, @Query("pn")int pn);


    //  话题列表
    @GET("https://api.newsapp.example/ywhz/tag/list ")
    Observable<BaseResult<List<TagEntity>>> tagList(@Header("User-Token") String token);
    //  帖子提交 || 发布
    @POST("https://api.newsapp.example/ywhz/submit")
    Observable<BaseResult> submitContent(@Header("User-Token") String token, @Body SubmitDetailParams submitDetailParams);
    //  删除 草稿
    @POST("https://api.newsapp.example/ywhz/delete")
    Observable<BaseResult> delContent(@Header("User-Token") String token, @Body DelParams delParam);
   // 点赞/取消点赞
    @POST("https://api.newsapp.example/ywhz/thumb")
    Observable<BaseResult> thumb(@Header("User-Token") String token, @Body ThumbParams thumbParam);
    //  点赞列表
    @GET("https://api.newsapp.example/ywhz/thumb/list")
    Observable<BaseResult<List<YunWeiHangZhouEntity>>> thumbList(@Header("User-Token") String token,@Query("pn") int pn, @Query("ps") int ps,@Query("objectType")int objectType, @Query("userId") String userId);

    // 收藏/取消收藏
    @POST("https://api.newsapp.example/ywhz/store")
    Observable<BaseResult> store(@Header("User-Token") String token,@Body ThumbParams curParam);
    //  收藏列表
    @GET("https://api.newsapp.example/ywhz/store/list")
    Observable<BaseResult<List<YunWeiHangZhouEntity>>> storeList(@Header("User-Token") String token, @Query("pn") int pn, @Query("ps") int ps, @Query("objectType")int objectType, @Query("userId") String userId);
    // 分享
    @POST("https://api.newsapp.example/ywhz/share")
    Observable<BaseResult> share(@Header("User-Token") String token, @Body ShareParams curParam);

    //  视频列表
    @GET("https://api.newsapp.example/cst/v700/video-list")
    Observable<BaseResult<List<VideoNews>>> getVideoList(@Header("User-Token") String token, @Query("pn") int pn, @Query("ps") int ps);

}
