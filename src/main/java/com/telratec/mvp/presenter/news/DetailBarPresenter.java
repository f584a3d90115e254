/*
 * Drives the bar shown with an article: it posts comments, adds likes and submits score additions
 * through the injected Model, and reports each outcome to the injected View. Every request runs on
 * the io scheduler and delivers on the Android main thread, retrying after a delay via
 * RetryWithDelay. A result whose isSuccess is false goes to showMessage or a false flag. Transport
 * errors go to the RxErrorHandler unless a subscriber overrides onError. onDestroy clears the
 * handler, application and app manager references.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.DetailBarContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.user.param.CommentParam;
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
public class DetailBarPresenter extends BasePresenter<DetailBarContract.Model, DetailBarContract.View> {
    /**
     * Passed into every ErrorHandleSubscriber; subscribers that keep the default onError report
     * failures through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public DetailBarPresenter(DetailBarContract.Model model, DetailBarContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Nulls the three injected references after the base teardown, so requests must not be started
     * after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * RetryWithDelay(1, 2) allows one retry two seconds after a failure, so there are at most two
     * attempts. The first subscribeOn puts the request on io. The later subscribeOn(mainThread)
     * only moves the subscribe-time work above it, the empty doOnSubscribe, to the main thread.
     * hideLoading runs in doFinally after success, failure or disposal.
     */
    public void sendComment(final CommentParam commentParam) {
        mModel.comment(commentParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResult<CommentEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResult<CommentEntity> cmtResult) {
                        // The boolean is true only when commentParam carries a non-empty comment
                        // id; TextUtils.isEmpty gives the same answer for null and an empty id, so
                        // both pass false.
                        if (cmtResult.isSuccess()) {
                            mRootView.handleCommentRet(cmtResult.getData(), !TextUtils.isEmpty(commentParam.getCommentId()));
                        } else {
                            mRootView.showMessage(cmtResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Wraps originId in a LikeParams built from context and sends it. Unlike sendComment, it shows
     * and hides no loading state.
     */
    public void addLike(Context context, String originId) {
        LikeParams likeParams = new LikeParams(context);
        likeParams.setNewsId(originId);
        mModel.addLike(likeParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResult cmtResult) {
                        // A false isSuccess calls handleAddLike(false) before showing the server
                        // message. Network errors skip both and fall to mErrorHandler.
                        if (cmtResult.isSuccess()) {
                            mRootView.handleAddLike(true);
                        } else {
                            mRootView.handleAddLike(false);
                            mRootView.showMessage(cmtResult.getMessage());
                        }
                    }
                });
    }

    /**
     * Shortcut that always takes the showscore branch.
     */
    public void tigger(Context context, ScoreAddParam scoreAddParam) {
        tigger(context, scoreAddParam, true);
    }

    /**
     * A null scoreAddParam returns before any request. Both branches send the same scoreAdd call
     * and hand the whole result, successful or not, to handleAddScoreResult with the param's type.
     * showscore only changes the retry count and whether the RxUtils.bindToLifecycle step is
     * applied.
     */
    public void tigger(Context context, ScoreAddParam scoreAddParam, boolean showscore) {
        if (scoreAddParam == null) return;
        if (showscore) {
            mModel.scoreAdd(scoreAddParam)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))
                    .doOnSubscribe(disposable -> {

                    }).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        // Overriding onError without calling super keeps score failures away from
                        // both the view and mErrorHandler.
                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onNext(BaseResult result) {
                            mRootView.handleAddScoreResult(result, scoreAddParam.getType());
                        }
                    });
        } else {
            // RetryWithDelay(0, 2) allows no retries, so one failed attempt ends the request.
            mModel.scoreAdd(scoreAddParam)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2))
                    .doOnSubscribe(disposable -> {

                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onNext(BaseResult result) {
                            mRootView.handleAddScoreResult(result, scoreAddParam.getType());
                        }
                    });
        }
    }
}
