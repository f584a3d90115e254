/*
 * Collects the network calls a news-detail screen makes. activityLottey and askDistk go to
 * RedPocketService, comment and get3DAuthInfo go to UserService, and the like and app-config calls
 * go to NewsService. Every method follows one pattern: it converts its parameter object to a map
 * with ClassToMap.objectToMap, gets the matching Retrofit service from the inherited repository
 * manager, and returns that service's Observable as is. No method reads state left by another, so
 * callers may invoke them in any order. The held Gson and Application references are cleared in
 * onDestroy.
 */
package com.telratec.mvp.model.data.news;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.ClassToMap;
import com.telratec.mvp.contract.news.NewsDetailContract;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.api.RedPocketService;
import com.telratec.mvp.model.api.UserService;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.DisticketEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.params.DistkParam;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.user.HostPermissionEntity;
import com.telratec.mvp.model.entity.user.LotteyEntity;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.telratec.mvp.model.entity.user.param.HostParam;
import com.telratec.mvp.model.entity.user.param.LotteyParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The base teardown runs first, then the model's own references are dropped. The request
     * methods use only mRepositoryManager, so nulling these two fields does not change what they
     * send.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<LotteyEntity>> activityLottey(LotteyParam lotteyParam) {
        // This call and askDistk use the same RedPocketService interface but different parameter
        // types and typed results, LotteyEntity and DisticketEntity.
        return mRepositoryManager.obtainRetrofitService(RedPocketService.class).activityLottey(ClassToMap.objectToMap(lotteyParam));
    }

    @Override
    public Observable<BaseResult<DisticketEntity>> askDistk(DistkParam distkParam) {
        return mRepositoryManager.obtainRetrofitService(RedPocketService.class).askDistk(ClassToMap.objectToMap(distkParam));
    }


    /**
     * 评论
     */
    @Override
    public Observable<BaseResult<CommentEntity>> comment(CommentParam commentParam) {
        // The parameter object is flattened to a map before it reaches the user service. Each
        // field of CommentParam therefore becomes a request argument through ClassToMap.
        return mRepositoryManager.obtainRetrofitService(UserService.class).comment(ClassToMap.objectToMap(commentParam));
    }

    @Override
    public Observable<BaseResult<LikeEntry>> hasLike(LikeParams likeParams) {
        // hasLike and addLike take the same LikeParams type, so one parameter object can serve
        // both the status query and the write. Only hasLike returns a typed LikeEntry.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).hasLike(ClassToMap.objectToMap(likeParams));
    }

    @Override
    public Observable<BaseResult> addLike(LikeParams likeParams) {
        return mRepositoryManager.obtainRetrofitService(NewsService.class).addLike(ClassToMap.objectToMap(likeParams));
    }

    @Override
    public Observable<BaseResult<GappConfigEntity>> getAppConfig(BaseCommParam baseCommParam) {
        // The same getAppConfig endpoint and BaseCommParam mapping appear in the list, photo and
        // special models, so a change to the service signature affects all of them.
        return mRepositoryManager.obtainRetrofitService(NewsService.class).getAppConfig(ClassToMap.objectToMap(baseCommParam));
    }

    @Override
    public Observable<BaseResult<HostPermissionEntity>> get3DAuthInfo(HostParam hostParam) {
        // Unlike the like and config calls, this authorization lookup goes to UserService and
        // returns a HostPermissionEntity.
        return mRepositoryManager.obtainRetrofitService(UserService.class).get3DAuthInfo(ClassToMap.objectToMap(hostParam));
    }
}
