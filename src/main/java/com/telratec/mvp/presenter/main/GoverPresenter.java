/*
 * Loads a paged government list and reports score-earning actions for a GoverContract view.
 * getGoverData sends the page number through the model with one retry and a loading indicator,
 * then gives the result to the view on the main thread. tigger sends a ScoreAddParam in one of two
 * ways: a lifecycle-bound request retried once, or an unbound request with no retry. Either way it
 * passes the result and the param's type back to the view. Score failures never reach the view.
 * onDestroy nulls the handler and Application these methods read.
 */
package com.telratec.mvp.presenter.main;

import android.app.Application;
import android.content.Context;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.GoverContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GovernmentMainEntity;
import com.telratec.mvp.model.entity.main.param.GoverParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GoverPresenter extends BasePresenter<GoverContract.Model, GoverContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;


    @Inject
    public GoverPresenter(GoverContract.Model model, GoverContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * pn is copied into GoverParam unchecked, so any page value reaches the model as given.
     */
    public void getGoverData(int pn) {
        GoverParam param = new GoverParam(mApplication);
        param.setPn(pn);
        // One retry two seconds after a failure. showLoading runs on subscription, and hideLoading
        // runs in doFinally on the main-thread side for success, error or disposal alike.
        mModel.getGoverListData(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<GovernmentMainEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<GovernmentMainEntity> news) {
                        mRootView.handleGoverListlData(news);
                    }

                });
    }

    /**
     * 触发行为加积分
     */
    public void tigger(Context context, ScoreAddParam param){
        // Defaults to the path that retries and is bound to the view's lifecycle.
        tigger(context,param,true);
    }


    public void tigger(Context context, ScoreAddParam param,boolean needRetry){
        // A null param returns at once, and handleAddScoreResult is not called.
        if(param==null)
            return;
        if(needRetry){
            // RetryWithDelay(1, 2) allows one resubscription two seconds after a failure.
            // doOnSubscribe is empty, so score calls show no loading indicator.
            mModel.scoreAdd(param).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))
                    .doOnSubscribe(disposable -> {})
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult result) {
                            // param.getType() is read when the response arrives and is passed
                            // along with the result.
                            mRootView.handleAddScoreResult(result,param.getType());
                        }

                        // This onError overrides the default without calling super. A failure
                        // therefore reaches neither the view nor the injected error handler.
                        @Override
                        public void onError(Throwable t) {

                        }

                    });
        }else{
            // RetryWithDelay(0, 2) makes a first failure final. Unlike the other branch, this
            // chain has no lifecycle composition step.
            mModel.scoreAdd(param).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2))
                    .doOnSubscribe(disposable -> {})
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult result) {
                            mRootView.handleAddScoreResult(result,param.getType());
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                    });
        }
    }


}
