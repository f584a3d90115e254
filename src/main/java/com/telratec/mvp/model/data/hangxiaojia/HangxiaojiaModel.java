/*
 * Fetches data for one fragment's screen from a remote service. Each method obtains
 * HangxiaojiaService through the injected repository manager and passes the current user token,
 * read via HPUtils from the stored Application, alongside any paging or category arguments. The
 * Observables are returned unsubscribed, leaving threading and subscription to the caller.
 */
package com.telratec.mvp.model.data.hangxiaojia;

import android.app.Application;

import com.google.gson.Gson;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.contract.hangxiaojia.HangxiaojiaContract;
import com.telratec.mvp.model.api.HangxiaojiaService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.IRepositoryManager;
import com.dravator.xinhuasdk.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HangxiaojiaModel extends BaseModel implements HangxiaojiaContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HangxiaojiaModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After this runs mApplication is null, so the request methods must not be called
        // afterwards.
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResult<List<HangyouquanEntity>>> getHangyouquanList() {
        // The token is looked up on every call rather than kept, so each request uses the value
        // available at that moment.
        return mRepositoryManager.obtainRetrofitService(HangxiaojiaService.class)
                .hangyouquanList(HPUtils.getHPUserToken(mApplication));
    }

    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getBanners(String categoryId) {
        return mRepositoryManager.obtainRetrofitService(HangxiaojiaService.class)
                .hangxiaojiaBanners(HPUtils.getHPUserToken(mApplication), categoryId);
    }

    @Override
    public Observable<BaseResult<List<YunWeiHangZhouEntity>>> getHangxiaojiaList(int curPage, String categoryId) {
        // Page size is fixed at 10; curPage is forwarded as given, so the caller decides whether
        // pages start at 0 or 1.
        return mRepositoryManager.obtainRetrofitService(HangxiaojiaService.class)
                .hangxiaojiaList(HPUtils.getHPUserToken(mApplication), curPage, 10, categoryId);
    }
}
