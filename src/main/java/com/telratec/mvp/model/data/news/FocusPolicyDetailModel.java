/*
 * Loads the focus policy detail and triggers a score increment for it. Both methods pass their
 * parameter through ClassToMap.objectToMap and call a Retrofit service obtained from the inherited
 * repository manager: NewsService for the detail and UserService for the score. Each hands back
 * the service's Observable as is. The Gson and Application references are cleared in onDestroy.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.FocusPolicyDetailContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.FocusPolicyDetailEntity;
import com.telratec.mvp.model.entity.news.FocusPolicyDetailParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class FocusPolicyDetailModel extends BaseModel implements FocusPolicyDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FocusPolicyDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // BaseModel receives the repository manager, which both request methods use to look up
        // their services.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first, and then both fields are nulled; after this the model
        // should not be used.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<FocusPolicyDetailEntity>> focusPolicyDetail(FocusPolicyDetailParam param) {
        // The detail reply is wrapped as BaseResult<FocusPolicyDetailEntity>, and no scheduler or
        // error handling is applied here.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).focusPolicyDetail(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam param) {
        // This is the same scoreIncrementTrigger request that DetailBarModel.scoreAdd sends, and
        // it returns an untyped BaseResult.
        return mRepositoryManager.obtainRetrofitService(UserService.class).scoreIncrementTrigger(ClassToMap.objectToMap(param));
    }
}
