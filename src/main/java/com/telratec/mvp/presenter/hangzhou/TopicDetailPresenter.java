/*
 * Drives a topic detail screen. getTopicDetail fetches a topic through the model, and the two
 * tigger overloads post a score-add request. Each request runs the model call on the io scheduler
 * and delivers results to the view on the Android main thread, through handleTopicDetailData or
 * handleAddScoreResult. The constructor sets the error handler, application and app manager, and
 * onDestroy clears them. The subscribers read mErrorHandler and mApplication, so requests rely on
 * being made before teardown.
 */
package com.telratec.mvp.presenter.hangzhou;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.hangzhou.HangzhouTopicDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.TopicDetailParam;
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
public class TopicDetailPresenter extends BasePresenter<HangzhouTopicDetailContract.Model, HangzhouTopicDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public TopicDetailPresenter(HangzhouTopicDetailContract.Model model, HangzhouTopicDetailContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the stored references after the base teardown. The onError in getTopicDetail reads
        // mApplication, so that callback relies on the field still being set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getTopicDetail(String topicId) {
        // Retries once after a 2-second delay on failure. The loading indicator is shown on
        // subscribe and hidden in doFinally, which runs on completion, error, or disposal by
        // bindToLifecycle.
        mModel.getTopicDetail(topicId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<TopicDetailParam>>(mErrorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResult<TopicDetailParam> result) {
                        // A result that failed or carries no data is passed on as null. The view
                        // therefore gets the same null argument for both cases and must accept it.
                        if (result.isSuccess() && result.getData() != null) {
                            mRootView.handleTopicDetailData(result);
                        } else {
                            mRootView.handleTopicDetailData(null);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        // The error text comes from the application's resources, so this method
                        // needs no Context parameter.
                        mRootView.showMessage(mApplication.getResources().getString(R.string.tips_net_error));
                    }
                });
    }

    //触发积分
    public void tigger(Context context, ScoreAddParam param) {
        // Uses the branch that retries once and is bound to the view's lifecycle.
        tigger(context, param, true);
    }

    //触发积分
    public void tigger(Context context, ScoreAddParam param, boolean showLoading) {
        // A null param ends the call with no request and no view callback.
        if (param == null) {
            return;
        }
        // The branches differ only in retries and lifecycle binding. With true, a failed request
        // is retried once after 2 seconds and the stream is bound to the view. With false, there
        // is no retry (RetryWithDelay(0, 2)) and no binding, so handleAddScoreResult can arrive
        // after the view's lifecycle ends. Neither branch calls showLoading or hideLoading.
        if (showLoading) {
            mModel.scoreAdd(param)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult result) {
                            // The param's type is handed back with the result, so the view can
                            // match the response to the request that produced it.
                            mRootView.handleAddScoreResult(result, param.getType());
                        }

                        // This override does not call super.onError and has an empty body, so a
                        // failed request leads to no message and no view callback.
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        } else {
            mModel.scoreAdd(param)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult result) {
                            mRootView.handleAddScoreResult(result, param.getType());
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }
}
