/*
 * Submits a user's message to a government account and returns the server's reply as
 * BaseResult<String>. The PeopleSentimentParam is flattened with ClassToMap.objectToMap and passed
 * to NewsService.submitPeopleSentiment. Nothing is cached, and the Observable is returned without
 * subscribing.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.PeopleSentimentContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.params.PeopleSentimentParam;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 给政务号留言的model
 */
@ActivityScope
public class PeopleSentimentModel extends BaseModel implements PeopleSentimentContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PeopleSentimentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Parent teardown comes first; submitPeopleSentiment does not use the two injected fields
     * cleared afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<String>> submitPeopleSentiment(PeopleSentimentParam param) {
        // The param is converted at call time, so every field must be set before this method is
        // called, not merely before subscription.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).submitPeopleSentiment(ClassToMap.objectToMap(param));
    }
}
