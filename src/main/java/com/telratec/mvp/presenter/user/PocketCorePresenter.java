/*
 * Loads PocketEntity data for a PocketCoreContract view through four requests: a list filtered by
 * keyword, a list chosen by an int type, one entry for a latitude and longitude pair, and one
 * entry by id. Each method builds a parameter object from the Context and its own arguments and
 * passes it to the matching model call. It then runs the shared pipeline: request on an io thread
 * with delayed retries, delivery on the main thread, loading hidden at the end, then a view
 * handler on success or a message on failure. The list and detail handlers get result.getData(),
 * while the random request hands the whole untyped result to the view.
 */
package com.telratec.mvp.presenter.user;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.user.PocketCoreContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.model.entity.user.param.PocketAllListParam;
import com.telratec.mvp.model.entity.user.param.PocketDetailParam;
import com.telratec.mvp.model.entity.user.param.PocketMyListParam;
import com.telratec.mvp.model.entity.user.param.PocketRandomOneParam;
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
public class PocketCorePresenter extends BasePresenter<PocketCoreContract.Model, PocketCoreContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * The model and view go to the base class; the error handler is reused by every subscriber
     * below.
     */
    @Inject
    public PocketCorePresenter(PocketCoreContract.Model model, PocketCoreContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mAppManager = mAppManager;
    }

    /**
     * The base teardown runs before the three injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 锦囊列表
     */
    public void allList(Context context,String keyword) {
        // With no model, no parameter object is built and the view is never touched.
        if (mModel == null)
            return;
        // The Context goes into the parameter object and is also captured by the callbacks below
        // for string lookups.
        PocketAllListParam param = new PocketAllListParam(context, keyword);
        // The request runs on io because of the first subscribeOn. A retry resubscribes with the
        // same param object, up to two more times, two seconds apart. Results and errors arrive on
        // the main thread.
        mModel.allList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success, error or disposal, so loading is always hidden once the
                    // stream ends.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<PocketEntity>>>(mErrorHandler) {
                    // Any error left after the retries becomes the generic tips_net_error text;
                    // the Throwable itself is not shown.
                    @Override
                    public void onError(Throwable t) {
                        //netError
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<PocketEntity>> result) {
                        if (result.isSuccess()) {
                            // Only the List<PocketEntity> payload reaches the view; the success
                            // flag and message stay here.
                            mRootView.handleAllList(result.getData());
                        } else {
                            // A failed result shows the server message, or tips_net_error when
                            // that message is null.
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }

    /**
     * 我的锦囊列表
     */
    public void myList(Context context, int type) {
        if (mModel == null)
            return;
        // type is forwarded into PocketMyListParam unchanged; no range check is done here.
        PocketMyListParam param = new PocketMyListParam(context, type);
        mModel.myList(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Loading is hidden on every way the stream ends, including disposal.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<PocketEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        //netError
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<PocketEntity>> result) {
                        if (result.isSuccess()) {
                            // Delivered in the same form as handleAllList, as the data list alone.
                            mRootView.handleMyList(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }

    /**
     * 随机获取一个锦囊
     */
    public void randomOne(Context context, String lat, String lng) {
        if (mModel == null)
            return;
        // lat and lng stay strings and are forwarded as given, with no parsing here.
        PocketRandomOneParam param = new PocketRandomOneParam(context, lat, lng);
        mModel.randomOne(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        //netError
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (result.isSuccess()) {
                            // The whole result is passed rather than getData(), so the view reads
                            // the entry out itself.
                            mRootView.handleRandomOne(result);
                        } else {
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }

    /**
     * 锦囊详情
     */
    public void detail(Context context, String id) {
        if (mModel == null)
            return;
        // The id string goes into PocketDetailParam unchanged.
        PocketDetailParam param = new PocketDetailParam(context, id);
        mModel.detail(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Hidden after success, error or disposal alike.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<PocketEntity>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        //netError
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<PocketEntity> result) {
                        if (result.isSuccess()) {
                            // Passes the single PocketEntity from getData() to the view.
                            mRootView.handleDetail(result.getData());
                        } else {
                            // The null check covers only a missing message; the server's text is
                            // shown as is otherwise.
                            mRootView.showMessage(result.getMessage() == null ? context.getString(R.string.tips_net_error) : result.getMessage());
                        }
                    }
                });
    }
}
