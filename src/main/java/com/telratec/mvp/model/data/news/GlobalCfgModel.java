/*
 * Fetches the app-wide configuration as a single GappConfigEntity. The caller's BaseCommParam is
 * flattened with ClassToMap.objectToMap and sent through NewsService.getAppConfig. The Observable
 * goes straight back unsubscribed, so subscription and threading are the caller's job.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.GlobalCfgContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 应用全局配置(横幅常量等)
 */
@ActivityScope
public class GlobalCfgModel extends BaseModel implements GlobalCfgContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GlobalCfgModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * super.onDestroy() runs before the injected references are cleared, and getAppConfig reads
     * neither field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam baseCommParam) {
        // The service is looked up on every call rather than kept in a field, so this model holds
        // no service reference of its own between calls.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getAppConfig(ClassToMap.objectToMap(baseCommParam));
    }
}
