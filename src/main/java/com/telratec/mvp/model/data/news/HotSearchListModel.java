/*
 * Supplies the hot-search list screen with its two network calls: fetching the hot-search news
 * list and triggering a score increment. Each method gets a Retrofit service interface from the
 * repository manager inherited from BaseModel and returns that service's Observable unchanged.
 * This class adds no threading, mapping or error handling, so the subscriber owns all of that. The
 * Gson and Application references are kept from construction until onDestroy clears them.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.HotSearchListContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：热搜榜列表
 */
@ActivityScope
public class HotSearchListModel extends BaseModel implements HotSearchListContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager is handed up to BaseModel, which exposes it as mRepositoryManager,
     * the only field the request methods read.
     */
    @Inject
    public HotSearchListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<SimpleNews>>> getHotSearchList() {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getHotSearchList();
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam scoreAddParam) {
        // ClassToMap.objectToMap flattens the parameter object into a map, which becomes the
        // arguments of the user service's score trigger. The plain BaseResult carries no typed
        // payload.
        return mRepositoryManager.obtainRetrofitService(UserService.class).scoreIncrementTrigger(ClassToMap.objectToMap(scoreAddParam));
    }
}
