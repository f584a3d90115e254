/*
 * Loads pages of news for a fragment view and turns both server-reported and network failures into
 * a no-data message. getSpecialNews wraps the page number in a BasePageParam and runs the model
 * call on io with two one-second retries. On the main thread it either hands the list to the view
 * or shows the server's message. A failure that survives the retries shows the net-error string
 * resource instead.
 */
package com.telratec.mvp.presenter.main;

import android.app.Application;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.main.TabSpecialContract;
import com.telratec.mvp.model.entity.base.BasePageParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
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

@FragmentScope
public class TabSpecialPresenter extends BasePresenter<TabSpecialContract.Model, TabSpecialContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;


    @Inject
    public TabSpecialPresenter(TabSpecialContract.Model model, TabSpecialContract.View rootView
            , RxErrorHandler handler
            , Application application,
                               AppManager appManager) {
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

    public void getSpecialNews(int pn) {
        // pn goes into BasePageParam unchecked. RetryWithDelay(2, 1) means up to three attempts,
        // one second apart, before onError.
        mModel.getSpecialList(new BasePageParam(mApplication).pn(pn)).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<SimpleNews>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Overrides the default error route: the failure is shown to the view as
                        // the localized net-error text and is not passed to mErrorHandler.
                        mRootView.showNoData(mApplication.getResources().getString(R.string.tips_net_error));

                    }

                    @Override
                    public void onNext(BaseResult<List<SimpleNews>> news) {
                        // On success the data is passed as it is, so an empty list is left for the
                        // view to handle.
                        if (news.isSuccess()) {
                            mRootView.handleSpecialNews(news.getData());

                        } else {
                            // Server-side failures show the message carried in the response.
                            mRootView.showNoData(news.getMessage());

                        }
                    }

                });
    }

}
