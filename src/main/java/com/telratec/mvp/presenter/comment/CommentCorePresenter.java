/*
 * Drives the core comment screen by turning four view requests into model calls: a paged list for
 * a target id, a replyMeList page, a chat list described by a BarrageListParam, and an addLove
 * request carrying a status and a comment id. Every method follows the same route. It returns at
 * once when no model is set. Otherwise it runs the model's observable on the io pool with delayed
 * retries, moves results to the main thread, hides loading at the end, and sends a successful
 * result to its own view callback. Failures, and replies whose success flag is off, become view
 * messages.
 */
package com.telratec.mvp.presenter.comment;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.comment.CommentCoreContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.comment.param.BarrageListParam;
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

@FragmentScope
public class CommentCorePresenter extends BasePresenter<CommentCoreContract.Model, CommentCoreContract.View> {
    /**
     * Given to every ErrorHandleSubscriber these methods create, and read only when a request is
     * subscribed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public CommentCorePresenter(CommentCoreContract.Model model, CommentCoreContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first; the three injected references are cleared afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Requests page pageIndex of comments for targetId and passes the data from a successful
     * result to handleList. pageIndex is forwarded as given, with no range check here.
     */
    public void list(final Context context, final String targetId, final int pageIndex) {
        if (mModel == null) {
            return;
        }
        // RetryWithDelay(2, 2) resubscribes after an error at most two times, waiting two seconds
        // each time, so only a third failure reaches onError. Because the io subscribeOn sits
        // nearest the source, those retries also run on the io pool. The main-thread one below it
        // does not move them.
        mModel.list(targetId, pageIndex)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<CommentEntity>>>(mErrorHandler) {
                    // Overrides the subscriber's default handling, so once retries run out the
                    // user sees only the generic network-error string read through context.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<CommentEntity>> result) {
                        // A response can arrive normally with isSuccess false. Its own message is
                        // then shown, or the generic error text when that message is null, and
                        // handleList is skipped.
                        if (result.isSuccess()) {
                            mRootView.handleList(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage() == null
                                    ? context.getString(R.string.tips_net_error)
                                    : result.getMessage());
                        }
                    }
                });
    }


    /**
     * Same pipeline as list, but keyed only by page, with success data going to handleReplyMeList.
     */
    public void replyMeList(final Context context, final int page) {
        if (mModel == null) {
            return;
        }
        mModel.replyMeList(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<CommentEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<CommentEntity>> result) {
                        if (result.isSuccess()) {
                            mRootView.handleReplyMeList(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage() == null
                                    ? context.getString(R.string.tips_net_error)
                                    : result.getMessage());
                        }
                    }
                });
    }

    /**
     * Passes the whole BarrageListParam to the model unchanged and sends successful data to
     * handleChatList; param is not checked for null here.
     */
    public void chatList(final Context context, BarrageListParam param) {
        if (mModel == null) {
            return;
        }
        mModel.chatList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<CommentEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<CommentEntity>> result) {
                        if (result.isSuccess()) {
                            mRootView.handleChatList(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage() == null
                                    ? context.getString(R.string.tips_net_error)
                                    : result.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends status and then commentId to the model's addLove. On success the whole BaseResult, not
     * just its data, goes to handleAddLove.
     */
    public void addLove(final Context context, final String status, final String commentId) {
        if (mModel == null) {
            return;
        }
        // Retries apply here as well, so the model's addLove observable can be subscribed up to
        // three times in all before onError runs.
        mModel.addLove(status, commentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // Only the success flag and message are read from the raw BaseResult, so
                        // no data type parameter is needed.
                        if (result.isSuccess()) {
                            mRootView.handleAddLove(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null
                                    ? context.getString(R.string.tips_net_error)
                                    : result.getMessage());
                        }
                    }
                });
    }


}
