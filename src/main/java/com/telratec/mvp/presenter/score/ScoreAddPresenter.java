/*
 * Sends a score-add request for a fragment-scoped view and hands the server's result back to that
 * view. The constructor stores the error handler, application and app manager it is given by
 * injection, and onDestroy releases them. tigger runs the request off the main thread and delivers
 * onNext on the main thread.
 */
package com.telratec.mvp.presenter.score;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.telratec.mvp.contract.score.ScoreAddContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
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
public class ScoreAddPresenter extends BasePresenter<ScoreAddContract.Model, ScoreAddContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public ScoreAddPresenter(ScoreAddContract.Model model, ScoreAddContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown so the destroyed presenter keeps no reference
        // to the handler, manager or application. A tigger call made after this would hand a null
        // handler to the subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 调用接口,添加积分
     */
    @SuppressLint("CheckResult")
    public void tigger(Context context,ScoreAddParam param){
        // A null param ends the call with no request and no view callback.
        if (param == null){
            return;
        }

        // The request runs on the io scheduler and gets one retry after a two-second delay, and
        // the result moves to the main thread before onNext. No lifecycle binding is applied, so
        // the callback reaches mRootView whenever the request finishes.
        mModel.scoreAdd(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        // The request's type is passed along so the view receives the type that
                        // produced this result.
                        mRootView.handleAddScoreResult(baseResult,param.getType());
                    }

                    // Because onError is overridden with an empty body, failures go neither to the
                    // RxErrorHandler nor to the view.
                    @Override
                    public void onError(Throwable t) {

                    }
                });

    }
}
