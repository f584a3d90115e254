/*
 * Declares the Retrofit endpoints behind the robot assistant: question tags and their content,
 * starting a chat session, a speech-synthesis token, suggested try-out content, voice lists, and
 * the animation configuration and file download. The fixed absolute URLs bypass the base URL,
 * while the @Url methods take the whole address from the caller. Every method except the download
 * returns an RxJava Observable, which sends nothing until it is subscribed to. The download
 * returns a plain Call, which the caller must execute or enqueue itself.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.ai.AiTagContent;
import com.telratec.mvp.model.entity.ai.AiTagEntity;
import com.telratec.mvp.model.entity.ai.AiVoiceEntity;
import com.telratec.mvp.model.entity.ai.AnimaConfigRes;
import com.telratec.mvp.model.entity.base.BaseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AiService {
    /**
     * 机器人-我要提问页面
     */
    @GET("https://apiv4.news-portal.example/v4api/robot/tag/all")
    Observable<BaseResult<List<AiTagEntity>>> getAllTag();

    /**
     * 机器人-获取某个标签下的内容
     */
    @GET("https://apiv4.news-portal.example/v4api/robot/tag/get")
    Observable<BaseResult<AiTagContent>> getTagContent(@Query("id") String tagId);

    /**
     * 获取AI语音列表
     */
    @GET
    Observable<List<AiVoiceEntity>> getAiVoiceList(@Url String url);


    /**
     * This POST has no parameters, so it sends an empty body, and the session string comes back as
     * the BaseResult payload.
     */
    @POST("https://apiv4.news-portal.example/v4api/robot/chat/init")
    Observable<BaseResult<String>> getChatSession();

    /**
     * 机器人-获取智能语音合成 token
     */
    @FormUrlEncoded
    @POST("https://apiv4.news-portal.example/v4api/robot/nlsToken")
    Observable<BaseResult<String>> nlsToken(@FieldMap Map<String, String> params);

    /**
     * 机器人-尝试与robot的内容
     */
    @GET("https://apiv4.news-portal.example/v4api/robot/top")
    Observable<BaseResult<List<AiTagEntity>>> robotTryContent();

    /**
     * 动力小橙人动画配置表
     */
    @GET
    Observable<AnimaConfigRes> getAnimaConfig(@Url String url);

    /**
     * 动力小橙人动画文件下载
     */
    @GET
    Call<ResponseBody> downloadAnimaFile(@Url String url);


}
