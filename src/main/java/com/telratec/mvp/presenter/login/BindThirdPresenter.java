/*
 * Presenter for linking a third-party account to a mobile number and then logging in with it.
 * bindThird sends the bind request. On success it builds a ThirdLoginParam from the same uid and
 * source and calls thirdlogin itself, so a successful bind leads straight to a login attempt.
 * verifyCode requests a verification code and reports every outcome to the view through
 * handleGetVerifyCode. All three requests share one pipeline: the model call runs on io with up to
 * two retries two seconds apart, results arrive on the main thread, and hideLoading runs when the
 * stream finishes.
 */
package com.telratec.mvp.presenter.login;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.login.BindThirdWithMobileContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.BindThirdParam;
import com.telratec.mvp.model.entity.login.param.ThirdLoginParam;
import com.telratec.mvp.model.entity.login.param.VerifyCodeParam;
import com.telratec.mvp.model.entity.user.HPUser;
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
public class BindThirdPresenter extends BasePresenter<BindThirdWithMobileContract.Model, BindThirdWithMobileContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;


    @Inject
    public BindThirdPresenter(BindThirdWithMobileContract.Model model, BindThirdWithMobileContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after super.onDestroy; code running after destruction must not rely on these
        // three fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void bindThird(Context context, BindThirdParam param) {
        // Returns silently when mModel is null, so neither the bind nor the follow-up login
        // happens.
        if (mModel == null)
            return;
        // A bind that keeps failing is tried three times in all before onError runs, since
        // RetryWithDelay(2, 2) allows two resubscriptions with a two-second wait between them.
        mModel.bindThirdWithPhone(param).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe((disposable) -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The overridden onError does not pass the throwable to the injected
                        // RxErrorHandler and just shows the generic network-error string.
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            // The login reuses the bind parameters' uid and source, so the account
                            // logged in is the one just bound.
                            ThirdLoginParam loginParam = new ThirdLoginParam(context);
                            loginParam.setUid(param.getUid());
                            loginParam.setSource(param.getSource());
                            // Only a DINGTALK source carries an access code into the login; other
                            // sources log in with uid and source alone. getSource must be non-null
                            // here, or equals throws.
                            if(param.getSource().equals("DINGTALK")){
                                loginParam.setAccessCode(param.getAccessCode());
                            }
                            // Starts the login as a separate request whose result is handled only
                            // by thirdlogin's own subscriber.
                            thirdlogin(context,loginParam);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });

    }

    public void verifyCode(Context context, VerifyCodeParam param) {
        if (mModel == null)
            return;
        mModel.getVerifyCode(param).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe((disposable) -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                        // A failed BaseResult is built here so the view receives
                        // handleGetVerifyCode on network errors too, just as it does for success
                        // and failure responses.
                        BaseResult result = new BaseResult();
                        result.setSuccess(false);
                        mRootView.handleGetVerifyCode(result);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            mRootView.handleGetVerifyCode(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                            // The failure result is passed on after the message so the view learns
                            // the request ended unsuccessfully.
                            mRootView.handleGetVerifyCode(result);
                        }
                    }
                });

    }

    public void thirdlogin(Context context, ThirdLoginParam param) {
        if (mModel == null)
            return;
        mModel.thirdLogin(param).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe((disposable) -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<HPUser>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<HPUser> result) {
                        if (result.isSuccess()) {
                            // Only a bound user is handed to the view and saved. A successful
                            // response whose user is not bound produces no callback and no
                            // message.
                            if(result.getData().isBound()) {
                                mRootView.handleBindAndLogin(result.getData());
                                // After the view is notified, the user is saved and its name is
                                // stored under KEY_ACCOUNT with DataHelper.setStringSF.
                                HPUtils.saveUser(context,result.getData());
                                DataHelper.setStringSF(context, "KEY_ACCOUNT", result.getData() == null ? "" : result.getData().getName());
                            }
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });

    }
}
