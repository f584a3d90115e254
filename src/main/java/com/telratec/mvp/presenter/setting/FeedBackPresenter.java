/*
 * Sends a feedback suggestion through the model and reports the result to the view. suggestion
 * builds one RxJava chain: the request runs on an io thread and is retried on failure, then its
 * result is delivered on the main thread. A success goes to the view's handleSuggestion together
 * with the local file path, which is passed through unchanged, and any failure becomes a message.
 * The injected error handler backs the subscriber, and onDestroy drops the references this class
 * holds.
 */
package com.telratec.mvp.presenter.setting;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.setting.FeedBackContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.setting.param.SuggestionParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Desc: 意见反馈 Presenter
 *
 */
@FragmentScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber and cleared in onDestroy, so a request started after
     * destroy gets a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView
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
     * Desc: 意见反馈
     *
     * @param localFilePath 本地文件路径
     */
    public void suggestion(Context context, SuggestionParam param, String localFilePath) {
        // With no model attached, no request is made and the view gets no callback at all.
        if (mModel == null) return;
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so a request
        // that keeps failing reaches onError after three attempts. The second subscribeOn only
        // sets the thread of the empty doOnSubscribe; the request stays on io because the
        // subscribeOn nearest the source wins. doFinally hides loading after success, error or
        // disposal.
        mModel.suggestion(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Every thrown error, whatever its cause, is shown to the user as the same
                        // network-error text.
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult baseData) {
                        if (baseData.isSuccess()) {
                            mRootView.handleSuggestion(baseData, localFilePath);
                        } else {
                            // A rejected result with no message falls back to the generic text;
                            // for example, isSuccess false with a null message shows
                            // tips_net_error.
                            mRootView.showMessage(baseData.getMessage() == null ? context.getString(R.string.tips_net_error) : baseData.getMessage());
                        }
                    }
                });
    }

}
