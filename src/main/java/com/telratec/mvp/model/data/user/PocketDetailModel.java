/*
 * Fetches one red packet's details. The PocketDetailParam is flattened with ClassToMap.objectToMap
 * and sent to RedPocketService.detail, obtained from the injected repository manager. A single
 * PocketEntity comes back wrapped in BaseResult, inside an Observable the caller subscribes to.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.user.PocketDetailContract;
import com.telratec.mvp.model.api.RedPocketService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.model.entity.user.param.PocketDetailParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 红包详情：与 PocketCoreModel.detail 相同的请求。
 */
@FragmentScope
public class PocketDetailModel extends BaseModel implements PocketDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PocketDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Parent teardown runs first; detail needs neither of the fields cleared after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<PocketEntity>> detail(PocketDetailParam param) {
        // The service is requested anew on each call, so this class keeps no service or response
        // state between requests.
        return mRepositoryManager.obtainRetrofitService(RedPocketService.class).detail(ClassToMap.objectToMap(param));
    }
}
