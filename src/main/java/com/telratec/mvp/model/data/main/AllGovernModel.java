/*
 * Supplies the data behind AllGovernContract. Each request method gets the NewsService Retrofit
 * interface from the injected repository manager, turns its parameter object into a map with
 * ClassToMap.objectToMap, and returns the service's Observable as it is. Nothing is subscribed
 * here, so the caller decides when the request runs. onDestroy releases the injected references
 * when the owning scope ends.
 */
package com.telratec.mvp.model.data.main;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.AllGovernContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GovernmentNumber;
import com.telratec.mvp.model.entity.main.param.OrderGoverParam;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllGovernModel extends BaseModel implements AllGovernContract.Model {
    /**
     * Set once from the constructor and nulled in onDestroy, so they must not be read after
     * destruction.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AllGovernModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResult<List<GovernmentNumber>>> getAllGoverListData(BaseCommParam param) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getAllGovernData(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> ordrGovern(OrderGoverParam param) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).orderAllGovern(ClassToMap.objectToMap(param));
    }
}
