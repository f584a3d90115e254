/*
 * Declares the Retrofit endpoints for Q&A topics: the topic list, liking and unliking, the
 * caller's like state, following and unfollowing, whether a follow exists, and creating questions
 * and answers, plus one form-posted config fetch. Every call except getAppConfig has an absolute
 * URL, so it ignores the Retrofit base URL. Writes send a parameter object as a
 * converter-serialized body, and reads send plain query values. The request only goes out once the
 * returned Observable is subscribed.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.QAItem;
import com.telratec.mvp.model.entity.qa.AnswerParam;
import com.telratec.mvp.model.entity.qa.QAFocuParam;
import com.telratec.mvp.model.entity.qa.QALikeParam;
import com.telratec.mvp.model.entity.qa.QAUpResultParam;
import com.telratec.mvp.model.entity.qa.QuestionParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Liking and following each come as a pair of endpoints sharing one parameter type, so the caller
 * picks which request to send; getUp and isfollow return the current state to decide from.
 */
public interface QAService {


    /**
     * Form-encoded with a relative path, so the base URL sets the host. Retrofit throws while
     * building the request if the map is null or holds a null key or value.
     */
    @FormUrlEncoded
    @POST("news/getBannerConstant")
    Observable<BaseResult<GappConfigEntity>> getAppConfig(@FieldMap Map<String, String> params);

    //  问答话题列表
    @GET("https://api.newsapp.example/qa-api/topic/listForHome")
    Observable<BaseResult<List<QAItem>>> getTopicList(@Query("name") String accountID, @Query("time") String date);

    //  问答话题点赞
    @POST("https://api.newsapp.example//qa-api/topic/up")
    Observable<BaseResult<Integer>> likeQA(@Body QALikeParam qaLikeParam);

    //  问答话题取消点赞
    @POST("https://api.newsapp.example//qa-api/topic/unup")
    Observable<BaseResult<Integer>> unLikeQA(@Body QALikeParam qaLikeParam);


    // 获取某个话题自己是否点过赞
    @GET("https://api.newsapp.example//qa-api/topic/getup")
    Observable<BaseResult<QAUpResultParam>> getUp(@Query("targetId")int qaTopicId, @Query("owner") String username);


    //  关注或者取消关注接口
    @POST("https://api.newsapp.example//qa-api/follow/follow")
    Observable<BaseResult<Boolean>> follow(@Body QAFocuParam qaFocuParam);

    /**
     * Takes the same QAFocuParam as follow and also returns a Boolean inside BaseResult; only the
     * path differs.
     */
    @POST("https://api.newsapp.example//qa-api/follow/unfollow")
    Observable<BaseResult<Boolean>> unFollow(@Body QAFocuParam qaFocuParam);

    //  新建问题
    @POST("https://api.newsapp.example//qa-api/question/create")
    Observable<BaseResult> createQuestion(@Body QuestionParam questionParam);
    //  新建回答
    @POST("https://api.newsapp.example//qa-api/answer/create")
    Observable<BaseResult<Integer>> createAnswer(@Body AnswerParam answerParam);
    //  是否已关注
    @GET("https://api.newsapp.example//qa-api/follow/isfollow")
    Observable<BaseResult<Boolean>> isfollow(@Query("targetId")int qaTopicId, @Query("owner") String sourceUser, @Query("type") String relationType);

}
