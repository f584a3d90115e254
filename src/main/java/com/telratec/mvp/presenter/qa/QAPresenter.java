/*
 * Loads the question-and-answer list and hands the reply to the list view. getQAData runs the
 * model request on an io thread and retries it once. It shows the loading indicator on subscribe
 * and hides it on the main thread when the chain ends. It forwards the BaseResult list through
 * handleQAListlData, while failures go to the injected RxErrorHandler.
 */
package com.telratec.mvp.presenter.qa;

import android.app.Application;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.qa.QAContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.QAItem;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>描述：问答列表的Presenter</p>
 */
public class QAPresenter extends BasePresenter<QAContract.Model, QAContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public QAPresenter(QAContract.Model model, QAContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base cleanup; getQAData should only run before
     * this, because it reads mErrorHandler when it builds its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Convenience overload that passes empty strings for both the user id and the site id.
     */
    public void getQAData() {
        getQAData("", "");
    }

    public void getQAData(String appUserId, String siteId) {
        // doOnSubscribe sits below subscribeOn, so showLoading fires on the thread that calls
        // getQAData. It sits below retryWhen, so a retry resubscribes only the model call and
        // showLoading fires once per call. doFinally sits below observeOn, so hideLoading runs on
        // the main thread.
        mModel.getQAListData(appUserId, siteId)
                // 此处切换到子线程，指定事件的产生环境为子线程
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                // 最后在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                // 要和View的生命周期绑定在一起
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<QAItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<QAItem>> response) {
                        mRootView.handleQAListlData(response);
                    }
                });
    }

}
