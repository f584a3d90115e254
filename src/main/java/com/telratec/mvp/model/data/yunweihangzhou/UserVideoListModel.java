/*
 * Model behind a user's content lists: video list, thumb list, store list and draft list. Each is
 * fetched page by page for a given userCode from YunWeiHangzhouService. Every call reads the
 * current user token from HPUtils using the injected Application, so a token change is picked up
 * on the next request. The page size is fixed at 10 in all four calls.
 */
package com.telratec.mvp.model.data.yunweihangzhou;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.contract.yunweihangzhou.UserVideoListContract;
import com.telratec.mvp.model.api.YunWeiHangzhouService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class UserVideoListModel extends BaseModel implements UserVideoListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserVideoListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After this clears mApplication, the list methods would pass null to HPUtils.getHPUserToken,
     * so they belong before teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getVideoList(int page, String userCode) {
        return mRepositoryManager.obtainRetrofitService(YunWeiHangzhouService.class).videoList(HPUtils.getHPUserToken(mApplication), page, 10, userCode);
    }

    /**
     * thumbList and storeList take an extra fixed argument of 3 after the page size, which
     * videoList and myDraftList do not. Callers can change neither that value nor the page size of
     * 10.
     */
    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getThumbList(int page, String userCode) {
        return mRepositoryManager.obtainRetrofitService(YunWeiHangzhouService.class).thumbList(HPUtils.getHPUserToken(mApplication), page, 10, 3, userCode);
    }

    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getStoreList(int page, String userCode) {
        return mRepositoryManager.obtainRetrofitService(YunWeiHangzhouService.class).storeList(HPUtils.getHPUserToken(mApplication), page, 10, 3, userCode);
    }

    /**
     * Maps onto myDraftList. The page and userCode are passed through as given, with no check on
     * their range or content.
     */
    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getDraftList(int page, String userCode) {
        return mRepositoryManager.obtainRetrofitService(YunWeiHangzhouService.class).myDraftList(HPUtils.getHPUserToken(mApplication), page, 10, userCode);
    }
}
