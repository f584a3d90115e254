/*
 * Serves the detail bar's three actions: posting a comment, adding a like and triggering a score
 * increment. Each method converts its parameter with ClassToMap.objectToMap and forwards it to
 * UserService or NewsService, which it obtains through the repository manager inherited from
 * BaseModel. Each method returns the resulting Observable untouched. The Gson and Application
 * references live until onDestroy.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.DetailBarContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DetailBarModel extends BaseModel implements DetailBarContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DetailBarModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // The superclass keeps the repository manager that every request method below depends on.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After super.onDestroy, both injected references are set to null, so the model holds
        // neither of them once it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<CommentEntity>> comment(CommentParam param) {
        // Nothing is subscribed or scheduled here; the caller decides when the request runs and
        // which threads it uses.
        return mRepositoryManager.obtainRetrofitService(UserService.class).comment(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> addLike(LikeParams param) {
        // Liking uses NewsService while commenting and scoring use UserService.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).addLike(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> scoreAdd(ScoreAddParam param) {
        // The method is named scoreAdd but calls scoreIncrementTrigger on UserService;
        // FocusPolicyDetailModel.scoreAdd issues the same call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).scoreIncrementTrigger(ClassToMap.objectToMap(param));
    }
}
