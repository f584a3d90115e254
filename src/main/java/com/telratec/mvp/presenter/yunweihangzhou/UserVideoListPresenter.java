/*
 * Loads four paged lists for a user id, through getVideoList, getThumbList, getDraftList and
 * getStoreList, and passes each list to the view. All four methods share one pipeline. The model
 * call runs on the io scheduler and is retried twice, one second apart. Results are delivered on
 * the main thread, loading is hidden when the call ends, and errors are logged. Every successful
 * result goes to the same view method, handleUserVideoData, so the view cannot tell from the
 * callback which list arrived. It must keep track of what it asked for.
 */
package com.telratec.mvp.presenter.yunweihangzhou;

import android.app.Application;
import android.util.Log;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.yunweihangzhou.UserVideoListContract;
import com.telratec.mvp.model.entity.base.BaseResult;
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

public class UserVideoListPresenter extends BasePresenter<UserVideoListContract.Model, UserVideoListContract.View> {

    /**
     * Given to the ErrorHandleSubscriber of each list request.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public UserVideoListPresenter(UserVideoListContract.Model model, UserVideoListContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // After this mErrorHandler is null, so none of the list methods may be called again.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getVideoList(int page, String uid) {
        // page and uid pass to the model unchanged. RetryWithDelay(2, 1) allows at most three
        // attempts, one second apart, before onError runs.
        mModel.getVideoList(page, uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<YunWeiHangZhouEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // String.valueOf turns a null message into the text "null", so Log.d
                        // always gets a non-null string; nothing is shown to the view.
                        Log.d("OnError", String.valueOf(t.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResult<List<YunWeiHangZhouEntity>> baseResultListBaseResult) {
                        // A failed result is skipped with no callback; a successful one hands the
                        // model's list to the view as it is.
                        if(baseResultListBaseResult.isSuccess()){
                            mRootView.handleUserVideoData(baseResultListBaseResult.getData());
                        }
                    }
                });
    }

    public void getThumbList(int page, String uid) {
        // Same pipeline as getVideoList, differing only in the model call; its list also lands in
        // handleUserVideoData.
        mModel.getThumbList(page, uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<YunWeiHangZhouEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Logged under the same OnError tag as the other lists, so the log line
                        // does not say which request failed.
                        Log.d("OnError", String.valueOf(t.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResult<List<YunWeiHangZhouEntity>> baseResultListBaseResult) {
                        if(baseResultListBaseResult.isSuccess()){
                            mRootView.handleUserVideoData(baseResultListBaseResult.getData());
                        }
                    }
                });
    }

    public void getDraftList(int page, String uid) {
        // Same pipeline again with getDraftList; a successful page goes through the shared view
        // method.
        mModel.getDraftList(page, uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<YunWeiHangZhouEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("OnError", String.valueOf(t.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResult<List<YunWeiHangZhouEntity>> baseResultListBaseResult) {
                        if(baseResultListBaseResult.isSuccess()){
                            mRootView.handleUserVideoData(baseResultListBaseResult.getData());
                        }
                    }
                });
    }

    public void getStoreList(int page, String uid) {
        // Last of the four matching pipelines; success and failure are handled exactly as in
        // getVideoList.
        mModel.getStoreList(page, uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<YunWeiHangZhouEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Log.d("OnError", String.valueOf(t.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResult<List<YunWeiHangZhouEntity>> baseResultListBaseResult) {
                        if(baseResultListBaseResult.isSuccess()){
                            mRootView.handleUserVideoData(baseResultListBaseResult.getData());
                        }
                    }
                });
    }
}
