/*
 * Fetches government detail data and sends the request to order it. Both methods pass their
 * parameter through ClassToMap.objectToMap to NewsService, which they obtain from the repository
 * manager kept by BaseModel. Each returns the Observable without adding operators. The Gson and
 * Application references are released in onDestroy.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.GovernDetailContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.param.OrderGoverParam;
import com.telratec.mvp.model.entity.news.GovernmentDetailEntity;
import com.telratec.mvp.model.entity.news.params.GovernDetailParam;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GovernDetailModel extends BaseModel implements GovernDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public GovernDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // The repository manager is kept by the superclass, and both request methods read it from
        // there.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then both fields are set to null, so they are unusable
        // after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult> ordrGovern(OrderGoverParam orderGoverParam) {
        // The method name ordrGovern is kept as is, and it calls orderAllGovern; the reply is an
        // untyped BaseResult.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).orderAllGovern(ClassToMap.objectToMap(orderGoverParam));
    }

    @Override
    public Observable<BaseResult<GovernmentDetailEntity>> getGovernDetail(GovernDetailParam governDetailParam) {
        // The reply is wrapped as BaseResult<GovernmentDetailEntity>, and subscription and
        // threading are left to the caller.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getGovernDetail(ClassToMap.objectToMap(governDetailParam));
    }
}
