/*
 * Loads the digital newspaper list. A BaseCommParam holding the user's id and token is flattened
 * with ClassToMap.objectToMap and sent through NewsService.getDigitalData, which is obtained from
 * the injected repository manager. The result is an unsubscribed Observable of BaseResult wrapping
 * a list of DigitalNewEntity.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.DigitalContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.DigitalNewEntity;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 数字报(读报)列表
 */
@ActivityScope
public class DigitalModel extends BaseModel implements DigitalContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DigitalModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown comes first, then the injected Gson and Application are dropped;
     * getDigitalData depends on neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<DigitalNewEntity>>> getDigitalData(BaseCommParam baseCommParam) {
        // The user fields are the ones captured when baseCommParam was constructed. A param built
        // with a null context carries them as null, because its constructor skips the lookup.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getDigitalData(ClassToMap.objectToMap(baseCommParam));
    }
}
