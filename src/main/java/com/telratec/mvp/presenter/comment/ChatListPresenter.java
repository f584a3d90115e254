/*
 * Loads one page of chat comments for a target id and hands them to the view. list asks the model
 * for the page, runs the request on the io pool with up to two delayed retries, and delivers the
 * outcome on the main thread. Successful data goes to handleChatList. An unsuccessful reply, or a
 * failure that outlasts the retries, becomes a message on the view.
 */
package com.telratec.mvp.presenter.comment;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.comment.ChatListContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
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
public class ChatListPresenter extends BasePresenter<ChatListContract.Model, ChatListContract.View> {
    /**
     * Read only at the moment list builds its subscriber; onDestroy sets it to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public ChatListPresenter(ChatListContract.Model model, ChatListContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and only then are the injected references cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void list(final Context context, final String targetId, final int pageIndex) {
        // With no model there is nothing to request, so the view gets no data, no message and no
        // hideLoading call.
        if (mModel == null) {
            return;
        }
        // The io subscribeOn is nearest the source, so it places the model call and each retry on
        // the io pool. The later main-thread subscribeOn only decides where subscription, and the
        // empty doOnSubscribe hook, run. doFinally hides loading after success, error or disposal
        // alike.
        mModel.chatList(targetId, pageIndex)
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
                        // Replaces the subscriber's default error path, so every failure left
                        // after two retries shows the same generic network-error text.
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<CommentEntity>> result) {
                        // A reply can arrive normally yet carry isSuccess false. It then shows its
                        // own message, or the generic text when that message is null, and
                        // handleChatList is not called.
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


}
