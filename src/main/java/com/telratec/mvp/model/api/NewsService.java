/*
 * Declares the news endpoints: hot keywords and search; the home, subscribed, recommended and
 * hot-news lists; voice text; app and system configuration; government news, accounts,
 * subscriptions and messages; likes, read records and click counts; the digital newspaper; photo
 * galleries; topics; live coverage; clusters; and AI search. Relative paths resolve against the
 * Retrofit base URL, while several list endpoints use absolute URLs on other hosts. Most calls
 * send a map built by the caller as form fields and unwrap a BaseResult. Each Observable sends its
 * request only when subscribed to, and subscribing again sends it again.
 */
package com.telratec.mvp.model.api;

import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.FocusPolicyDetailEntity;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.GovernmentMainEntity;
import com.telratec.mvp.model.entity.main.GovernmentNumber;
import com.telratec.mvp.model.entity.main.MiniClusterResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.model.entity.news.DigitalNewEntity;
import com.telratec.mvp.model.entity.news.GovernmentDetailEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.NewsAtlasEntity;
import com.telratec.mvp.model.entity.news.PhotoDetailResult;
import com.telratec.mvp.model.entity.news.ReadCountEntity;
import com.telratec.mvp.model.entity.news.ReportHeaderBean;
import com.telratec.mvp.model.entity.news.ReportItemBean;
import com.telratec.mvp.model.entity.news.SpecialDetailItemEntity;
import com.telratec.mvp.model.entity.news.SpecialDetailResult;
import com.telratec.mvp.model.entity.search.HotWord;
import com.telratec.mvp.model.entity.user.GovenmentOrderEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The form-encoded methods post whatever keys the map holds, so the required field names are set
 * by the callers, and Retrofit rejects a null key or value in a field map. getHotwords posts with
 * no body fields. getPhotoDetailData returns PhotoDetailResult, and getSpecialDetailData and
 * getSpecialSubData both return SpecialDetailResult, so their handlers read those wrapper types
 * instead of BaseResult. hasLike returns the like state as a LikeEntry, while addLike returns
 * status only. getClusterTopics and getLeaderSpecialDetailData skip a null clientVer or cid, and
 * page is a primitive that is always sent.
 */
public interface NewsService {
    /**
     * 热门关键字查询
     **/
    @POST("news/hostKeywords")
    Observable<BaseResult<List<HotWord>>> getHotwords();

    /**
     * 新闻搜索
     **/
    @FormUrlEncoded
    @POST("news/search")
    Observable<BaseResult<List<AdvNews>>> getSearchNewsList(@FieldMap Map<String, String> params);

    /**
     * 获取首页新闻列表
     **/
    @FormUrlEncoded
    @POST("https://apiv4.news-portal.example/cst/v650/news/list")
    Observable<BaseResult<List<AdvNews>>> getNewsList(@FieldMap Map<String, String> params);


    /**
     * 订阅新闻接口
     **/
    @FormUrlEncoded
    @POST("news/subNewsList")
    Observable<BaseResult<List<AdvNews>>> getSubNewsList(@FieldMap Map<String, String> params);

    /**
     * 获取新闻语音内容
     **/
    @FormUrlEncoded
    @POST("news/getNewsVoiceContent")
    Observable<BaseResult<String>> getNewsContent(@FieldMap Map<String, String> params);

    /**
     * 获取应用相关配置信息
     **/
    @FormUrlEncoded
    @POST("news/getBannerConstant")
    Observable<BaseResult<GappConfigEntity>> getAppConfig(@FieldMap Map<String, String> params);

    /**
     * 获取政务新闻列表的数据
     **/
    @FormUrlEncoded
    @POST("ga/getGvNewsList")
    Observable<BaseResult<GovernmentMainEntity>> getGoverData(@FieldMap Map<String, String> params);

    /**
     * 获取政府机构列表
     **/
    @FormUrlEncoded
    @POST("ga/getGaChannelList")
    Observable<BaseResult<List<GovernmentNumber>>> getAllGovernData(@FieldMap Map<String, String> params);

    /**
     * 获取政务新闻详情
     **/
    @FormUrlEncoded
    @POST("ga/getGaInfo")
    Observable<BaseResult<GovernmentDetailEntity>> getGovernDetail(@FieldMap Map<String, String> params);

    /**
     * 订阅政府号
     **/
    @FormUrlEncoded
    @POST("ga/subscribeGa")
    Observable<BaseResult> orderAllGovern(@FieldMap Map<String, String> params);

    /**
     * 获取我订阅的政府号
     **/
    @FormUrlEncoded
    @POST("ga/getMySubGa")
    Observable<BaseResult<List<GovenmentOrderEntity>>> getMineOrder(@FieldMap Map<String, String> params);

    /**
     * 政府号民生留言
     **/
    @FormUrlEncoded
    @POST("ga/leaveMessage")
    Observable<BaseResult<String>> submitPeopleSentiment(@FieldMap Map<String, String> params);

    /**
     * 是否点赞
     **/
    @FormUrlEncoded
    @POST("news/hasLike")
    Observable<BaseResult<LikeEntry>> hasLike(@FieldMap Map<String, String> params);

    /**
     * 点赞
     **/
    @FormUrlEncoded
    @POST("news/newsLike")
    Observable<BaseResult> addLike(@FieldMap Map<String, String> params);


    /**
     * 读报
     */
    @FormUrlEncoded
    @POST("channel/newspaperList")
    Observable<BaseResult<List<DigitalNewEntity>>> getDigitalData(@FieldMap Map<String, String> params);

    /**
     * 记录阅读过的新闻
     **/
    @FormUrlEncoded
    @POST("news/insertReadRecord")
    Observable<BaseResult> recordReadNews(@FieldMap Map<String, String> params);

    /**
     * 获取新闻已读统计数量
     **/
    @FormUrlEncoded
    @POST("news/getReadRecord")
    Observable<BaseResult<ReadCountEntity>> getReadRecord(@FieldMap Map<String, String> params);

    /**
     * 频道悬浮活动
     **/
    @FormUrlEncoded
    @POST("news/levitateActivity")
    Observable<BaseResult<SimpleNews>> requestLevitateActivity(@FieldMap Map<String, String> params);

    /**
     * 查询获取系统参数接口
     **/
    @FormUrlEncoded
    @POST("news/listSystemConstants")
    Observable<BaseResult<SystemConfigEntity>> getSystemConfig(@FieldMap Map<String, String> params);

    /**
     * 更新点击数
     * */
    @FormUrlEncoded
    @POST("news/updateClickNum")
    Observable<BaseResult> updateClickNum(@FieldMap Map<String, String> params);

    /**
     * 图集新闻接口
     * */
    @FormUrlEncoded
    @POST("news/atlas")
    Observable<PhotoDetailResult<List<NewsAtlasEntity>>> getPhotoDetailData(@FieldMap Map<String, String> params);

    /**
     * 查询城市专题列表
     * */
    @FormUrlEncoded
    @POST("theme/themeList")
    Observable<BaseResult<List<SimpleNews>>> getSpecialList(@FieldMap Map<String, String> params);

    /**
     * 获取专题详情
     * */
    @FormUrlEncoded
    @POST("theme/detail")
    Observable<SpecialDetailResult<List<SpecialDetailItemEntity>>> getSpecialDetailData(@FieldMap Map<String, String> params);

    /**
     * 根据专题获取子节点下的新闻
     */
    @FormUrlEncoded
    @POST("theme/getTagNews")
    Observable<SpecialDetailResult<List<SpecialDetailItemEntity>>> getSpecialSubData(@FieldMap Map<String, String> params);


    /**
     * 获取直播参数顶部信息
     **/
    @FormUrlEncoded
    @POST("live/newsLive")
    Observable<BaseResult<ReportHeaderBean>> getActionDetailTop(@FieldMap Map<String,String> params);

    /**
     * 获取直播列表数据
     **/
    @FormUrlEncoded
    @POST("live/getReleasePoints")
    Observable<BaseResult<List<ReportItemBean>>> getActionFragmentData(@FieldMap Map<String,String> params);

    /**
     * 获取热搜列表
     **/
    @GET("https://apiv4.news-portal.example/cst/v650/news/listHotNews")
    Observable<BaseResult<List<SimpleNews>>> getHotSearchList();

    /**
     * 聚类专题列表
     */
    @GET("https://api.news-portal.example/7/mini-cluster")
    Observable<BaseResult<MiniClusterResult>> getClusterTopics(
        @Query("clientVer") String clientVer
    );

    /**
     * 导语界面-文章列表
     */
    @GET("https://api.news-portal.example/7/subsection/news-list")
    Observable<BaseResult<List<AdvNews>>> getLeaderSpecialDetailData(
            @Query("clientVer") String clientVer,
            @Query("cid") String cid,
            @Query("page") int page
            );

    /**
     * 焦点政策
     */
    @FormUrlEncoded
    @POST("ga/getFocusInfo")
    Observable<BaseResult<FocusPolicyDetailEntity>> focusPolicyDetail(@FieldMap Map<String,String> params);

    /**
     * Posts to an absolute URL on a different host from the relative endpoints. The map entries
     * become form fields, and the reply is a list of the same news entity the home feed uses.
     */
    @FormUrlEncoded
    @POST("https://api.news-portal.example/7/news/recommend-list")
    Observable<BaseResult<List<AdvNews>>> getRecommendList(
        @FieldMap Map<String,String> params
    );

    /**
     * Takes no arguments, so each subscription sends the same plain GET, and only the server
     * decides which items the list holds.
     */
    @GET("https://apiv4.news-portal.example/cst/v650/news/random5hotNews")
    Observable<BaseResult<List<AdvNews>>> getRandom5HotList(
    );

    /**
     * The search text goes out as the q query parameter, URL-encoded by Retrofit. A null q is left
     * out, so the request then carries no query at all.
     */
    @GET("https://apiv4.news-portal.example/cst/v700/robot/search")
    Observable<BaseResult<List<AdvNews>>> getAiSearchResult(
        @Query("q") String q
    );
 }
