/*
 * Sends one people-sentiment message for an item id and gives the server's reply to the view.
 * submitPeopleSentiment builds a PeopleSentimentParam from the application, the id and the
 * message. It runs the request on io with one retry after two seconds, shows loading while it runs
 * and hides it when the stream ends. The subscription is bound to the view with
 * RxUtils.bindToLifecycle.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.PeopleSentimentContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.params.PeopleSentimentParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PeopleSentimentPresenter extends BasePresenter<PeopleSentimentContract.Model, PeopleSentimentContract.View> {
    /**
     * Handed to the ErrorHandleSubscriber, whose default onError is not overridden here, so
     * request failures reach it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public PeopleSentimentPresenter(PeopleSentimentContract.Model model, PeopleSentimentContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; submitPeopleSentiment called after this would build its
        // param from a null application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void submitPeopleSentiment(String id, String message) {
        PeopleSentimentParam param = new PeopleSentimentParam(mApplication);
        param.setId(id);
        param.setMessage(message);
        mModel.submitPeopleSentiment(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<String> result) {
                        // The reply goes to the view whether or not it reports success.
                        mRootView.handleSubmit(result);
                    }
                });
    }
}
