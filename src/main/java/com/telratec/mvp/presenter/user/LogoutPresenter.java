/*
 * Runs two account requests for a view: fetching a verification code and sending a logout request
 * built from a LogoutParam. Each public method gets an observable from the model and runs the
 * request on the IO scheduler with delayed retries. It then delivers results on the main thread,
 * hides the view's loading state when the stream ends, and passes the outcome back to the view. A
 * successful logout also clears the local login and the saved account name before the view is
 * told. Neither method does anything while no model is attached.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.user.LogoutWithMobileContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.user.param.LogoutParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;
import com.dravator.xinhuasdk.utils.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class LogoutPresenter extends BasePresenter<LogoutWithMobileContract.Model, LogoutWithMobileContract.View> {
    /**
     * Kept until onDestroy and handed to every ErrorHandleSubscriber created here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public LogoutPresenter(LogoutWithMobileContract.Model model, LogoutWithMobileContract.View rootView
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
        super.onDestroy();
        // Released after the base teardown, so a request started after onDestroy would build its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Every outcome (success, server failure or stream error) ends in handleGetVerifyCode, so the
     * view always receives a result to act on.
     */
    public void verifyCode(Context context, VerifyCodeParam param) {
        if (mModel == null)
            return;

        // RetryWithDelay(2, 2) resubscribes up to two times, two seconds apart, before an error
        // reaches onError. The first subscribeOn (IO) decides where the request runs, and the
        // later main-thread subscribeOn only affects the doOnSubscribe callback above it.
        mModel.getVerifyCode(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    // Overrides onError without calling super. It builds a failed BaseResult so
                    // the view's verify-code handler still runs after a network or parsing error.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                        BaseResult result = new BaseResult();
                        result.setSuccess(false);
                        mRootView.handleGetVerifyCode(result);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            mRootView.handleGetVerifyCode(result);
                        } else {
                            // Falls back to the generic network-error text when the server sends
                            // no message.
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                            mRootView.handleGetVerifyCode(result);
                        }

                    }
                });
    }

    /**
     * Only a successful response changes local state. A failed response or a stream error just
     * shows a message, and handleLogout is not called.
     */
    public void logout(Context context, LogoutParam param) {
        if (mModel == null) return;

        // Same threading and retry chain as verifyCode: up to two retries two seconds apart,
        // request on IO, results on the main thread.
        mModel.logout(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            // The local logout and the cleared account key happen before
                            // handleLogout, so the view reacts to an already signed-out state.
                            HPUtils.loginOut(context);
                            DataHelper.setStringSF(context, "KEY_ACCOUNT", "");
                            mRootView.handleLogout(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }
                });
    }
}
