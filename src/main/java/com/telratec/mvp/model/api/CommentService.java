/*
 * Declares form-encoded POST endpoints for news comments: the comment list, liking a comment,
 * posting one, the bullet-comment feed and the replies addressed to the current user. The paths
 * are relative, so they resolve against the base URL of the Retrofit instance.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each map is sent as form fields, and Retrofit rejects a null key or value in a field map.
 */
public interface CommentService {
    /**
     * 新闻评论
     **/
    @FormUrlEncoded
    @POST("news/commentList")
    Observable<BaseResult<List<CommentEntity>>> list(@FieldMap Map<String, String> params);

    /**
     * 新闻评论赞
     **/
    @FormUrlEncoded
    @POST("news/addLike")
    Observable<BaseResult> addLove(@FieldMap Map<String, String> params);

    /**
     * 新闻评论
     **/
    @FormUrlEncoded
    @POST("user/comment")
    Observable<BaseResult> add(@FieldMap Map<String, String> params);

    /**
     * 评论弹幕列表
     **/
    @FormUrlEncoded
    @POST("news/commentBarrage")
    Observable<BaseResult<List<CommentEntity>>> chatlist(@FieldMap Map<String, String> params);

    /**
     * 获取新闻评论回复我的列表
     *
     */
    @FormUrlEncoded
    @POST("push/getCommentMyList")
    Observable<BaseResult<List<CommentEntity>>> replylist(@FieldMap Map<String, String> params);

}
