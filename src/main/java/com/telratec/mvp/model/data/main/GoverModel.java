/*
 * Supplies the data behind GoverContract, using two Retrofit services from the injected repository
 * manager. The list request goes to NewsService and the score request to UserService. Each method
 * turns its parameter object into a map with ClassToMap.objectToMap and returns the service
 * Observable unsubscribed. onDestroy drops the injected Gson and Application references after the
 * base cleanup.
 */
package com.telratec.mvp.model.data.main;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.GoverContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GovernmentMainEntity;
import com.telratec.mvp.model.entity.main.param.GoverParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class GoverModel extends BaseModel implements GoverContract.Model {
    /**
     * Injected through the constructor and cleared in onDestroy, so neither is usable once the
     * fragment scope ends.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GoverModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Calls the base cleanup before nulling its own fields, so the parent's teardown completes
        // first.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<GovernmentMainEntity>> getGoverListData(GoverParam param) {
        // The response carries a single GovernmentMainEntity in BaseResult rather than a list.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getGoverData(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam param) {
        // Uses UserService rather than NewsService, so this request goes through a different
        // Retrofit interface from the list call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).scoreIncrementTrigger(ClassToMap.objectToMap(param));
    }
}
