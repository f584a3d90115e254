/*
 * Runs the registration, verification-code and score-add requests for the register view. register
 * and verifyCode run on the io scheduler, retry twice, handle results on the main thread and hide
 * loading at the end. verifyCode reports every outcome to the view, errors included. tigger posts
 * a score-add request. Its retry count and whether it passes through RxUtils.bindToLifecycle
 * depend on the retry flag, and it never shows a message or hides loading.
 */
package com.telratec.mvp.presenter.login;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.login.RegisterContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.RegisterParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.user.HPUser;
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
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView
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
     * When mModel is null this returns without a request. On success the view gets the whole
     * result, not only the user.
     */
    public void register(final Context context, RegisterParam param) {
        if (mModel == null) return;
        // RetryWithDelay(2, 2) lets one call reach the server up to three times, two seconds
        // apart. doFinally hides loading after success, error or disposal.
        mModel.register(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {})
         .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<HPUser>>(mErrorHandler) {
                    // Replaces the inherited error handling with the fixed network-error text.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<HPUser> result) {

                        if ( result.isSuccess()) {
                            mRootView.handleRegister(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }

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
                    // After the message, a new BaseResult marked unsuccessful is passed to
                    // handleGetVerifyCode. The view therefore gets that callback on an error as
                    // well as on both kinds of server result.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                        BaseResult result = new BaseResult();
                        result.setSuccess(false);
                        mRootView.handleGetVerifyCode(result);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Both branches call handleGetVerifyCode. The failed branch first shows
                        // the server message, or the network-error text when that message is null.
                        if ( result.isSuccess()) {
                            mRootView.handleGetVerifyCode(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                            mRootView.handleGetVerifyCode(result);
                        }
                    }
                });
    }


    /**
     * Same as the three-argument form with retry set to true.
     */
    public void tigger(Context context, ScoreAddParam param) {
        tigger(context, param, true);
    }
    /**
     * Returns when param is null. With retry true, a failure is retried once after two seconds and
     * the chain is passed through RxUtils.bindToLifecycle. With retry false, RetryWithDelay(0, 2)
     * allows no retry and the chain skips that lifecycle step.
     */
    public void tigger(Context context, ScoreAddParam param, boolean retry) {
        if (param == null) return;
        if (retry) {
            mModel.scoreAdd(param).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))
                    .doOnSubscribe(disposable -> {  })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        // The view gets the result and param's type whatever the success flag
                        // says, so the view has to check it.
                        @Override
                        public void onNext(BaseResult result) {
                           mRootView.handleAddScoreResult(result, param.getType());
                        }
                        // Errors are swallowed here, with no message and no view callback.
                        @Override
                        public void onError(Throwable t) {
                        }
                    });
        } else {
            mModel.scoreAdd(param).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2))
                    .doOnSubscribe(disposable -> {  })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        // As in the retrying branch, every result goes to the view together with
                        // param's type.
                        @Override
                        public void onNext(BaseResult result) {
                            mRootView.handleAddScoreResult(result, param.getType());
                        }
                        @Override
                        public void onError(Throwable t) { }
                    });
        }
    }
}
