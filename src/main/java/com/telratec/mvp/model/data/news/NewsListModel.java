/*
 * Provides the news-list screen's data calls. These cover regular, recommended and sub-news lists,
 * cluster topics, hot search, the read record, the floating activity item, app and system
 * configuration, and score increments. Most methods convert their parameter object to a map with
 * ClassToMap.objectToMap and pass it to a NewsService method obtained from the inherited
 * repository manager. scoreAdd is the one call that uses UserService. Each method returns the
 * service's Observable directly without transforming it, so callers handle scheduling and errors.
 * The Gson and Application fields are only set in the constructor and cleared in onDestroy.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.NewsListContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.api.UserService;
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
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class NewsListModel extends BaseModel implements NewsListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewsListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After BaseModel's teardown the two held references are nulled. No request method reads
        // them, so calls still depend only on mRepositoryManager.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取新闻列表
     */
    @Override
    public Observable<BaseResult<List<AdvNews>>> getNewsList(NewsParam newsParam) {
        // getNewsList, getRecommend and getSubNewsList all take a NewsParam and return a list of
        // AdvNews. They differ only in the NewsService endpoint called, so one parameter object
        // can drive any of the three.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getNewsList(ClassToMap.objectToMap(newsParam));
    }

    @Override
    public Observable<BaseResult<List<AdvNews>>> getRecommend(NewsParam newsParam) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getRecommendList(ClassToMap.objectToMap(newsParam));
    }

    @Override
    public Observable<BaseResult<MiniClusterResult>> getClusterTopics() {
        // No caller input reaches this request. A fixed string literal is passed as the only
        // argument, so editing it changes the request for every caller.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getClusterTopics("7.4.0");
    }

    @Override
    public Observable<BaseResult<List<AdvNews>>> getHotSearch() {
        // Takes no arguments and performs no map conversion. The result depends only on the
        // service endpoint.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getRandom5HotList();
    }

    @Override
    public Observable<BaseResult<ReadCountEntity>> getReadRecord(BaseCommParam newsParam) {
        // The parameter is typed BaseCommParam despite its name and is flattened the same way as
        // the others. The result is a single ReadCountEntity, not a list.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getReadRecord(ClassToMap.objectToMap(newsParam));
    }

    @Override
    public Observable<BaseResult<SimpleNews>> requestLevitateActivity(LevitateActivityParam levitateActivityParam) {
        // Returns a single SimpleNews wrapped in BaseResult, built from the map of the given
        // LevitateActivityParam.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).requestLevitateActivity(ClassToMap.objectToMap(levitateActivityParam));
    }

    /**
     * 获取专题列表
     */
    @Override
    public Observable<BaseResult<List<AdvNews>>> getSubNewsList(NewsParam newsParam) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getSubNewsList(ClassToMap.objectToMap(newsParam));
    }

    @Override
    public Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam baseCommParam) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getAppConfig(ClassToMap.objectToMap(baseCommParam));
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam scoreAddParam) {
        // Same score trigger call as in the hot-search and special-detail models. It goes to
        // UserService, the only non-news service used here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).scoreIncrementTrigger(ClassToMap.objectToMap(scoreAddParam));
    }

    @Override
    public Observable<BaseResult<SystemConfigEntity>> getSystemConfig(BaseCommParam systemConfigParam) {
        // getSystemConfig and getAppConfig both accept a BaseCommParam but hit different endpoints
        // and return different entities, SystemConfigEntity and GappConfigEntity.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getSystemConfig(ClassToMap.objectToMap(systemConfigParam));
    }
}
