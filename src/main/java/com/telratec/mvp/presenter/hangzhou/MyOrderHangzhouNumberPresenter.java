/*
 * Fetches the list of orders that belong to the current user and passes the result to the View.
 * getMineOrderData reads the user id through a BaseCommParam built from the injected Application.
 * It runs the model call on the IO scheduler with one retry after two seconds and surrounds it
 * with showLoading and hideLoading. It then delivers the BaseResult to handleMineOrderData on the
 * main thread.
 */
package com.telratec.mvp.presenter.hangzhou;

import android.app.Application;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.hangzhou.MyOrderHangzhouNumberContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.MyOrderHangzhouNumberParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyOrderHangzhouNumberPresenter extends BasePresenter<MyOrderHangzhouNumberContract.Model, MyOrderHangzhouNumberContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public MyOrderHangzhouNumberPresenter(MyOrderHangzhouNumberContract.Model model, MyOrderHangzhouNumberContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // References are dropped after the base teardown, and getMineOrderData reads mApplication
        // and mErrorHandler, so it has to run before this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getMineOrderData() {
        BaseCommParam baseCommParam=new BaseCommParam(mApplication);
        // hideLoading sits in doFinally after observeOn, so the indicator is cleared on the main
        // thread whether the request succeeds, fails or is disposed.
        mModel.getMineOrderData(baseCommParam.getUserId()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.<BaseResult<List<MyOrderHangzhouNumberParam>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<MyOrderHangzhouNumberParam>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<MyOrderHangzhouNumberParam>> value) {
                        // An empty list arrives here like any other result, because the presenter
                        // does not filter or inspect it.
                        mRootView.handleMineOrderData(value);
                    }

                });
    }


}
