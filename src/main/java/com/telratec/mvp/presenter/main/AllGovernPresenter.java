/*
 * Loads the full list of government accounts and subscribes to or unsubscribes from one of them
 * for an AllGovernContract view. Both request methods build a parameter object from the
 * Application and pass it to a model Observable. The call runs on the io scheduler, a loading
 * indicator shows while it is in flight, and the view gets the result on the main thread. Errors
 * go to the injected RxErrorHandler. onDestroy nulls the fields these methods read, so they are
 * meant to be called before it.
 */
package com.telratec.mvp.presenter.main;

import android.app.Application;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.AllGovernContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GovernmentNumber;
import com.telratec.mvp.model.entity.main.param.OrderGoverParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AllGovernPresenter extends BasePresenter<AllGovernContract.Model, AllGovernContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so a request that still fails after its retries
     * reaches the shared error handling instead of the view.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;


    @Inject
    public AllGovernPresenter(AllGovernContract.Model model, AllGovernContract.View rootView
            , RxErrorHandler handler
            , Application application,
                              AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
    public void getAllGovernData() {
        BaseCommParam param = new BaseCommParam(mApplication);
        // RetryWithDelay(1, 2) resubscribes once, two seconds after a first failure, so the model
        // request can run twice before onError. showLoading fires on subscription. hideLoading
        // sits in doFinally after observeOn, so it runs on completion, on error or on disposal.
        mModel.getAllGoverListData(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<GovernmentNumber>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<GovernmentNumber>> news) {
                        // The whole BaseResult is forwarded unchecked, and the view decides what a
                        // failed status means.
                        mRootView.handleAllGoverListlData(news);
                    }

                });
    }

    /**
     *是否是关注界面的操作  false : 全部政务界面
     */
    public void orderGovern(String id,boolean isOrder,int position){
        // Only the id goes into the request. isOrder and position are captured by the subscriber
        // and handed back unchanged with the result.
        OrderGoverParam param=new OrderGoverParam(mApplication);
        param.setId(id);
        mModel.ordrGovern(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
            @Override
            public void onNext(BaseResult news) {
                mRootView.handleOrderGovern(news,isOrder,position);
            }

        });
    }
}
