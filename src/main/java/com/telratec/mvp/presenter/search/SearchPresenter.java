/*
 * Drives a search screen: it loads hot words, runs paged keyword searches and sends score-add
 * requests, passing each result to the view. getHotWords and doSearch build their request params
 * from the injected Application. Both show the view's loading state on subscribe, hide it in
 * doFinally on the main thread, and bind to the view with RxUtils.bindToLifecycle. tigger chooses
 * between a destroy-bound request with one retry and an unbound request with none. onDestroy
 * releases the handler, manager and application, so these methods depend on being called before
 * it.
 */
package com.telratec.mvp.presenter.search;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.search.SearchContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.search.HotWord;
import com.telratec.mvp.model.entity.search.param.SearchNewsParams;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after the base teardown. getHotWords and doSearch read mApplication to
        // build their params, so calling them after destroy would pass null to the param
        // constructors.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @SuppressLint("CheckResult")
    public void getHotWords() {
        // The common params are built from the application alone; no caller input goes into this
        // request.
        BaseCommParam param = new BaseCommParam(mApplication);

        // doOnSubscribe sits below subscribeOn, so showLoading runs on the subscribing thread when
        // the request starts. doFinally sits below observeOn, so hideLoading runs on the main
        // thread after success, error or disposal.
        mModel.getHotWords(param).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    mRootView.hideLoading();
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<HotWord>>>(mErrorHandler) {

                    // There is no onError override here, so failures go to mErrorHandler, and the
                    // view only sees hideLoading.
                    @Override
                    public void onNext(BaseResult<List<HotWord>> baseResult) {
                        mRootView.handleData(baseResult);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void doSearch(String keyword, int pn) {
        SearchNewsParams params = new SearchNewsParams(mApplication);
        params.setKeyword(keyword);
        // pn is set exactly as given, with no range check before the request.
        params.setPn(pn);

        // The retry, loading and lifecycle handling are the same as in getHotWords: one retry
        // after two seconds, showLoading on subscribe, and hideLoading on the main thread when the
        // stream ends.
        mModel.getSearchNewsList(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).observeOn(AndroidSchedulers.mainThread()).doFinally(() ->{
                    mRootView.hideLoading();
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<AdvNews>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResult<List<AdvNews>> baseResult) {
                        mRootView.handleSearchNewsList(baseResult);
                    }

                    // Unlike in getHotWords, a failure here bypasses mErrorHandler. Once the
                    // single retry has also failed, the view shows the tips_net_error text as its
                    // empty state.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showNoData(mApplication.getResources().getString(R.string.tips_net_error));
                    }
                });
    }

    /**
     * 调用接口,添加积分; needBindDestroyTiger 为 true 时绑定到页面销毁并重试一次
     */
    @SuppressLint("CheckResult")
    public void tigger(Context context,ScoreAddParam param,boolean needBindDestroyTiger){
        // A null param returns before either branch, so no request is sent.
        if (param == null){
            return;
        }
        // When true, the request gets one retry after two seconds and the stream is bound to the
        // view through RxUtils.bindToDestroy. When false, RetryWithDelay(0, 2) allows no retry and
        // no binding is applied, so the result is delivered to mRootView whenever the request
        // ends.
        if (needBindDestroyTiger) {
            mModel.scoreAdd(param).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))
                    .doOnSubscribe(disposable -> {
                    }).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToDestroy(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult baseResult) {
                            mRootView.handleAddScoreResult(baseResult, param.getType());
                        }

                        // Both branches override onError with an empty body, so a failed score add
                        // is silent: neither mErrorHandler nor the view is told.
                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        } else {
            mModel.scoreAdd(param).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2))
                    .doOnSubscribe(disposable -> {
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult baseResult) {
                            // This is the same callback as in the bound branch; the request's type
                            // travels with the result.
                            mRootView.handleAddScoreResult(baseResult, param.getType());
                        }

                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        }
    }

}
