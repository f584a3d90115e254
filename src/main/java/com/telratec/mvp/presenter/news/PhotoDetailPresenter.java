/*
 * Drives a photo-gallery detail screen. Each request method builds a parameter object from the
 * injected Application and asks the model for an observable. The call runs on the io scheduler,
 * and the result is delivered to the view on the main thread. getDetail, hasLike and addLike call
 * showLoading when the subscription starts and hideLoading in doFinally, so each request produces
 * one show and one hide whether it succeeds, fails or is disposed. appConfig reports nothing to
 * the view: it only refreshes the app-wide config held by HJApp, and it drops its errors instead
 * of forwarding them to mErrorHandler.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;
import android.content.Context;

import com.telratec.app.HJApp;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.PhotoDetailContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.NewsAtlasEntity;
import com.telratec.mvp.model.entity.news.PhotoDetailResult;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.news.params.PhotoDetailParams;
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

public class PhotoDetailPresenter extends BasePresenter<PhotoDetailContract.Model, PhotoDetailContract.View> {

    private PhotoDetailAdapter mAdapter;
    /**
     * Every parameter constructor below reads mApplication, and every subscriber reads
     * mErrorHandler; onDestroy sets both to null, so a request started after destruction passes
     * null into them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    /**
     * PhotoDetailPresenter_Factory.get calls this constructor with one value taken from each of
     * its providers, in this argument order.
     */
    @Inject
    public PhotoDetailPresenter(PhotoDetailContract.Model model, PhotoDetailContract.View rootView,
                                RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references taken in the constructor once the base teardown has run; after
        // this point the request methods would read null fields.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * 获取图集详情数据
     */
    public void getDetail(String newsId) {
        // The id is passed on exactly as given, with no null or empty check, so validating it is
        // up to the model or server.
        PhotoDetailParams commParam = new PhotoDetailParams(mApplication);
        commParam.setId(newsId);
        mModel.getPhotoDetailData(commParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PhotoDetailResult<List<NewsAtlasEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(PhotoDetailResult<List<NewsAtlasEntity>> result) {
                        // The whole result, including its success flag, goes to the view
                        // unchecked; the view has to deal with an unsuccessful response.
                        mRootView.handlePhotoDetailData(result);
                    }
                });
    }

    /**
     * 判断是否已点赞
     */
    public void hasLike(String newsId) {
        LikeParams commParam = new LikeParams(mApplication);
        commParam.setNewsId(newsId);
        // Same pipeline as getDetail: one retry after two seconds and loading shown around the
        // call. The LikeEntry payload is handed to the view for it to read the liked state.
        mModel.hasLike(commParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<LikeEntry>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<LikeEntry> result) {
                        mRootView.handleHasLike(result);
                    }
                });
    }

    /**
     * 点赞
     */
    public void addLike(String newsId) {
        LikeParams commParam = new LikeParams(mApplication);
        commParam.setNewsId(newsId);
        // BaseResult is raw-typed here because the payload is never read; handleAddLike receives
        // the response unchanged, success or not.
        mModel.addLike(commParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable ->
                        mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->
                        mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult result) {
                        mRootView.handleAddLike(result);
                    }
                });
    }

    /**
     * Gapp>config接口
     *
     * @param context 上下文
     */
    public void appConfig(Context context) {
        // Builds its parameters from the Context argument rather than from mApplication.
        // RetryWithDelay(2, 1) allows up to two retries one second apart, so three attempts in
        // all.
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
                        // The cached config is replaced only when the response succeeded, its
                        // payload is non-null, and either nothing is cached yet or
                        // isGCommentChanged reports a difference. For example, on a first run
                        // getConfig() returns null, so mShow is true and the entity is stored.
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

                    // This empty override replaces ErrorHandleSubscriber's forwarding to
                    // mErrorHandler. A failed config fetch therefore leaves the cached config as
                    // it was and shows nothing.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
