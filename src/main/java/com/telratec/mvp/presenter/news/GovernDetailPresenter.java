/*
 * Requests detail data for an id and page number, and sends a follow request for an id, forwarding
 * each server reply to the view. Both methods follow the same steps. They build a parameter object
 * from the application context and call the model on the io scheduler. They retry once after two
 * seconds, show loading on subscribe and hide it when the stream ends. Finally they deliver on the
 * main thread, bound to the view's lifecycle. Replies reach the view unfiltered, so the view must
 * check for success.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.GovernDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.param.OrderGoverParam;
import com.telratec.mvp.model.entity.news.GovernmentDetailEntity;
import com.telratec.mvp.model.entity.news.params.GovernDetailParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GovernDetailPresenter extends BasePresenter<GovernDetailContract.Model,GovernDetailContract.View>{

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public GovernDetailPresenter(GovernDetailContract.Model model,GovernDetailContract.View rootView,
                                RxErrorHandler handler, Application application, AppManager appManager) {
        super(model,rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 获取政务号详情
     *
     * @param id        政务号id
     * @param pn        页码
     */
    public void getGovernDetail(String id, int pn) {
        // Built from mApplication, which onDestroy sets to null, so these requests are meant to
        // run before the presenter is destroyed.
        GovernDetailParam param = new GovernDetailParam(mApplication);
        param.setId(id);
        param.setPn(pn);

        // RetryWithDelay(1, 2) gives one extra attempt after a two-second wait. hideLoading runs
        // in doFinally whether the stream completes, fails or is disposed by the lifecycle
        // binding.
        mModel.getGovernDetail(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<GovernmentDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<GovernmentDetailEntity> baseResult) {
                        // The whole BaseResult is passed on, failed responses included.
                        mRootView.handleGovernDetail(baseResult);
                    }
                });
    }

    /**
     * 关注政务号
     *
     * @param id  政务号id
     */
    public void orderGovern(String id, boolean isOrder) {
        // Only the id goes into the request. isOrder is not sent to the model; it is handed back
        // to the view together with the reply.
        OrderGoverParam param = new OrderGoverParam(mApplication);
        param.setId(id);

        mModel.ordrGovern(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // isOrder is captured from the method argument, so the view receives the
                        // same flag the caller supplied.
                        mRootView.handleOrderGovern(baseResult, isOrder);
                    }
                });
    }

}
