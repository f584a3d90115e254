/*
 * Loads the page of replies addressed to the user and posts a reply to another user, each by
 * running a model call as an RxJava chain and handing the outcome to the view. Both methods share
 * one pipeline: the request runs on an io thread, is retried, moves to the main thread, hides the
 * view's loading state when it ends, and routes a successful BaseResult to a view callback or else
 * shows a message. The error handler injected at construction is given to every subscriber, and
 * onDestroy drops the injected references after the base class cleanup.
 */
package com.telratec.mvp.presenter.comment;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.comment.ReplyMeContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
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
 *
 * 回复我的消息的Presenter
 *
 **/

@FragmentScope
public class ReplyMePresenter extends BasePresenter<ReplyMeContract.Model, ReplyMeContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber built below; once onDestroy has run it is null, so a
     * subscriber built after that receives null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public ReplyMePresenter(ReplyMeContract.Model model, ReplyMeContract.View rootView, RxErrorHandler handler
            , Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references once the presenter is destroyed, so it no longer holds
        // the Application or these helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }


    /**
     * 回复我的列表
     * @param page_num 第几页
     */
    public void replyMeList(final Context context, int page_num) {
        // With no model nothing is requested and the view gets no callback at all, not even
        // hideLoading, which only runs from inside the chain.
        if (mModel == null)
            return;
        // The first subscribeOn decides where the model call runs, the io thread; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe step above it. RetryWithDelay(2, 2)
        // resubscribes to the request up to two more times, two seconds apart, before an error
        // goes downstream, and observeOn delivers results on the main thread, where the view calls
        // below run.
        mModel.replyMeList(page_num)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable ->
                        {

                        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        {
                            // doFinally runs on success, on error and on disposal, so the loading
                            // indicator is hidden on each of these paths.
                            mRootView.hideLoading();
                        }
                )
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<CommentEntity>>>(mErrorHandler) {
                    // Overriding onError replaces the base subscriber's forwarding to
                    // mErrorHandler, so any failure left after the retries shows only the generic
                    // network-error text.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<CommentEntity>> listBaseResult) {
                        // A result that is not successful shows the server's message, or the
                        // generic text when that message is null; for example a failed result
                        // whose message is null shows tips_net_error.
                        if (listBaseResult.isSuccess()) {
                            mRootView.handleReplyMeList(listBaseResult.getData());
                        } else
                            mRootView.showMessage(listBaseResult.getMessage() == null ? context.getString(R.string.tips_net_error)
                                    : listBaseResult.getMessage());
                    }

                });

    }

    /**
     * 回复其他人
     * @param commentParam 回复内容参数
     */
    public void answer2Others(final Context context, CommentParam commentParam){
        // Same guard and pipeline as replyMeList; only the model call and the success callback
        // differ.
        if (mModel == null)
            return;
        mModel.answer2Other(commentParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable ->
                        {

                        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        {
                            mRootView.hideLoading();
                        }
                )
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            // On success the whole result, not just its data, is passed to the
                            // view.
                            mRootView.handleAnswer2Other(listBaseResult);
                        } else
                            mRootView.showMessage(listBaseResult.getMessage() == null ? context.getString(R.string.tips_net_error)
                                    : listBaseResult.getMessage());
                    }

                });
    }
}
