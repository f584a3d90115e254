/*
 * Declares the Model and View interfaces for a news list screen, inheriting the score-adding
 * request and its result handler from ScoreAddContract. Each Model method returns an RxJava
 * Observable of a BaseResult, and most View handlers take the matching payload type, such as
 * SystemConfigEntity for getSystemConfig.
 */
package com.telratec.mvp.contract.news;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.MiniClusterResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.model.entity.news.LevitateActivityParam;
import com.telratec.mvp.model.entity.news.ReadCountEntity;
import com.telratec.mvp.model.entity.news.params.NewsParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * newslist 契约类
 */
public interface NewsListContract {

    /**
     * The list queries share the return type BaseResult<List<AdvNews>> and differ only in their
     * parameter, so the method chosen selects which list is fetched.
     */
    interface Model extends ScoreAddContract.Model {
        Observable<BaseResult<SystemConfigEntity>> getSystemConfig(BaseCommParam param);

        Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam param);

        // newslist 界面
        Observable<BaseResult<List<AdvNews>>> getNewsList(NewsParam params);

        // 二级页面
        Observable<BaseResult<List<AdvNews>>> getSubNewsList(NewsParam newsParam);

        // 推荐新闻
        Observable<BaseResult<List<AdvNews>>> getRecommend(NewsParam params);

        // 热词
        Observable<BaseResult<List<AdvNews>>> getHotSearch();

        /**
         * The parameter is typed BaseCommParam although it is named userId; the ReadCountEntity
         * payload matches handleNewsRecordCount's parameter.
         */
        Observable<BaseResult<ReadCountEntity>> getReadRecord(BaseCommParam userId);

        Observable<BaseResult<MiniClusterResult>> getClusterTopics();

        /**
         * Emits a single SimpleNews, the same type that showActionEntranceBar accepts.
         */
        Observable<BaseResult<SimpleNews>> requestLevitateActivity(LevitateActivityParam levitateActivityParam);
    }

    interface View extends ScoreAddContract.View {
        void handleNewsDatas(List<AdvNews> dataList);

        void handleSystemConfig(SystemConfigEntity systemConfig);

        void handleAppConfig(GappConfigEntity appConfig);

        void handleNewsRecordCount(ReadCountEntity readCountEntity);

        /**
         * Takes a hint string rather than a result object, unlike the other handlers.
         */
        void showNoData(String hint);

        void handleLeaderClusterData(MiniClusterResult clusterResult);

        void showActionEntranceBar(SimpleNews data);
    }
}
