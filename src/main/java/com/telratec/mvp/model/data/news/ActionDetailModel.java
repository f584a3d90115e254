/*
 * Supplies the action detail screen with its server requests: header data, the current like state,
 * adding a like, the barrage comment list, app configuration and posting a comment. Each request
 * method passes its parameter object through ClassToMap.objectToMap and hands the result to one
 * Retrofit service interface, which it obtains from the repository manager held by BaseModel. Each
 * method returns that service's Observable unchanged. The Gson and Application references are kept
 * from construction until onDestroy clears them.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.ActionDetailContract;
import com.telratec.mvp.model.api.CommentService;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.comment.param.BarrageListParam;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.ReportHeaderBean;
import com.telratec.mvp.model.entity.news.params.ActionDetailParams;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ActionDetailModel extends BaseModel implements ActionDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ActionDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        // Hands the repository manager to BaseModel; every request method below reaches it as
        // mRepositoryManager.
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both references are cleared, so after this call the
        // two fields are null and must not be used.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<ReportHeaderBean>> getActionDetailTop(ActionDetailParams param) {
        // The service is looked up through the repository manager on every call, and no operators
        // are added, so scheduling, retries and error handling are left to the subscriber.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getActionDetailTop(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult<LikeEntry>> hasLike(LikeParams param) {
        // hasLike and addLike take the same LikeParams type, so one parameter object can be used
        // both to check the like state and to add a like.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).hasLike(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult> addLike(LikeParams param) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).addLike(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult<List<CommentEntity>>> barrageList(BarrageListParam barrageListParam) {
        // This request goes to CommentService rather than NewsService, through its method named
        // chatlist, and the reply wraps a list of CommentEntity items.
        return mRepositoryManager.obtainRetrofitService(CommentService.class).chatlist(ClassToMap.objectToMap(barrageListParam));
    }

    @Override
    public Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam param) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getAppConfig(ClassToMap.objectToMap(param));
    }

    @Override
    public Observable<BaseResult<CommentEntity>> comment(CommentParam param) {
        // Posting a comment goes through UserService; DetailBarModel.comment sends this same
        // request in the same way.
        return mRepositoryManager.obtainRetrofitService(UserService.class).comment(ClassToMap.objectToMap(param));
    }
}
