/*
 * Loads one page of service search results for a view. findService runs the model query on the io
 * scheduler and, on the main thread, hands the view either the result list or a message. The
 * constructor sets the injected handler, application and app manager, and onDestroy clears them
 * again.
 */
package com.telratec.mvp.presenter.hpservice;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.hpservice.FindWcContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hpservice.FindServiceEntity;
import com.telratec.mvp.model.entity.hpservice.param.FindServiceParam;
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
public class FindWcPresenter extends BasePresenter<FindWcContract.Model, FindWcContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public FindWcPresenter(FindWcContract.Model model, FindWcContract.View rootView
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

    public void findService(Context mContext, int page, FindServiceParam param) {
        // When mModel is null the method returns silently, with no request and no view callback.
        if (mModel == null) return;
        // The page number and the search param are forwarded to the model unchanged. The query is
        // retried up to twice, 2 seconds apart.
        mModel.findService(param, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<FindServiceEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // The message is read from the caller's Context rather than from
                        // mApplication.
                        mRootView.showMessage(mContext.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResult<List<FindServiceEntity>> listBaseResult) {
                        // A successful result's data, which may be null, goes to the view
                        // unchanged. A failed result shows the server message, or the generic
                        // network-error string when that message is null.
                        if (listBaseResult.isSuccess()) {
                            mRootView.handleFindService(listBaseResult.getData());
                        } else {
                            mRootView.showMessage(listBaseResult.getMessage() == null ? mContext.getString(
                                    R.string.tips_net_error) : listBaseResult.getMessage());
                        }
                    }
                });
    }
}
