/*
 * Model behind AllHangzhouNumberContract that loads a user's list of app entries and sends
 * subscribe and unsubscribe requests. Each method obtains HangzhouService from the inherited
 * repository manager and returns the service's Observable unchanged. Its subscribe and unsubscribe
 * calls are the same ones HangzhouAppDetailModel makes, so the list and detail screens reach the
 * same endpoints.
 */
package com.telratec.mvp.model.data.hangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.mvp.contract.hangzhou.AllHangzhouNumberContract;
import com.telratec.mvp.model.api.HangzhouService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Des:订阅号Model
 */
public class HangzhouAppListModel extends BaseModel implements AllHangzhouNumberContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public HangzhouAppListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy, so the parent's teardown runs while these references
        // are still set.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResult<List<HangzhouMainEntity.AppsBean>>> getAppList(String userId) {
        // userId is passed as a String straight to appList, so a null or blank id reaches the
        // service as given.
        return mRepositoryManager.obtainRetrofitService(HangzhouService.class).appList(userId);
    }

    /**
     * 订阅
     */
    @Override
    public Observable<BaseResult> subscribeApp(String appId, String type) {
        return mRepositoryManager.obtainRetrofitService(HangzhouService.class).subscribeApp(appId, type);
    }

    /**
     * 取消订阅
     */
    @Override
    public Observable<BaseResult> unSubscribeApp(String appId, String type) {
        return mRepositoryManager.obtainRetrofitService(HangzhouService.class).unSubscribeApp(appId, type);
    }
}
