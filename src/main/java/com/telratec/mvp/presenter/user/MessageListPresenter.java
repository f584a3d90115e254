/*
 * Loads one page of push messages for a fragment-scoped list and reports through
 * MessageListContract.View. The view gets the data on success, a text message on any failure, and
 * hideLoading once the request ends. The request runs on the io scheduler, is retried twice two
 * seconds apart, is delivered on the main thread and is bound to the view's lifecycle through
 * RxUtils. doFinally runs after success, error or disposal, so hideLoading follows every request
 * that was started.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.user.MessageListContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PushMsgEntity;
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
 * Presenter of the message centre's push-message list: loads one page and hands it to the view.
 */
@FragmentScope
public class MessageListPresenter extends BasePresenter<MessageListContract.Model, MessageListContract.View> {
    /**
     * This is set to null in onDestroy, along with the two fields below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public MessageListPresenter(MessageListContract.Model model, MessageListContract.View rootView
            , RxErrorHandler handler
            , Application application
            , AppManager appManager) {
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
     * Loads the messages of page. Returns without a request when mModel is null. A failure, of the
     * request or of the server, reaches the view as showMessage.
     */
    public void msgList(Context context, int page) {
        // This guard covers a cleared model. In that case no request starts, and hideLoading is
        // not called either.
        if (mModel == null)
            return;

        // page goes straight to the model. This class does not track which page was loaded last,
        // and its retry delay is two seconds rather than the one second used by the other
        // presenters.
        mModel.pushMsgList(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<PushMsgEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // This override does not call super, so mErrorHandler never sees the
                        // error. Every transport failure that survives the retries shows the same
                        // network-error string, read through the context that was passed in.
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<PushMsgEntity>> result) {
                        if (result.isSuccess()) {
                            // The list is passed on as returned, so an empty or null list reaches
                            // the view unchanged.
                            mRootView.handlePushMsgList(result.getData());
                        } else {
                            // A failure reported by the server shows the server's own message
                            // instead of the generic network string.
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }
}
