/*
 * Presenter for the find-password screen. find submits a FindPwdParam and passes a successful
 * result to handleFind, while verifyCode requests a code and always reports back through
 * handleGetVerifyCode. Both run the model request on io with up to two retries two seconds apart,
 * deliver on the main thread and hide loading when done. Failure responses show the server
 * message, or the generic network-error text when it is null.
 */
package com.telratec.mvp.presenter.login;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.login.FindPwdContract;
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
public class FindPwdPresenter extends BasePresenter<FindPwdContract.Model, FindPwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;


    @Inject
    public FindPwdPresenter(FindPwdContract.Model model, FindPwdContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class is destroyed; these fields are null from then on.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void find(Context context, FindPwdParam param) {
        // If there is no model, no request is made: the method returns without touching the view.
        if (mModel == null)
            return;
        // Three attempts at most: the first, plus two retries from RetryWithDelay(2, 2).
        mModel.find(param).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe((disposable) -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // onError is replaced rather than extended, so the injected handler does
                        // not receive the throwable.
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            // Only success reaches handleFind; failures end at showMessage.
                            mRootView.handleFind(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });

    }

    public void verifyCode(Context context, VerifyCodeParam param) {
        if (mModel == null)
            return;
        // Results are observed on the main thread so the view callbacks below run there.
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
                        // Network errors are turned into an unsuccessful BaseResult so the view
                        // gets handleGetVerifyCode on every path: success, failed response or
                        // error.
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
                            // Unlike find, a failed response is also forwarded to the view after
                            // the message.
                            mRootView.handleGetVerifyCode(result);
                        }
                    }
                });

    }
}
