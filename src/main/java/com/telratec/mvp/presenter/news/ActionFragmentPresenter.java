/*
 * Loads one page of report items for an action and passes them to the fragment's view.
 * getActionFragmentData builds its params from the stored application and runs the model call on
 * the io scheduler with one retry. It shows loading when subscribed, hides it in doFinally and
 * delivers on the main thread. onDestroy clears the injected references, so the method must not be
 * called after it.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.ActionFragmentContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.news.ReportItemBean;
import com.telratec.mvp.model.entity.news.params.ActionDetailParams;
import com.telratec.mvp.ui.news.adapter.PhotoDetailAdapter;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ActionFragmentPresenter extends
        BasePresenter<ActionFragmentContract.Model, ActionFragmentContract.View> {

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private PhotoDetailAdapter mAdapter;

    private Application mApplication;

    @Inject
    public ActionFragmentPresenter(ActionFragmentContract.Model model, ActionFragmentContract.View view, RxErrorHandler handler,
                                   Application application, AppManager appManager) {
        super(model, view);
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
     * page goes into the params as pn. An unsuccessful result and a failed request both end in
     * showNoData, the first with the server message and the second with the network-error string.
     */
    public void getActionFragmentData(String id, int page) {
        ActionDetailParams params = new ActionDetailParams(mApplication);
        params.setId(id);
        params.setPn(page);
        mModel.getActionFragmentData(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<ReportItemBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<ReportItemBean>> result) {
                        if (result.isSuccess()) {
                            mRootView.handleActionFragmentData(result.getData());
                        } else {
                            mRootView.showNoData(result.getMessage());
                        }
                    }

                    // Overriding onError skips mErrorHandler. The text is read through
                    // mApplication, which onDestroy sets to null.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showNoData(mApplication.getResources().getString(R.string.tips_net_error));

                    }
                });
    }
}
