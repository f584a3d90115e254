/*
 * Model for the HangzhouContract screen that loads the main list data for a user. It obtains
 * HangzhouService through the inherited repository manager and returns the service's Observable
 * directly. The @Inject constructor receives the repository manager, Gson and Application, and
 * onDestroy clears the last two after the base cleanup.
 */
package com.telratec.mvp.model.data.hangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.mvp.contract.hangzhou.HangzhouContract;
import com.telratec.mvp.model.api.HangzhouService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HangzhouModel extends BaseModel implements HangzhouContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public HangzhouModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseResult<HangzhouMainEntity>> getHangzhouListData(int userId) {
        // userId is an int here, unlike the String id that HangzhouAppListModel.getAppList takes,
        // and it is forwarded to getHangzhouList unchanged.
        return mRepositoryManager.obtainRetrofitService(HangzhouService.class).getHangzhouList(userId);
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam scoreAddParam) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base class finishes its cleanup before these fields
        // become null.
        this.mGson = null;
        this.mApplication = null;
    }


}
