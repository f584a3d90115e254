/*
 * Runs the main screen's two background requests and forwards their results to MainContract.View.
 * One request fetches the red-dot state of the personal tab. The other fetches the current
 * privacy-policy version and compares it with the version stored as already accepted. Both use the
 * same RxJava chain: the request runs on the io scheduler, is retried twice one second apart, is
 * observed on the main thread and is bound to the view's lifecycle through RxUtils. Errors go to
 * the injected RxErrorHandler through ErrorHandleSubscriber, and onNext acts only on successful
 * results.
 */
package com.telratec.mvp.presenter.main;

import android.app.Application;

import com.telratec.app.util.HPUtils;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.main.MainContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.RedDotEntity;
import com.telratec.mvp.model.entity.setting.PrivacyPolicyVersionEntity;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the main screen: the red dot of the "me" tab and the privacy policy version check.
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * This is injected, handed to each request's subscriber and set to null in onDestroy. Both
     * request methods therefore have to run before onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * The Application also serves as the Context for BaseCommParam and for reading the accepted
     * privacy version.
     */
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView
            , RxErrorHandler handler
            , Application application,
                         AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(). A request method called after this
        // point would pass a null handler and a null Application into its chain.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 查询个人中心小红点,成功时交给view显示
     */
    public void requestRedDotTag() {
        // A result that is not successful leaves the view untouched. Network errors that outlast
        // the two retries go to mErrorHandler, not to the view.
        mModel.tabMineNewsContentRedDot(new BaseCommParam(mApplication)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<RedDotEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<RedDotEntity> result) {
                        if (result.isSuccess()) {
                            mRootView.showRedDotTag(result.getData());
                        }
                    }
                });
    }

    /**
     * 查询隐私政策版本,比本地已确认的版本新时弹出隐私政策
     */
    public void checkPrivacyVersion() {
        // Unlike the red-dot request, this one takes no parameter object.
        mModel.privacyPolicy().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<PrivacyPolicyVersionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<PrivacyPolicyVersionEntity> result) {
                        // getData() is checked for null because the version is read from it
                        // directly. A success with no data does nothing.
                        if (result.isSuccess() && result.getData() != null) {
                            int version = result.getData().getVersion();
                            // The dialog opens only for a strictly newer version. A server version
                            // of 3 against a stored 2 opens it with 3, while 3 against 3 does not.
                            if (version > HPUtils.getLatestCheckedPrivacyVersion(mApplication)) {
                                mRootView.showPrivacyDialog(version);
                            }
                        }
                    }
                });
    }
}
