/*
 * Loads one page of a focus-policy detail and submits score additions. focusPolicyDetail sends the
 * topic id and page number and shows loading while the request runs. It always hands the view a
 * list: the entity's news list on success, an empty list otherwise. tigger mirrors
 * DetailBarPresenter's score flow, with retries and lifecycle binding chosen by showscore. Network
 * failures of the detail request become a tips_net_error message.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.FocusPolicyDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.FocusPolicyDetailEntity;
import com.telratec.mvp.model.entity.news.FocusPolicyDetailParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class FocusPolicyDetailPresenter
        extends BasePresenter<FocusPolicyDetailContract.Model, FocusPolicyDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public FocusPolicyDetailPresenter(FocusPolicyDetailContract.Model model, FocusPolicyDetailContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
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
     * pageNum is passed unchanged through setPn; this code does not check its range or whether it
     * starts at zero or one. RetryWithDelay(1, 2) gives at most two attempts, the second two
     * seconds after the first failure.
     */
    public void focusPolicyDetail(Context context, String topicId, int pageNum) {
        FocusPolicyDetailParam champNewsParam = new FocusPolicyDetailParam(context);
        champNewsParam.setId(topicId);
        champNewsParam.setPn(pageNum);
        mModel.focusPolicyDetail(champNewsParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<FocusPolicyDetailEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResult<FocusPolicyDetailEntity> baseResult) {
                        // Both checks are needed: a successful result with null data would
                        // otherwise throw a NullPointerException at getGaNewsList inside onNext.
                        if (baseResult.isSuccess() && baseResult.getData() != null) {
                            mRootView.handleFocusPolicyDetail(baseResult.getData().getGaNewsList());
                        } else {
                            // A refused or empty result still calls the view, with an empty
                            // ArrayList. So every detail request that completes without a
                            // transport error gets a handleFocusPolicyDetail call.
                            mRootView.handleFocusPolicyDetail(new ArrayList<>());
                        }
                    }

                    // Overrides the default handling: the message comes from resources and
                    // mErrorHandler is not consulted.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(mApplication.getResources().getString(R.string.tips_net_error));
                    }
                });
    }


    /**
     * Defaults showscore to true.
     */
    public void tigger(Context context, ScoreAddParam scoreAddParam) {
        tigger(context, scoreAddParam, true);
    }

    /**
     * Returns at once on a null param. With showscore true, the request retries once after two
     * seconds and goes through RxUtils.bindToLifecycle. With false, RetryWithDelay(0, 2) allows no
     * retry and no binding step is applied. Either way, the full result and the param's type go to
     * handleAddScoreResult.
     */
    public void tigger(Context context, ScoreAddParam scoreAddParam, boolean showscore) {
        if (scoreAddParam == null) return;
        if (showscore) {
            mModel.scoreAdd(scoreAddParam)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))
                    .doOnSubscribe(disposable -> {

                    }).observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        // Score failures are dropped: neither the view nor mErrorHandler hears of
                        // them.
                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onNext(BaseResult result) {
                            mRootView.handleAddScoreResult(result, scoreAddParam.getType());
                        }
                    });
        } else {
            mModel.scoreAdd(scoreAddParam)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2))
                    .doOnSubscribe(disposable -> {

                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        // Same empty override as in the showscore branch, so failures here are
                        // dropped as well.
                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onNext(BaseResult result) {
                            mRootView.handleAddScoreResult(result, scoreAddParam.getType());
                        }
                    });
        }
    }
}
