/*
 * Sends user-written content to the model as one SubmitDetailParams request and tells the view
 * when it succeeds. The content is a title, type, text, summary, video and photo list. The request
 * runs on the io scheduler with retries, and its result arrives on the main thread. The view's
 * loading state is hidden when the request ends. onDestroy clears the injected fields, so
 * submitContent must not be called after it.
 */
package com.telratec.mvp.presenter.yunweihangzhou;

import android.app.Application;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.yunweihangzhou.SubmitContentContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.yunweihangzhou.params.SubmitDetailParams;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SubmitContentPresenter extends BasePresenter<SubmitContentContract.Model, SubmitContentContract.View> {

    /**
     * Handed to the ErrorHandleSubscriber of each submission.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Context that every SubmitDetailParams is built from.
     */
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public SubmitContentPresenter(SubmitContentContract.Model model, SubmitContentContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Parent cleanup first, then the references held by this class are released; mApplication
        // is null from here on.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 提交内容
     */
    public void submitContent(String title, int type, String content, String summary, String video, List<String> images) {
        // The parameters are built from mApplication and take the title, type, content, summary,
        // video and photo list as given.
        SubmitDetailParams params = new SubmitDetailParams(mApplication);
        params.setTitle(title);
        params.setContentType(type);
        params.setContent(content);
        params.setSummary(summary);
        params.setVideo(video);
        params.setPhotos(images);
        // RetryWithDelay(2, 1) resubscribes up to twice, one second apart, sending the same params
        // object each time; a failing submission makes at most three attempts.
        mModel.submitContent(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    // Errors that remain after the retries are not reported to the view; only
                    // hideLoading runs.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Only a successful result reaches the view, always as the fixed value 1;
                        // a failed result gets no callback.
                        if(baseResult.isSuccess()){
                            mRootView.handleUploadResult(1);
                        }
                    }
                });
    }
}
