/*
 * Drives a topic detail screen. getSpecialDetail, getSpecialSub and getLeaderSpecialDetail each
 * fetch a paged list keyed by an id and page number pn, with a loading indicator around the call.
 * Each sends a success to a dedicated view handler, and sends failures and errors to showMessage
 * or showNoData instead of the default error forwarding. tigger posts a score event and returns
 * the result to the view together with the event type. appConfig refreshes the config cached in
 * HJApp and tells the view nothing.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;
import android.content.Context;

import com.telratec.app.HJApp;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.SpecialDetailContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.SpecialDetailItemEntity;
import com.telratec.mvp.model.entity.news.SpecialDetailResult;
import com.telratec.mvp.model.entity.news.params.SpecialDetailParams;
import com.telratec.mvp.model.entity.news.params.SpecialSubParams;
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

/**
 * 专题详情
 */
public class SpecialDetailPresenter extends BasePresenter<SpecialDetailContract.Model, SpecialDetailContract.View> {

    /**
     * Every parameter constructor reads mApplication, and every subscriber reads mErrorHandler;
     * onDestroy sets both to null, so requests must not start after destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * SpecialDetailPresenter_Factory.get calls this constructor with one value taken from each of
     * its providers.
     */
    @Inject
    public SpecialDetailPresenter(SpecialDetailContract.Model model, SpecialDetailContract.View rootView,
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
     * 获取指导专题
     */
    public void getSpecialDetail(String themeId, int pn) {
        // Both the theme id and the page index are sent as given; this method does not check the
        // page range.
        SpecialDetailParams commParam = new SpecialDetailParams(mApplication);
        commParam.setThemeId(themeId);
        commParam.setPn(pn);
        mModel.getSpecialDetailData(commParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SpecialDetailResult<List<SpecialDetailItemEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialDetailResult<List<SpecialDetailItemEntity>> result) {
                        // When the result is null or unsuccessful, showMessage gets the server
                        // message, or null if there is no result at all, and no data handler is
                        // called.
                        if (result != null && result.isSuccess()) {
                            mRootView.handleSpecialDetailData(result);
                        } else {
                            mRootView.showMessage(result != null ? result.getMessage() : null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that remain after the single retry skip mErrorHandler; the view
                        // receives showMessage(null) instead.
                        mRootView.showMessage(null);
                    }
                });
    }

    /**
     * 获取专题下的子专题类别
     */
    public void getSpecialSub(String tagId, int pn) {
        SpecialSubParams commParam = new SpecialSubParams(mApplication);
        commParam.setTagId(tagId);
        commParam.setPn(pn);
        // Same pipeline as getSpecialDetail, but keyed by tagId, and failures are shown as an
        // empty state rather than as a message.
        mModel.getSpecialSubData(commParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SpecialDetailResult<List<SpecialDetailItemEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialDetailResult<List<SpecialDetailItemEntity>> result) {
                        // On success only the data list is passed to the view, not the whole
                        // response; on failure the response message goes to showNoData.
                        if (result.isSuccess()) {
                            mRootView.handleSubSpecialData(result.getData());
                        } else {
                            mRootView.showNoData(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error left after the retry shows the empty state with
                        // no message.
                        mRootView.showNoData(null);
                    }
                });
    }

    public void tigger(Context context, ScoreAddParam commParam) {
        // Defaults isProgressDialog to true, which selects the pipeline with the retry and the
        // lifecycle compose.
        tigger(context, commParam, true);
    }

    public void tigger(Context context, ScoreAddParam commParam, boolean isProgressDialog) {
        // Null parameters end the call silently, and no view callback fires.
        if (commParam == null) {
            return;
        }
        // The flag chooses the pipeline. true retries once after two seconds and is composed with
        // RxUtils.bindToLifecycle. false uses RetryWithDelay(0, 2), so it makes a single attempt,
        // and it is not composed with bindToLifecycle. Neither branch shows loading.
        if (isProgressDialog) {
            mModel.scoreAdd(commParam)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult result) {
                            // commParam.getType() is passed along so that one view callback can
                            // tell which score action finished.
                            mRootView.handleAddScoreResult(result, commParam.getType());
                        }

                        // With this empty override, a failed score post reaches neither the view
                        // nor mErrorHandler.
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else {
            // No bindToLifecycle here, so this subscription stays active until the single request
            // ends.
            mModel.scoreAdd(commParam)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult result) {
                            mRootView.handleAddScoreResult(result, commParam.getType());
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * 数据参数config配置
     *
     * @param context 上下文
     */
    public void appConfig(Context context) {
        // Same config refresh as in PhotoDetailPresenter: up to two retries one second apart, and
        // no loading shown at the start.
        mModel.getAppConfig(new BaseCommParam(context))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<GappConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<GappConfigEntity> result) {
                        // The cache is replaced only on success with a non-null payload, when
                        // nothing is cached yet or isGCommentChanged returns true.
                        if (result.isSuccess()) {
                            GappConfigEntity entity = result.getData();
                            if (entity == null) {
                                return;
                            }
                            GappConfigEntity mEntity = HJApp.getInstance().getConfig();
                            boolean mShow = mEntity == null || mEntity.isGCommentChanged(entity);
                            if (mShow) {
                                HJApp.getInstance().setConfig(entity);
                            }
                        }
                    }

                    // A failed config fetch leaves the cache untouched and is not forwarded to
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 获取领导指导专题
     */
    public void getLeaderSpecialDetail(String themeId, int pn) {
        // Unlike the other fetches, the model receives themeId and pn directly; no parameter
        // object is built from mApplication.
        mModel.getLeaderSpecialDetailData(themeId, pn)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<AdvNews>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<AdvNews>> result) {
                        // Uses the same null and failure handling as getSpecialDetail, but the
                        // success result is delivered through handleLeaderSpecialDetailData.
                        if (result != null && result.isSuccess()) {
                            mRootView.handleLeaderSpecialDetailData(result);
                        } else {
                            mRootView.showMessage(result != null ? result.getMessage() : null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error after the retry shows a message with no text instead of
                        // reaching mErrorHandler.
                        mRootView.showMessage(null);
                    }
                });
    }
}
