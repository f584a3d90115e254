/*
 * Presenter that fetches a classified list of search results from the model and hands it to the
 * view. getRetClassify runs the model request with retries and delivers the outcome on the main
 * thread. It hides the loading indicator once the stream ends, fails or is disposed. Success data
 * goes to handleGetRetClassify and any failure becomes a message. The error handler, Application
 * and AppManager are held from injection until onDestroy clears them.
 */
package com.telratec.mvp.presenter.hpservice;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.hpservice.SearchPointRetContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hpservice.SearchPointRetEntity;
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
public class SearchPointRetPresenter extends BasePresenter<SearchPointRetContract.Model, SearchPointRetContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public SearchPointRetPresenter(SearchPointRetContract.Model model, SearchPointRetContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so these fields are null from then on and must not be
        // used after destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getRetClassify(Context context,int classify,String searchTitle) {
        // Without a model no request is made and the view gets no callback, not even hideLoading.
        if (mModel == null)
            return;
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so a request
        // that keeps failing reaches onError only after three attempts. The request runs on the io
        // scheduler, and results are observed on the main thread so view calls happen there.
        mModel.getRetClassify(classify,searchTitle).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe((disposable) -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<SearchPointRetEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super means the injected error
                        // handler is not given the throwable; the view only shows the generic
                        // network-error text.
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<SearchPointRetEntity>> result) {
                        if (result.isSuccess()) {
                            mRootView.handleGetRetClassify(result.getData());
                        } else {
                            // A failed result with no message falls back to the same generic
                            // network-error text.
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });

    }
}
