/*
 * Network-facing model for a detail screen. It implements HangzhouNumberDetailContract.Model by
 * forwarding subscribe, unsubscribe and detail requests to HangzhouService, which it looks up
 * through the repository manager inherited from BaseModel on every call. Instances come from the
 * @Inject constructor, built by HangzhouAppDetailModel_Factory, and onDestroy drops the held
 * references once the base class has run its own cleanup.
 */
package com.telratec.mvp.model.data.hangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.mvp.contract.hangzhou.HangzhouNumberDetailContract;
import com.telratec.mvp.model.api.HangzhouService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.AppDetailParam;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Des:杭州号的详情model
 */
public class HangzhouAppDetailModel extends BaseModel implements HangzhouNumberDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public HangzhouAppDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the Gson and Application references are dropped so a
        // destroyed model no longer keeps the Application reachable.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 订阅
     */
    @Override
    public Observable<BaseResult> subscribeApp(String appId, String type) {
        // No threading, retry or error mapping is added here; the subscriber decides where the
        // returned Observable runs and how its failures are handled.
        return mRepositoryManager.obtainRetrofitService(HangzhouService.class).subscribeApp(appId, type);
    }

    /**
     * 取消订阅
     */
    @Override
    public Observable<BaseResult> unSubscribeApp(String appId, String type) {
        return mRepositoryManager.obtainRetrofitService(HangzhouService.class).unSubscribeApp(appId, type);
    }

    @Override
    public Observable<BaseResult<AppDetailParam>> appDetail(String appId, String loginFlag, int userId) {
        // appId, loginFlag and userId are handed to the service exactly as received, with no null
        // or empty checks in this model.
        return mRepositoryManager.obtainRetrofitService(HangzhouService.class).appDetail(appId, loginFlag, userId);
    }

    @Override
    public Observable<BaseResult<List<HangzhouMainEntity.AppsBean>>> getAppList(String userId) {
        return null;
    }
}
