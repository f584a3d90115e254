/*
 * Fetches the signed-in user's profile, a points-mall URL and 3D host authorization from the
 * model, and hands the results to the view or to a listener. Each request method builds the same
 * RxJava pipeline. The model call subscribes on the io scheduler and is retried on failure by
 * RetryWithDelay. Results are delivered on the main thread, and the view's loading state is hidden
 * when the call ends. The chain is then passed through RxUtils.bindToLifecycle with the view.
 * onDestroy clears the injected fields, so requests should only be made before it runs.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.user.UserMainContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.model.entity.user.HostPermissionEntity;
import com.telratec.mvp.model.entity.user.param.HostParam;
import com.telratec.mvp.presenter.news.NewsDetailPresenter;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * FragmentScope makes the injector keep one instance per fragment-scoped component rather than
 * building one at every injection point.
 */
@FragmentScope
public class UserMainPresenter extends BasePresenter<UserMainContract.Model, UserMainContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber this class creates.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Application context that get3DAuthInfo wraps into its HostParam.
     */
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public UserMainPresenter(UserMainContract.Model model, UserMainContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first, then the references held here are dropped; after this
        // mErrorHandler and mApplication are null, so no request method may be called again.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getUser(final Context context) {
        // With no model there is nothing to request, so the method returns silently and the view
        // gets no callback at all.
        if (mModel == null) return;
        // The account is read through HPUtils for the given context. The first subscribeOn (io)
        // decides where the request runs; the later one only moves the empty doOnSubscribe hook
        // onto the main thread. RetryWithDelay(2, 2) resubscribes up to twice, two seconds apart,
        // so a failing call makes at most three attempts before the error arrives below.
        mModel.getUserInfo(HPUtils.getUserAcount(context))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<HPUser>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<HPUser> hpUserBaseResult) {
                        // A result that is not successful is ignored and the view keeps its
                        // current user. On success the user is stored through HPUtils first, so
                        // the stored copy is already updated when handleUserInfo runs.
                        if (hpUserBaseResult.isSuccess()) {
                            HPUtils.saveUser(context,hpUserBaseResult.getData());
                            mRootView.handleUserInfo(hpUserBaseResult.getData());
                        }
                    }

                    // Errors that outlast the retries stop here with no message to the view;
                    // doFinally still hides loading.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * 获取积分商城地址
     */
    public void getScoreMallUrl(final Context context, String pramsStr) {
        if (mModel == null) return;
        // pramsStr goes to the model unchanged; retries work as in getUser, with up to two more
        // attempts two seconds apart.
        mModel.getScoreMallUrl(pramsStr)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // A request that still fails after its retries always shows the generic
                        // network-error text.
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<String> resultBaseResult) {
                        // Success passes the URL string to the view. Otherwise the server's
                        // message is shown, falling back to the network-error text; for example,
                        // isSuccess false with a null message shows tips_net_error.
                        if (resultBaseResult.isSuccess()) {
                            mRootView.handleScoreMallUrl(resultBaseResult.getData());
                        } else {
                            String msg = resultBaseResult.getMessage();
                            if (msg != null) mRootView.showMessage(resultBaseResult.getMessage());
                            else mRootView.showMessage(context.getString(R.string.tips_net_error));
                        }
                    }
                });
    }



    /**
     * 获取3D授权信息
     */
    public void get3DAuthInfo(String host, final NewsDetailPresenter.GetHostPermissionListener listener) {
        // The host is wrapped with the application context into a HostParam. RetryWithDelay(2, 1)
        // allows two retries one second apart, three attempts in all.
        HostParam hostParam = new HostParam(mApplication,host);
        mModel.get3DAuthInfo(hostParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<HostPermissionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<HostPermissionEntity> hostPermissionEntityBaseResult) {
                        // The listener gets the whole BaseResult whether or not isSuccess is true,
                        // so checking success is up to the listener; with a null listener the
                        // result is dropped.
                        if(listener != null){
                            listener.onGetPermissionSucceed(hostPermissionEntityBaseResult);
                        }
                    }

                    // Failures after the retries are not passed to the listener, so it is never
                    // called for them; only hideLoading runs.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }
}
