/*
 * Activity-scoped model for the YunWeiHangZhou feed. It pulls paged content lists and sends thumb
 * actions through YunWeiHangzhouService. Each method fetches the user token from HPUtils with the
 * injected Application at call time and passes it as the first argument, so the model keeps no
 * token of its own. getDynamicList and getLikeContentList make the same service calls, with the
 * same constants, as getVideoList and getThumbList in UserVideoListModel.
 */
package com.telratec.mvp.model.data.yunweihangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.contract.yunweihangzhou.YunWeiHangZhouContract;
import com.telratec.mvp.model.api.YunWeiHangzhouService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.params.ThumbParams;
import com.dravator.xinhuasdk.di.scope.ActivityScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class YunWeiHangZhouModel extends BaseModel implements YunWeiHangZhouContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public YunWeiHangZhouModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Must run after all requests. Every method here reads mApplication to obtain the token, and
     * this line clears it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Requests the general feed by page with a fixed page size of 10. No userCode is sent, unlike
     * the dynamic and like lists below.
     */
    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getYunWeiHangzhouList(int page) {
        return mRepositoryManager.obtainRetrofitService(YunWeiHangzhouService.class).getYunWeiHangzhou(HPUtils.getHPUserToken(mApplication), page, 10);
    }

    /**
     * Sends only the token and the page. Unlike the other list calls no page size of 10 is passed,
     * so no size is fixed on this side.
     */
    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getFollowUserContentList(int page) {
        return mRepositoryManager.obtainRetrofitService(YunWeiHangzhouService.class).followUserContentList(HPUtils.getHPUserToken(mApplication), page);
    }

    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getDynamicList(int page, String userCode) {
        return mRepositoryManager.obtainRetrofitService(YunWeiHangzhouService.class).videoList(HPUtils.getHPUserToken(mApplication), page, 10, userCode);
    }

    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getLikeContentList(int page, String userCode) {
        return mRepositoryManager.obtainRetrofitService(YunWeiHangzhouService.class).thumbList(HPUtils.getHPUserToken(mApplication), page, 10, 3, userCode);
    }

    /**
     * Sends the caller's ThumbParams object as it is, without the ClassToMap conversion that the
     * user models apply to their parameters.
     */
    @Override
    public Observable<BaseResult> thumb(ThumbParams thumbParams) {
        return mRepositoryManager.obtainRetrofitService(YunWeiHangzhouService.class).thumb(HPUtils.getHPUserToken(mApplication), thumbParams);
    }


}
