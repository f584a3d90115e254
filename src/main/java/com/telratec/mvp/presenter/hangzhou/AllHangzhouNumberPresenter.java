/*
 * Drives a screen that lists the current user's apps and lets each one be subscribed or
 * unsubscribed. Each public method does the same steps. It builds a parameter object from the
 * injected Application to get the user id and calls the matching Model method. It runs that
 * request on the IO scheduler and hands the raw result to one View callback on the main thread.
 * Every pipeline retries once after a delay, shows loading while it runs and sends thrown errors
 * to the injected RxErrorHandler. The methods read mApplication and mErrorHandler, so calls must
 * come before onDestroy clears them.
 */
package com.telratec.mvp.presenter.hangzhou;

import android.app.Application;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.hangzhou.AllHangzhouNumberContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.main.param.OrderGoverParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AllHangzhouNumberPresenter extends BasePresenter<AllHangzhouNumberContract.Model, AllHangzhouNumberContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public AllHangzhouNumberPresenter(AllHangzhouNumberContract.Model model, AllHangzhouNumberContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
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

    public void getAllAppList() {
        // The user id is the only value sent with the list request, and it comes from a
        // BaseCommParam built around the application.
        BaseCommParam baseCommParam=new BaseCommParam(mApplication);
        // RetryWithDelay(1, 2) resubscribes to the model call at most once, two seconds after a
        // failure. Because retryWhen sits above doOnSubscribe, showLoading fires once per call
        // even when the retry happens. doFinally comes after observeOn, so hideLoading runs on the
        // main thread after success, error or disposal.
        mModel.getAppList(baseCommParam.getUserId()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.<BaseResult<List<HangzhouMainEntity.AppsBean>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<HangzhouMainEntity.AppsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<HangzhouMainEntity.AppsBean>> value) {
                        // The whole BaseResult is passed on unopened, so any reading of its status
                        // or app list happens in the View.
                        mRootView.handleAppList(value);
                    }

                });
    }

    public void subscribeApp(String id) {
        // OrderGoverParam only carries the given id and picks up the current user id, and setId
        // has to run before getId is read below.
        OrderGoverParam param = new OrderGoverParam(mApplication);
        param.setId(id);
        // This uses the same pipeline as getAllAppList, so a failed subscribe request is sent once
        // more after two seconds.
        mModel.subscribeApp(param.getId(), param.getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.<BaseResult>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult value) {
                        mRootView.subscribeApp(value);
                    }

                });
    }

    public void unSubscribeApp(String id) {
        OrderGoverParam param = new OrderGoverParam(mApplication);
        param.setId(id);
        // This mirrors subscribeApp with the model's unsubscribe call, and the raw result goes to
        // View.unSubscribeApp.
        mModel.unSubscribeApp(param.getId(), param.getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.<BaseResult>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult value) {
                        mRootView.unSubscribeApp(value);
                    }

                });
    }

}
