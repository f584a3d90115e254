/*
 * Fetches an order list for a view. getGovernData builds a common request parameter from the
 * application and shows loading when subscribed. It runs the request on the IO scheduler with one
 * delayed retry, and on the main thread either passes the full result to the view or shows a
 * no-data message. Loading is hidden when the stream completes, fails or is disposed.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.user.MineOrderContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.GovenmentOrderEntity;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MineOrderPresenter extends BasePresenter<MineOrderContract.Model, MineOrderContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public MineOrderPresenter(MineOrderContract.Model model, MineOrderContract.View rootView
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
     * Reads mApplication for both the parameter and the error text, so it must not run after
     * onDestroy has cleared it.
     */
    public void getGovernData() {
        BaseCommParam param = new BaseCommParam(mApplication);
        // RetryWithDelay(1, 2) allows a single retry after two seconds. doOnSubscribe sits below
        // subscribeOn(IO), so showLoading runs on the thread that calls getGovernData.
        mModel.getMineOrderData(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<GovenmentOrderEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Overrides onError without calling super and shows the no-data state with
                        // the generic network-error text.
                        mRootView.showNoData(mApplication.getResources().getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<GovenmentOrderEntity>> result) {
                        if (result.isSuccess()) {
                            // The whole BaseResult, not just its list, goes to the view.
                            mRootView.handleMineOrderlData(result);
                        } else {
                            // The server message is passed as it is, with no fallback if it is
                            // null.
                            mRootView.showNoData(result.getMessage());
                        }
                    }
                });
    }
}
