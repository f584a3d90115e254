/*
 * Loads the digital news list for one screen. getDigitalData builds common parameters from the
 * application and fetches on the io scheduler with one delayed retry. On the main thread it hands
 * the view either the list or a no-data message. Loading is shown at subscribe time and hidden in
 * doFinally, whatever the outcome. The class carries no scope annotation, unlike the other
 * presenters in this package.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.DigitalContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.DigitalNewEntity;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DigitalPresenter extends BasePresenter<DigitalContract.Model, DigitalContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public DigitalPresenter(DigitalContract.Model model, DigitalContract.View rootView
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
     * doOnSubscribe sits below subscribeOn(io) with no later subscribeOn, so showLoading runs on
     * the thread that calls this method. RetryWithDelay(1, 2) gives at most two attempts, two
     * seconds apart.
     */
    public void getDigitalData() {
        BaseCommParam baseCommParam = new BaseCommParam(mApplication);
        mModel.getDigitalData(baseCommParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<DigitalNewEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResult<List<DigitalNewEntity>> digitalEntityBaseResult) {
                        // A false isSuccess shows the server message as the no-data text, rather
                        // than passing any list to handleDigitalData.
                        if (digitalEntityBaseResult.isSuccess()) {
                            mRootView.handleDigitalData(digitalEntityBaseResult.getData());
                        } else {
                            mRootView.showNoData(digitalEntityBaseResult.getMessage());
                        }
                    }

                    // Replaces the handler's default reaction: any failure left after the retry
                    // becomes the tips_net_error string shown as no data, and mErrorHandler is not
                    // consulted.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showNoData(mApplication.getResources().getString(R.string.tips_net_error));
                    }
                });

    }
}
