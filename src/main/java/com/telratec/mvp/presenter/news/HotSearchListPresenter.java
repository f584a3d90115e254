/*
 * Loads the hot-search news list and submits score additions, passing each reply to the view. Both
 * flows call the model on the io scheduler and deliver on the main thread. The list request shows
 * and hides loading and is bound to the view's lifecycle. The score request has no loading state;
 * depending on a flag, it either retries and is lifecycle-bound, or runs once without binding.
 * onDestroy drops the injected collaborators after the base cleanup.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;
import android.content.Context;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.HotSearchListContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HotSearchListPresenter extends BasePresenter<HotSearchListContract.Model, HotSearchListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public HotSearchListPresenter(HotSearchListContract.Model model, HotSearchListContract.View rootView,
                                  RxErrorHandler handler, Application application, AppManager appManager) {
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
     * 热搜列表
     */
    public void getHotSearchList() {
        // One retry after a two-second wait. Loading is shown at subscription and hidden in
        // doFinally on completion, error or disposal.
        mModel.getHotSearchList().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1,2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<SimpleNews>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<SimpleNews>> baseResult) {
                        // Failed responses are passed through as well; the view inspects the
                        // result.
                        mRootView.handleHotSearchListData(baseResult);
                    }
                });
    }

    /**
     * 增加积分
     */
    public void tigger(Context context,ScoreAddParam param){
        // Defaults to the retrying, lifecycle-bound path.
        tigger(context,param,true);
    }

    /**
     * @param withRetry 是否需要重试
     */
    public void tigger(Context context,ScoreAddParam param,boolean withRetry){
        // A null param is ignored, with no request and no view callback.
        if(param==null)return;
        if (withRetry){
            // Retries once after two seconds and is disposed along with the view's lifecycle.
            mModel.scoreAdd(param).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1,2))
                    .doOnSubscribe(disposable -> {

                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult baseResult) {
                            // param.getType() is sent along with the reply, so the view receives
                            // the type of the submitted action.
                            mRootView.handleAddScoreResult(baseResult,param.getType());
                        }

                        // The empty body keeps failures away from mErrorHandler, and the view gets
                        // no callback.
                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        }else {
            // RetryWithDelay(0, 2) allows no retry. Unlike the other branch, this stream is not
            // bound to the view's lifecycle.
            mModel.scoreAdd(param).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0,2))
                    .doOnSubscribe(disposable -> {

                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult baseResult) {
                            mRootView.handleAddScoreResult(baseResult,param.getType());
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        }

    }


}
