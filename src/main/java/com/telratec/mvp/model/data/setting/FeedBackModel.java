/*
 * Sends a user's feedback. The SuggestionParam is flattened with ClassToMap.objectToMap and passed
 * to SettingService.suggestion, which is taken from the injected repository manager. Only a raw
 * BaseResult comes back, in an Observable the caller must subscribe to.
 */
package com.telratec.mvp.model.data.setting;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.setting.FeedBackContract;
import com.telratec.mvp.model.api.SettingService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.setting.param.SuggestionParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 意见反馈
 */
@FragmentScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown, then clears the injected fields; suggestion does not rely on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult> suggestion(SuggestionParam param) {
        // Each call converts param again from its current fields, so resubmitting the same object
        // sends whatever it holds at that moment.
        return mRepositoryManager.obtainRetrofitService(SettingService.class).suggestion(ClassToMap.objectToMap(param));
    }
}
