/*
 * Runs three model requests for a user profile screen (update profile, log out, load the avatar
 * list) and sends each outcome to the MyInfoContract view. Each method follows the same pipeline.
 * It returns early when there is no model. Otherwise it subscribes to the model's observable on an
 * io thread with delayed retries and delivers results on the main thread. It hides loading when
 * the stream ends, then calls a view handler on success or shows a message on failure. The model
 * and view reach the base class through the injected constructor, and onDestroy drops the other
 * injected references.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.user.MyInfoContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.param.UpdateUserParam;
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
public class MyInfoPresenter extends BasePresenter<MyInfoContract.Model, MyInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * The error handler stored here is handed to every ErrorHandleSubscriber this presenter
     * creates.
     */
    @Inject
    public MyInfoPresenter(MyInfoContract.Model model, MyInfoContract.View rootView, RxErrorHandler mErrorHandler,
            Application mApplication, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mAppManager = mAppManager;
    }

    /**
     * The base teardown runs first, and only then are this presenter's own references cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 修改个人资料更新
     */
    public void updateUser(Context context, UpdateUserParam updateUserParam, String localImgPath) {
        // With no model the call does nothing at all: no request, no hideLoading, no message.
        if (mModel == null)
            return;
        // The subscribeOn nearest the source decides where the request runs, so the model call and
        // its retries run on Schedulers.io(). RetryWithDelay(2, 2) resubscribes up to two more
        // times, two seconds apart, before an error reaches the subscriber. The second subscribeOn
        // only moves the subscription steps between the two, such as doOnSubscribe, to the main
        // thread. observeOn delivers onNext and onError on the main thread.
        mModel.updateUser(updateUserParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires on completion, error or disposal, so loading is hidden
                    // however the request ends.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    // Every failure left after the retries shows the same tips_net_error string,
                    // whatever its cause, and super.onError is not called.
                    @Override
                    public void onError(Throwable t) {
                        //netError
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            // The nick comes from the request parameter and localImgPath from the
                            // caller, not from the response, so the view gets back what was sent.
                            mRootView.handleUpdateUser(result, updateUserParam.getNick(), localImgPath);
                        } else {
                            // The server's message is shown as given; tips_net_error is used only
                            // when that message is null.
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }

    /**
     * 退出登录
     */
    public void loginOut(Context context) {
        if (mModel == null)
            return;
        // Same pipeline as updateUser, but the model takes the Context itself instead of a
        // parameter object.
        mModel.loginOut(context)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        //netError
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            mRootView.handleLoginOut(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取系统头像列表
     */
    public void getAvatorList(Context context) {
        if (mModel == null)
            return;
        // getAvators takes no arguments; context here is used only to look up the error string.
        mModel.getAvators()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        //netError
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            // The untyped BaseResult is passed whole, leaving extraction of the
                            // avatar data to the view.
                            mRootView.handleAvatorData(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }
}
