/*
 * Loads the user's discount tickets filtered by a status code and hands the list to the view.
 * myList passes the status to the model unchanged, runs the request on an io thread with retries,
 * and delivers the result on the main thread. The loading indicator is hidden when the chain ends.
 * A success goes to handleMyList, while an error or a rejected result becomes a message. The
 * injected error handler backs the subscriber until onDestroy clears it.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.user.DiscountMyListContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.DiscountTicketEntity;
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
 * Desc: 我的优惠票列表 Presenter
 *
 */
@FragmentScope
public class DiscountMyListPresenter extends BasePresenter<DiscountMyListContract.Model, DiscountMyListContract.View> {
    /**
     * Given to the subscriber of each list request and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public DiscountMyListPresenter(DiscountMyListContract.Model model, DiscountMyListContract.View rootView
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
     * Desc: 我的优惠票列表
     */
    public void myList(Context context, int status) {
        // With no model present, the call returns at once without touching the view.
        if (mModel == null) return;
        // RetryWithDelay(2, 2) means up to three attempts, two seconds apart. The second
        // subscribeOn affects only the empty doOnSubscribe; the request runs on io. doFinally
        // hides loading on success, error or disposal through bindToLifecycle.
        mModel.myList(status).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<DiscountTicketEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<DiscountTicketEntity>> baseData) {
                        if (baseData.isSuccess()) {
                            // The list is forwarded unchanged, so the view receives null or an
                            // empty list exactly as the server sent it.
                            mRootView.handleMyList(baseData.getData());
                        } else {
                            // A rejected result without a message shows tips_net_error instead.
                            mRootView.showMessage(baseData.getMessage() == null ? context.getString(R.string.tips_net_error) : baseData.getMessage());
                        }
                    }
                });
    }
}
