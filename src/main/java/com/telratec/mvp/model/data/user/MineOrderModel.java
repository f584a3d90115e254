/*
 * Lists the government accounts the current user has subscribed to. A BaseCommParam carrying the
 * user's id and token is flattened by ClassToMap.objectToMap and sent through
 * UserService.accountsOrdered. The reply is an Observable of BaseResult wrapping a list of
 * GovenmentOrderEntity, returned unsubscribed.
 */
package com.telratec.mvp.model.data.user;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.user.MineOrderContract;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.GovenmentOrderEntity;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 我订阅的政务号model
 */
@ActivityScope
public class MineOrderModel extends BaseModel implements MineOrderContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MineOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown comes first; getMineOrderData reads neither field cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<GovenmentOrderEntity>>> getMineOrderData(BaseCommParam param) {
        // The user's identity comes only from param. A param built with a null context holds a
        // null id and token, so the result depends on how the caller constructed it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).accountsOrdered(ClassToMap.objectToMap(param));
    }
}
