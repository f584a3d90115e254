/*
 * Backs a detail screen for one app: it loads that app's details and lets the user subscribe or
 * unsubscribe. appDetail sends the app id, the current user id read through BaseCommParam and the
 * caller's subscribe value to the model. subscribeApp and unSubscribeApp carry the id and user id
 * in an OrderGoverParam. Each request runs on the IO scheduler with one retry after two seconds
 * and shows loading at the start and hides it at the end. It delivers the raw BaseResult to a View
 * callback on the main thread and sends thrown errors to the injected RxErrorHandler.
 */
package com.telratec.mvp.presenter.hangzhou;

import android.app.Application;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.hangzhou.HangzhouNumberDetailContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.AppDetailParam;
import com.telratec.mvp.model.entity.main.param.OrderGoverParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HangzhouNumberDetailPresenter extends BasePresenter<HangzhouNumberDetailContract.Model, HangzhouNumberDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public HangzhouNumberDetailPresenter(HangzhouNumberDetailContract.Model model, HangzhouNumberDetailContract.View rootView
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

    /**
     * The subscribe value goes to the model untouched and is not range-checked here, so the caller
     * decides which integers are valid.
     */
    public void appDetail(String id, int subscribe) {
        BaseCommParam baseCommParam = new BaseCommParam(mApplication);
        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread that calls
        // appDetail, not on an IO thread. The resubscription done by retryWhen does not trigger it
        // a second time.
        mModel.appDetail(id, baseCommParam.getUserId(), subscribe).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.<BaseResult<AppDetailParam>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<AppDetailParam>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<AppDetailParam> value) {
                        // The View gets the BaseResult as it is, and any checks of its contents
                        // happen there.
                        mRootView.handleAppDetailData(value);
                    }

                });
    }

    public void subscribeApp(String id) {
        OrderGoverParam param = new OrderGoverParam(mApplication);
        // The id must be set before getId is read on the next line.
        param.setId(id);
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
        // This is the same pipeline as subscribeApp; the two differ only in the model call and the
        // View callback.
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
