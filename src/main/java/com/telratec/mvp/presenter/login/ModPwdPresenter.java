/*
 * Runs the password modification and verification-code requests for its view. Both run the request
 * on the io scheduler and retry twice after a failure. They then handle the result on the main
 * thread and hide loading when the chain ends. Success goes to a dedicated view callback with the
 * whole result. Failure, whether reported by the server or raised as an error, only shows a
 * message.
 */
package com.telratec.mvp.presenter.login;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.login.ModPwdContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.FindPwdParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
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
public class ModPwdPresenter extends BasePresenter<ModPwdContract.Model, ModPwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public ModPwdPresenter(ModPwdContract.Model model, ModPwdContract.View rootView
            , RxErrorHandler handler
            , Application application
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * When mModel is null this returns without a request, and the view gets no callback.
     */
    public void modify(final Context context, FindPwdParam param) {
        if (mModel == null) return;
        // RetryWithDelay(2, 2) lets one call reach the server up to three times, two seconds
        // apart, before onError runs. doFinally hides loading however the chain ends.
        mModel.modify(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {  })
         .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    // Replaces the inherited error handling with the fixed network-error text.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // A failed result shows the server message, or the network-error text when
                        // the message is null, and handleModify is not called.
                        if ( result.isSuccess()) {
                            mRootView.handleModify(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns without a request when mModel is null. On failure or error the view gets only a
     * message and no handleGetVerifyCode call.
     */
    public void verifyCode(Context context, VerifyCodeParam param) {
        if (mModel == null) return;
        mModel.getVerifyCode(param ).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {  })
         .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    // Same fixed network-error text as modify, and no view callback.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if ( result.isSuccess()) {
                            mRootView.handleGetVerifyCode(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }
}
