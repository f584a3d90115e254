/*
 * Fetches splash-screen data for the launch screen. Unlike the injected presenters, it is built by
 * hand from a view: it creates its own SplashModel and takes the error handler, the application
 * and the app manager from the HJApp singleton's component. getSplash asks the model for data
 * using a SplashParam built from the application and retries on failure. A successful payload is
 * stored through HPUtils and then handed to the view, while every failure reaches the view as a
 * null message.
 */
package com.telratec.mvp.presenter.splash;

import android.app.Application;

import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.splash.SplashContract;
import com.telratec.mvp.model.data.splash.SplashModel;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.core.SplashEntity;
import com.telratec.mvp.model.entity.core.param.SplashParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * Requires HJApp.getInstance() to return a started application whose component is ready,
     * because all three fields are read from it here.
     */
    public SplashPresenter(SplashContract.View view) {
        super(new SplashModel(), view);
        mErrorHandler = HJApp.getInstance().getAppComponent().rxErrorHandler();
        mApplication = HJApp.getInstance();
        mAppManager = HJApp.getInstance().getAppComponent().appManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    public void getSplash() {
        // At most two retries one second apart, so three attempts before onError. The chain is
        // bound to the activity's destroy event rather than the general lifecycle binding the
        // other presenters use.
        mModel.getSplash(new SplashParam(mApplication)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToActivityDestroy(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<SplashEntity>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The view receives null instead of text both for network errors and for
                        // rejected results.
                        mRootView.showMessage(null);
                    }

                    @Override
                    public void onNext(BaseResult<SplashEntity> baseData) {
                        // Needs both the success flag and a non-null payload; a success with null
                        // data is handled as a failure.
                        if (baseData.isSuccess() && baseData.getData() != null) {
                            // Saved before the view is called, so the stored copy is already
                            // updated when handleSplash runs.
                            HPUtils.setSplashData(mApplication, baseData.getData());
                            mRootView.handleSplash(baseData.getData());
                        } else {
                            mRootView.showMessage(null);
                        }
                    }
                });
    }
}
