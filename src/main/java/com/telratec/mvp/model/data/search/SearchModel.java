/*
 * Serves the search screen with three independent requests. Hot keywords come from NewsService,
 * and search results come from NewsService with SearchNewsParams flattened by
 * ClassToMap.objectToMap. A points award goes through UserService.scoreIncrementTrigger. No state
 * links the calls: each obtains its service from the injected repository manager and returns an
 * unsubscribed Observable, so the caller decides order and threading.
 */
package com.telratec.mvp.model.data.search;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.search.SearchContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.search.HotWord;
import com.telratec.mvp.model.entity.search.param.SearchNewsParams;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述:新闻搜索,热门关键字与搜索结果
 */
@FragmentScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown precedes clearing the two injected fields, and none of the request methods
     * read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The hot-word request takes no fields, so the common param is not sent.
     */
    @Override
    public Observable<BaseResult<List<HotWord>>> getHotWords(BaseCommParam baseCommParam) {
        // Because baseCommParam is never read, passing null does not change the request, and no
        // user id or token reaches it.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getHotwords();
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam params) {
        // Same call as ScoreAddModel and ShareScoreModel; params is converted at call time.
        return mRepositoryManager.obtainRetrofitService(UserService.class).scoreIncrementTrigger(ClassToMap.objectToMap(params));
    }

    @Override
    public Observable<BaseResult<List<AdvNews>>> getSearchNewsList(SearchNewsParams params) {
        // Search results arrive as a list of AdvNews. SearchNewsParams is converted when this
        // method runs, so a caller reusing one object for a later request must update it before
        // calling again.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getSearchNewsList(ClassToMap.objectToMap(params));
    }
}
