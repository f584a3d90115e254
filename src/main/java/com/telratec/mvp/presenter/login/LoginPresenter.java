/*
 * Drives the login screen by turning user actions into model requests and sending the results back
 * to the view. Password login and server-side third-party login run the same reactive chain: the
 * request runs on the io scheduler, failures are retried twice, results are handled on the main
 * thread, and loading is hidden at the end. On success the user is passed to the view and saved.
 * thirdLogin first gets the account profile through the UMShareAPI social library, then passes a
 * uid and a source string to thirdlogin, which asks the server whether that account is bound.
 */
package com.telratec.mvp.presenter.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.facebook.stetho.common.LogUtil;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.login.LoginContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.login.param.LoginParam;
import com.telratec.mvp.model.entity.login.param.ThirdAppInfo;
import com.telratec.mvp.model.entity.login.param.ThirdLoginParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;
import com.dravator.xinhuasdk.utils.DataHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Passed into every ErrorHandleSubscriber that the request methods create, and cleared in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * super receives the model and the view, which the request methods then reach as mModel and
     * mRootView.
     */
    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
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
    public void login(final Context contex, String name, String password) {
        //获取网络请求
        if (mModel == null) return;
        final LoginParam param = new LoginParam(contex, name, password);
        // RetryWithDelay(2, 2) resubscribes two seconds after a failure, so one call can reach the
        // server up to three times before onError runs. doFinally hides loading after success,
        // error or disposal.
        mModel.login(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
        })
         .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<HPUser>>(mErrorHandler) {
                    // Overriding onError replaces the inherited handling with a fixed
                    // network-error text read from the context.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(contex.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<HPUser> result) {
                        // On success the view gets the user before it is saved, and the name is
                        // stored under KEY_ACCOUNT, or an empty string when the data is null. On
                        // failure the server message is shown, or the network-error text when that
                        // message is null.
                        if ( result.isSuccess()) {
                            mRootView.handleLogin(result.getData());
                            HPUtils.saveUser(contex, result.getData());
                            DataHelper.setStringSF(contex, "KEY_ACCOUNT", result.getData() == null ? "" : result.getData().getName());
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? contex.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }

    //第一先网络请求是否绑定过
    public void thirdlogin(final Context contex, ThirdLoginParam param, ThirdAppInfo userInfo) {
        //获取网络请求
        if (mModel == null) return;
        // Asks the server whether the uid and source in param belong to a bound account, using the
        // same scheduling and retries as login.
        mModel.thirdLogin(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
        })
         .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<HPUser>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(contex.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<HPUser> result) {
                        // Only a non-null, bound user is logged in and saved the way login does
                        // it. A successful result with null data or an unbound user goes to
                        // handleThirdLogin with param's uid and source, a null third argument and
                        // the profile. For example, success with null data leads to
                        // handleThirdLogin.
                        if (result.isSuccess()) {
                            if(result.getData() != null && result.getData().isBound()) {//是否绑定
                                mRootView.handleLogin(result.getData());
                                HPUtils.saveUser(contex, result.getData());
                                DataHelper.setStringSF(contex, "KEY_ACCOUNT", result.getData() == null ? "" : result.getData().getName());
                            }else {//否则去绑定
                                mRootView.handleThirdLogin(param.getUid(), param.getSource(),  null, userInfo );
                            }
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? contex.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }

    /**
     * context must be an Activity because it is cast for getPlatformInfo. The config asks the
     * library to authorize before it fetches user info.
     */
    public void thirdLogin(Context context, SHARE_MEDIA type) {
        UMShareConfig umShareConfig = new UMShareConfig();
        umShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(umShareConfig);
        UMShareAPI.get(context).getPlatformInfo((Activity) context, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }


            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                LogUtil.d("Uid" + data.get("uid") + "----------------name" + data.get("name") + "----------------gender" + data.get("gender") + "----------------iconurl" + data.get("iconurl"));
                // The profile is built from the map keys uid, name, gender and iconurl, and a
                // missing key passes null.
                ThirdAppInfo userInfo = new ThirdAppInfo(data.get("uid"), data.get("name"), data.get("gender"), data.get("iconurl"));
                ThirdLoginParam param = new ThirdLoginParam(context);
                param.setUid(data.get("uid"));
                // The switch reads the captured type, not the callback's platform. Each of the
                // four listed types sets its source string and calls thirdlogin, and any other
                // type makes no request.
                switch (type) {
                    case QQ:
                        param.setSource("QQ");
                        thirdlogin(context, param , userInfo);
                    break;
                    case WEIXIN:
                        param.setSource("WECHAT");
                        thirdlogin(context, param , userInfo);
                        break;
                    case SINA:
                        param.setSource("WEIBO");
                        thirdlogin(context, param , userInfo);
                        break;
                    case DINGTALK:
                        param.setSource("DINGTALK");
                        thirdlogin(context, param , userInfo);
                        break;
                }
            }

            // Authorization failure and cancellation only show a toast, and no request follows.
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                FontSongToast.showShort("失败：" + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                FontSongToast.showShort("取消");
            }
        });

    }
}
