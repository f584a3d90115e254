/*
 * Holds the special-topic detail screen's data calls: the main detail data, sub-section data, a
 * leader variant, app configuration, and score increments. Most methods map their parameter object
 * with ClassToMap.objectToMap before calling the service. getLeaderSpecialDetailData instead
 * passes plain arguments positionally. Every Observable comes straight from a Retrofit service
 * obtained through the inherited repository manager, with no transformation added. The Gson and
 * Application references live until onDestroy clears them.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.SpecialDetailContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.SpecialDetailItemEntity;
import com.telratec.mvp.model.entity.news.SpecialDetailResult;
import com.telratec.mvp.model.entity.news.params.SpecialDetailParams;
import com.telratec.mvp.model.entity.news.params.SpecialSubParams;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SpecialDetailModel extends BaseModel implements SpecialDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SpecialDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then nulls the two held references. No request method reads
        // them, so requests still go through mRepositoryManager alone.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SpecialDetailResult<List<SpecialDetailItemEntity>>> getSpecialDetailData(SpecialDetailParams specialDetailParams) {
        // getSpecialDetailData and getSpecialSubData both return SpecialDetailResult wrapping a
        // list of SpecialDetailItemEntity. They differ in parameter type and endpoint, so one
        // result handler can serve both.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getSpecialDetailData(ClassToMap.objectToMap(specialDetailParams));
    }

    @Override
    public Observable<SpecialDetailResult<List<SpecialDetailItemEntity>>> getSpecialSubData(SpecialSubParams specialSubParams) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getSpecialSubData(ClassToMap.objectToMap(specialSubParams));
    }

    @Override
    public Observable<BaseResult<List<AdvNews>>> getLeaderSpecialDetailData(String edition, int type) {
        // There is no map conversion here. A fixed string literal comes first, followed by the
        // caller's edition and type, so the argument order must match the service method's
        // parameters exactly. The result uses BaseResult with AdvNews items rather than
        // SpecialDetailResult.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getLeaderSpecialDetailData("7.4.0", edition, type);
    }

    @Override
    public Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam baseCommParam) {
        // Same config endpoint and BaseCommParam mapping as the other news models.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getAppConfig(ClassToMap.objectToMap(baseCommParam));
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam scoreAddParam) {
        // The score trigger goes to UserService, the only non-news service this model uses. Its
        // parameter object is flattened to a map the same way as elsewhere.
        return mRepositoryManager.obtainRetrofitService(UserService.class).scoreIncrementTrigger(ClassToMap.objectToMap(scoreAddParam));
    }
}
