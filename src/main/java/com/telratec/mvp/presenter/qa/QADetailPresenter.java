/*
 * Sends question-and-answer detail requests from the view to the model and hands each reply back
 * to the view. The requests cover posting questions and answers, following, unfollowing, checking
 * follow state, and reading or toggling likes. Every public method builds the same RxJava chain.
 * The model call runs on an io thread and is retried once on failure. The result then moves to the
 * main thread, the view's loading indicator is hidden when the chain ends, and the chain is tied
 * to the view's lifecycle. Each chain ends in a subscriber whose onNext forwards the reply to one
 * view callback, while errors go to the injected RxErrorHandler. The methods share only the
 * injected model, view and handler, so they can be called in any order and may overlap.
 */
package com.telratec.mvp.presenter.qa;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.qa.QADetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.qa.AnswerParam;
import com.telratec.mvp.model.entity.qa.QAFocuParam;
import com.telratec.mvp.model.entity.qa.QAGetUpParam;
import com.telratec.mvp.model.entity.qa.QALikeParam;
import com.telratec.mvp.model.entity.qa.QAUpResultParam;
import com.telratec.mvp.model.entity.qa.QuestionParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>描述：提问的Presenter</p>
 */
public class QADetailPresenter extends BasePresenter<QADetailContract.Model, QADetailContract.View> {
    /**
     * Each request passes this handler to a new ErrorHandleSubscriber when it starts, so a request
     * already in flight keeps its handler even after onDestroy clears this field.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * The model and view go to BasePresenter; the error handler, application and app manager come
     * from injection and are kept here.
     */
    @Inject
    public QADetailPresenter(QADetailContract.Model model, QADetailContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Clears the three injected references after the base cleanup. Request methods should only run
     * before this, because each one reads mErrorHandler when it builds its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Posts a new question and passes the whole BaseResult, unchanged, to askQuestion.
     */
    public void createQuestion(QuestionParam questionParam) {
        // With one retry, a request that keeps failing is sent twice in all before its error
        // reaches mErrorHandler, because retryWhen resubscribes to the model call. doFinally sits
        // below observeOn, so hideLoading runs on the main thread after success or error.
        mModel.createQuestion(questionParam)
                // 此处切换到子线程，指定事件的产生环境为子线程
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                // 最后在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())//隐藏进度条
                // 要和View的生命周期绑定在一起
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    // Only onNext is overridden here; ErrorHandleSubscriber routes errors to the
                    // handler it was built with.
                    @Override
                    public void onNext(BaseResult response) {
                        mRootView.askQuestion(response);
                    }
                });
    }

    /**
     * Posts an answer; the reply carries an Integer payload and is forwarded whole to
     * answerResult.
     */
    public void createAnswer(AnswerParam answerParam) {
        mModel.createAnswer(answerParam)
                // 此处切换到子线程，指定事件的产生环境为子线程
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                // 最后在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())//隐藏进度条
                // 要和View的生命周期绑定在一起
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<Integer> response) {
                        mRootView.answerResult(response);
                    }
                });
    }

    /**
     * focus, unFollow and isFollow all deliver a BaseResult<Boolean> to handleFollowResult, so
     * that callback cannot tell which of the three requests produced a reply.
     */
    public void focus(QAFocuParam param) {
        mModel.focus(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<Boolean> response) {
                        mRootView.handleFollowResult(response);
                    }
                });
    }

    public void unFollow(QAFocuParam param) {
        mModel.unFollow(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<Boolean> response) {
                        mRootView.handleFollowResult(response);
                    }
                });
    }

    /**
     * Uses the same view callback as focus and unFollow, so the reply is handled the same way as
     * the result of a follow change.
     */
    public void isFollow(QAFocuParam param) {
        mModel.isfollow(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<Boolean> response) {
                        mRootView.handleFollowResult(response);
                    }
                });
    }

    /**
     * Unlike the follow methods, this passes only getData() to handleLikeNum, so the view never
     * sees the BaseResult wrapper.
     */
    public void getUp(QAGetUpParam qaGetUpParam) {
        mModel.getUp(qaGetUpParam).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())//隐藏进度条
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<QAUpResultParam>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<QAUpResultParam> result) {
                        mRootView.handleLikeNum(result.getData());
                    }
                });
    }


    /**
     * The model returns only an Integer here. onNext wraps it in a QAUpResultParam marked true, so
     * handleLikeNum receives the same type that getUp supplies.
     */
    public void likeQA(QALikeParam param) {
        mModel.addLike(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<Integer> response) {
                        // Any exception from building the param or from handleLikeNum is caught
                        // here and shown as a short toast. It therefore never reaches
                        // mErrorHandler, and the chain still completes normally.
                        try{
                            QAUpResultParam param = new QAUpResultParam(response.getData(), true);
                            mRootView.handleLikeNum(param);
                        }catch (Exception e){
                            ToastUtils.showShort("点赞失败");
                        }
                    }
                });
    }

    /**
     * Mirrors likeQA, but calls noLike and marks the QAUpResultParam false.
     */
    public void unlikeQA(QALikeParam param) {
        mModel.noLike(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<Integer> response) {
                        // As in likeQA, a failure while building or handling the result becomes a
                        // toast instead of an error on the chain.
                        try{
                            QAUpResultParam param = new QAUpResultParam(response.getData(), false);
                            mRootView.handleLikeNum(param);
                        }catch (Exception e){
                            ToastUtils.showShort("点赞取消失败");
                        }
                    }
                });
    }
}
