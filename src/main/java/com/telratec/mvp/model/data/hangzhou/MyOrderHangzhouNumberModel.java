/*
 * Model that fetches a user's subscription list through HangzhouService.subscribeAppList. Unlike
 * the other request models, it passes the user id directly instead of a ClassToMap map, so no
 * common parameters are attached. It carries no scope annotation. onDestroy runs the base teardown
 * and then clears the stored Gson and Application.
 */
package com.telratec.mvp.model.data.hangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.mvp.contract.hangzhou.MyOrderHangzhouNumberContract;
import com.telratec.mvp.model.api.HangzhouService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.MyOrderHangzhouNumberParam;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Des:我订阅的杭州号model
 */
public class MyOrderHangzhouNumberModel extends BaseModel implements MyOrderHangzhouNumberContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyOrderHangzhouNumberModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * 成功订阅的杭州号列表
     */
    @Override
    public Observable<BaseResult<List<MyOrderHangzhouNumberParam>>> getMineOrderData(String userId) {
        // userId is forwarded unchanged, whether null or empty, and the Observable is returned as
        // the service built it.
        return mRepositoryManager.obtainRetrofitService(HangzhouService.class).subscribeAppList(userId);
    }
}
