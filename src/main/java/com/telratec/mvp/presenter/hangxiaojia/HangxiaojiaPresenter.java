/*
 * Loads three kinds of data for one screen: a list of HangyouquanEntity, a page of
 * YunWeiHangZhouEntity items filtered by a screen id, and banners for that screen id, each handed
 * to its own view callback. All three methods build the same RxJava chain: the model request runs
 * on an io thread, is retried, is observed on the main thread, hides the view's loading state when
 * it ends, and passes a successful BaseResult's data to the view or else shows a message. The
 * injected error handler is shared by every subscriber, and onDestroy clears the injected
 * references after the base class cleanup.
 */
package com.telratec.mvp.presenter.hangxiaojia;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.hangxiaojia.HangxiaojiaContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HangxiaojiaPresenter extends BasePresenter<HangxiaojiaContract.Model, HangxiaojiaContract.View> {

    /**
     * Handed to each ErrorHandleSubscriber below; after onDestroy it is null, so subscribers built
     * later receive null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public HangxiaojiaPresenter(HangxiaojiaContract.Model model, HangxiaojiaContract.View rootView, RxErrorHandler handler
            , Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the presenter is destroyed, after the base class has
        // done its own cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;

    }

    public void hangyouquanList(final Context context) {
        // Without a model the request is skipped and the view gets no callback, not even
        // hideLoading, which only runs from inside the chain.
        if (mModel == null)
            return;
        // The first subscribeOn puts the model call on the io thread; the later
        // subscribeOn(mainThread) only affects the doOnSubscribe step above it. RetryWithDelay(2,
        // 2) resubscribes up to two more times, two seconds apart, before an error reaches the
        // subscriber, and observeOn moves results to the main thread for the view calls.
        mModel.getHangyouquanList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable ->
                        {
                        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        {
                            // Runs on success, error or disposal, so the loading indicator is
                            // cleared on each of these paths.
                            mRootView.hideLoading();
                        }
                )
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<HangyouquanEntity>>>(mErrorHandler) {
                    // This override replaces the base subscriber's forwarding to mErrorHandler, so
                    // a failure that outlasts the retries shows only the generic network-error
                    // text.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<HangyouquanEntity>> listBaseResult) {
                        // A failed result shows the server's message, falling back to the generic
                        // text when it is null; for example a result with isSuccess false and
                        // message null shows tips_net_error.
                        if (listBaseResult.isSuccess()) {
                            mRootView.handleHangyouquanList(listBaseResult.getData());
                        } else
                            mRootView.showMessage(listBaseResult.getMessage() == null ? context.getString(R.string.tips_net_error)
                                    : listBaseResult.getMessage());
                    }

                });

    }

    public void hangxiaojiaList(final Context context, int pageNum, String screenId) {
        if (mModel == null)
            return;
        // pageNum and screenId go to the model unchanged; the chain matches hangyouquanList except
        // that the result is a list of YunWeiHangZhouEntity and success goes to
        // handleHangxiaojiaList.
        mModel.getHangxiaojiaList(pageNum, screenId)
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
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<YunWeiHangZhouEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<YunWeiHangZhouEntity>> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            mRootView.handleHangxiaojiaList(listBaseResult.getData());
                        } else
                            mRootView.showMessage(listBaseResult.getMessage() == null ? context.getString(R.string.tips_net_error)
                                    : listBaseResult.getMessage());
                    }

                });
    }

    public void banners(final Context context, String screenId) {
        if (mModel == null)
            return;
        // Uses the same entity type and pipeline as hangxiaojiaList for the given screenId; on
        // success the list goes to handleBanners as returned.
        mModel.getBanners(screenId)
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
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<YunWeiHangZhouEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<YunWeiHangZhouEntity>> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            mRootView.handleBanners(listBaseResult.getData());
                        } else
                            mRootView.showMessage(listBaseResult.getMessage() == null ? context.getString(R.string.tips_net_error)
                                    : listBaseResult.getMessage());
                    }

                });
    }
}
