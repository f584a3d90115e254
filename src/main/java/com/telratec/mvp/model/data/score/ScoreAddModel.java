/*
 * Reports a user action that earns points. The ScoreAddParam is flattened with
 * ClassToMap.objectToMap and sent through UserService.scoreIncrementTrigger. The reply is a raw
 * BaseResult with no typed payload, returned as an unsubscribed Observable.
 */
package com.telratec.mvp.model.data.score;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 积分增加(阅读、分享等行为)
 */
@FragmentScope
public class ScoreAddModel extends BaseModel implements ScoreAddContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ScoreAddModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Clears the injected references after the parent's teardown; scoreAdd uses neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam params) {
        // ShareScoreModel.scoreAdd and SearchModel.scoreAdd make this same call, so a change to
        // the request here should be mirrored in both.
        return mRepositoryManager.obtainRetrofitService(UserService.class).scoreIncrementTrigger(ClassToMap.objectToMap(params));
    }
}
