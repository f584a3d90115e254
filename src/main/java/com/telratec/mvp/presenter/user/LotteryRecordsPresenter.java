/*
 * Loads one page of lottery records for a view. lotteryRecs asks the model for that page and runs
 * the request on the IO scheduler with delayed retries. It then delivers on the main thread, hides
 * the loading indicator when the stream ends, and hands the list to the view. A server-side
 * failure becomes an empty list, while a stream error only shows the network-error message.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.user.LotteryRecordsContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.LotteryRecsEntity;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class LotteryRecordsPresenter extends BasePresenter<LotteryRecordsContract.Model, LotteryRecordsContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public LotteryRecordsPresenter(LotteryRecordsContract.Model model, LotteryRecordsContract.View rootView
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
     * page goes to the model unchanged. With no model attached the call returns and the view gets
     * no callback.
     */
    public void lotteryRecs(Context context, int page) {
        if (mModel == null)
            return;

        // Up to two retries two seconds apart; the request runs on IO because the first
        // subscribeOn decides the source thread.
        mModel.lotteryRecs(page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<LotteryRecsEntity>>>(mErrorHandler) {
                    // Overrides onError without calling super and leaves handleLotteryResc
                    // uncalled, so the view keeps whatever list it already shows.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<LotteryRecsEntity>> result) {
                        if (result.isSuccess()) {
                            mRootView.handleLotteryResc(result.getData());
                        } else {
                            // The server message is dropped and a fresh empty ArrayList is passed,
                            // so this path never hands the view null.
                            mRootView.handleLotteryResc(new ArrayList<>());
                        }
                    }
                });
    }
}
