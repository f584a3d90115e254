/*
 * Presents a comment list for one target and the actions taken on it. list loads a page, addLove
 * sends a status for one comment id, and answer2Others posts a CommentParam. Each request goes
 * from the model through the io pool with delayed retries back to the main thread, where
 * hideLoading runs and a successful BaseResult reaches the matching view callback. An unsuccessful
 * reply shows its own message or a generic one. A transport failure in answer2Others is shown
 * through FontSongToast; the other methods show it through the view.
 */
package com.telratec.mvp.presenter.comment;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.comment.CommentListContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.telratec.mvp.ui.widget.FontSongToast;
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
public class CommentListPresenter extends BasePresenter<CommentListContract.Model, CommentListContract.View> {
    /**
     * Used only when a subscriber is created; onDestroy clears it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public CommentListPresenter(CommentListContract.Model model, CommentListContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first, and then the three injected references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void list(final Context context, final String targetId, final int pageIndex) {
        // A missing model ends the call quietly, with no request, no message and no hideLoading.
        if (mModel == null) {
            return;
        }
        // Retries wait two seconds each and stop after two, both values taken from
        // RetryWithDelay(2, 2), and only the last failure reaches onError. The second subscribeOn
        // does not move the model call off the io pool, because the one nearest the source wins.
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
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<CommentEntity>> result) {
                        // Success passes the data straight to handleList. An unsuccessful reply
                        // shows its message, falling back to the generic network-error text when
                        // that message is null.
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
     * Parameters arrive as cmtId then status and reach the model in that same order, which is the
     * reverse of CommentCorePresenter.addLove's parameter order.
     */
    public void addLove(final Context context, final String cmtId, final String status) {
        if (mModel == null) {
            return;
        }
        mModel.addLove(cmtId, status)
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
                        // handleAddLove receives the full result object, not just its data.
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

    /**
     * Posts param through the model's answer2Other and, on success, also tells the view whether
     * the param carried a comment id.
     */
    public void answer2Others(final Context context, final CommentParam param) {
        if (mModel == null) {
            return;
        }
        mModel.answer2Other(param)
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
                        // Unlike the other methods, a final failure here is shown through
                        // FontSongToast using the string resource id, so context is not used on
                        // this path.
                        FontSongToast.showShort(R.string.tips_net_error);
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            // TextUtils.isEmpty treats null and the empty string alike, so a
                            // comment id of "7" gives true, while null or "" gives false.
                            mRootView.handleAnswer2Other(
                                    result
                                    , !TextUtils.isEmpty(param.getCommentId())
                            );
                        } else {
                            mRootView.showMessage(result.getMessage() == null
                                    ? context.getString(R.string.tips_net_error)
                                    : result.getMessage());
                        }
                    }
                });
    }
}
