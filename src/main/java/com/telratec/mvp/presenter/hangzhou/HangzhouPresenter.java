/*
 * Loads pages of the main list for a screen and reports completed tasks for points.
 * getHangzhouList passes the page number to the model and hands the result to the View on the main
 * thread, with a loading indicator around the request. tigger sends a ScoreAddParam to the model
 * and returns the result, along with the param's type, to handleAddScoreResult. tigger shows no
 * loading state and raises no errors, because both of its subscribers override onError with an
 * empty body.
 */
package com.telratec.mvp.presenter.hangzhou;

import android.app.Application;
import android.content.Context;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.hangzhou.HangzhouContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HangzhouPresenter extends BasePresenter<HangzhouContract.Model, HangzhouContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public HangzhouPresenter(HangzhouContract.Model model, HangzhouContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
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
     * The page is passed through unchanged, and unlike the other presenters in this package no
     * user id is added to this request.
     */
    public void getHangzhouList(int page) {
//请求接口
        mModel.getHangzhouListData(page).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.<BaseResult<HangzhouMainEntity>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<HangzhouMainEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<HangzhouMainEntity> value) {
                        mRootView.handleHangzhouListlData(value);
                    }

                });
    }

    /**
     * 任务积分触发器
     *
     */
    public void tigger(Context context, ScoreAddParam scoreAddParam) {
        // This overload sets showError to true, which picks the branch that retries and is tied to
        // the lifecycle.
        tigger(context, scoreAddParam, true);
    }

    public void tigger(Context context, ScoreAddParam scoreAddParam, boolean showError) {
        // A null param ends the call without contacting the model or the View.
        if (scoreAddParam == null) {
            return;
        }
        // Despite the flag's name, both branches drop errors; the flag only chooses one retry or
        // none, and whether the stream is bound to the view's lifecycle.
        if (showError) {
            mModel.scoreAdd(scoreAddParam).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2)).doOnSubscribe(disposable -> {
            }).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult value) {
                            // The subscriber captures scoreAddParam, so getType is read when the
                            // result arrives, not when the request is sent.
                            mRootView.handleAddScoreResult(value, scoreAddParam.getType());
                        }

                        // This empty override replaces ErrorHandleSubscriber's default handling,
                        // so mErrorHandler never sees a failure from this request.
                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        } else {
            // RetryWithDelay(0, 2) allows no retry, and the stream is not composed with
            // bindToLifecycle, so it is not tied to the View's lifecycle.
            mModel.scoreAdd(scoreAddParam).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2)).doOnSubscribe(disposable -> {
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult value) {
                            mRootView.handleAddScoreResult(value, scoreAddParam.getType());
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        }
    }

}
