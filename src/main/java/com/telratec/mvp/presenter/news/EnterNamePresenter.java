/*
 * Fetches the enter-name entries for an activity and submits a new entry, passing results to the
 * injected View. Both requests run on io with RetryWithDelay(2, 1), which allows up to three
 * attempts one second apart, and deliver on the main thread. Only doEnterName shows loading. It
 * reports success, server refusal and network failure all through handleEnterNameRet.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.EnterNameContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.EnterNameEntity;
import com.telratec.mvp.model.entity.news.params.EnterNameItemParam;
import com.telratec.mvp.model.entity.news.params.EnterNameParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class EnterNamePresenter extends BasePresenter<EnterNameContract.Model, EnterNameContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public EnterNamePresenter(EnterNameContract.Model model, EnterNameContract.View rootView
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
     * The activity id goes into an EnterNameItemParam built from the application, not from a
     * caller's context.
     */
    public void getEnterNameList(String activityId) {
        mModel.getEnterNameList(new EnterNameItemParam(mApplication).activityId(activityId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResult<List<EnterNameEntity>>>(mErrorHandler) {

            @Override
            public void onNext(BaseResult<List<EnterNameEntity>> baseResult) {
                // Only a non-null, non-empty list reaches the view. isSuccess is not read, so an
                // empty or missing list leaves the view untouched.
                if (baseResult.getData() != null && baseResult.getData().size() > 0) {
                    mRootView.handleEnterNames(baseResult.getData());
                }
            }

            // Empty override: failures left after the retries produce no view call and skip
            // mErrorHandler.
            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * The later subscribeOn(mainThread) runs the doOnSubscribe above it on the main thread, so
     * showLoading touches the view from that thread. hideLoading runs in doFinally on every
     * ending, including disposal.
     */
    public void doEnterName(EnterNameParam param) {
        mModel.doEnterName(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // A network failure maps to false plus the tips_net_error string, the same
                // callback a refused submission uses.
                mRootView.handleEnterNameRet(false, mApplication.getResources().getString(R.string.tips_net_error));
            }

            @Override
            public void onNext(BaseResult baseResult) {
                // Passes the server's flag and message through unchanged, for example false with
                // the server's text when the entry is refused.
                mRootView.handleEnterNameRet(baseResult.isSuccess(), baseResult.getMessage());
            }
        });
    }
}
