/*
 * Loads one PocketEntity by id for a PocketDetailContract view. It uses the same pipeline as the
 * detail request in PocketCorePresenter: io-thread request with delayed retries, main-thread
 * delivery, loading hidden at the end, then the entity or a message sent to the view. The model
 * and view reach the base class through the injected constructor, and onDestroy clears the other
 * references after the base teardown.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.user.PocketDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.model.entity.user.param.PocketDetailParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class PocketDetailPresenter extends BasePresenter<PocketDetailContract.Model, PocketDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public PocketDetailPresenter(PocketDetailContract.Model model, PocketDetailContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 锦囊详情
     */
    public void detail(Context context, String id) {
        // Without a model the call returns before building the parameter or touching the view.
        if (mModel == null)
            return;
        PocketDetailParam param = new PocketDetailParam(context, id);
        // The first subscribeOn places the request and its retries on io. RetryWithDelay(2, 2)
        // allows two more attempts, two seconds apart, with the same PocketDetailParam. observeOn
        // moves the callbacks to the main thread.
        mModel.detail(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Loading is hidden however the stream ends, including disposal.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<PocketEntity>>(mErrorHandler) {
                    // Every failure left after the retries shows tips_net_error, not the error's
                    // own text.
                    @Override
                    public void onError(Throwable t) {
                        //netError
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<PocketEntity> result) {
                        if (result.isSuccess()) {
                            // Only the entity from getData() is passed on, never the wrapping
                            // result.
                            mRootView.handleDetail(result.getData());
                        } else {
                            // Falls back to tips_net_error only when the server message is null.
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }
}
