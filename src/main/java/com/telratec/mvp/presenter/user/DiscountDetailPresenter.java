/*
 * Loads the details of one discount ticket and marks a ticket as used, each identified by a
 * confirmation code. detail and useDiscountTk follow the same path: the model call runs on an io
 * thread with retries, and results arrive on the main thread. The loading indicator is hidden when
 * a chain ends. A success goes to handleDetail or handleUseDisTk, and any failure becomes a
 * message. The two calls are independent, and nothing here makes one wait for the other.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.user.DiscountDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.DiscountTicketEntity;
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
 * Desc: 我的优惠票 详情 Presenter
 *
 */
@FragmentScope
public class DiscountDetailPresenter extends BasePresenter<DiscountDetailContract.Model, DiscountDetailContract.View> {
    /**
     * Shared by the subscribers of both requests and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public DiscountDetailPresenter(DiscountDetailContract.Model model, DiscountDetailContract.View rootView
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
     * Desc: 详情
     */
    public void detail(Context context, String confirmCode) {
        // Without a model, no request starts and no view callback fires, including hideLoading.
        if (mModel == null) return;
        // RetryWithDelay(2, 2) allows three attempts at most, two seconds apart, before onError.
        // The later subscribeOn only moves the empty doOnSubscribe to the main thread, while the
        // request runs on io. bindToLifecycle disposes the chain along with the view, and that
        // disposal still runs doFinally.
        mModel.detail(confirmCode).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<DiscountTicketEntity>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<DiscountTicketEntity> baseData) {
                        if (baseData.isSuccess()) {
                            // The payload is passed on as is, so handleDetail receives null if a
                            // success carries no data.
                            mRootView.handleDetail(baseData.getData());
                        } else {
                            // A null server message falls back to tips_net_error; otherwise the
                            // server's own text is shown.
                            mRootView.showMessage(baseData.getMessage() == null ? context.getString(R.string.tips_net_error) : baseData.getMessage());
                        }
                    }
                });
    }

    /**
     * Desc: 使用优惠券
     */
    public void useDiscountTk(Context context, String confirmCode) {
        if (mModel == null) return;
        // Uses the same scheduling, retry and lifecycle binding as detail; only the model call and
        // the success callback differ.
        mModel.useDisTk(confirmCode).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult baseData) {
                        if (baseData.isSuccess()) {
                            // The whole result goes to the view, not just its data, because this
                            // call returns no typed payload.
                            mRootView.handleUseDisTk(baseData);
                        } else {
                            mRootView.showMessage(baseData.getMessage() == null ? context.getString(R.string.tips_net_error) : baseData.getMessage());
                        }
                    }
                });
    }
}
