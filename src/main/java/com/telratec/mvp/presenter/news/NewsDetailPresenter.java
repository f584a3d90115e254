/*
 * Turns requests from the news-detail view into model calls and sends each reply back to that view
 * or to a caller's listener. Each request method builds a parameter object from the Application
 * (or a given Context) and runs the model's Observable on an io thread with a delayed retry.
 * Results are delivered on the main thread, and each subscription is tied to the view's lifecycle
 * through RxUtils.bindToLifecycle. Replies come as BaseResult wrappers: most handlers pass
 * getData() to a view callback when isSuccess holds and show getMessage() otherwise. The injected
 * references are cleared in onDestroy, so requests belong before that point.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.telratec.app.HJApp;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.NewsDetailContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.DisticketEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.params.DistkParam;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.user.HostPermissionEntity;
import com.telratec.mvp.model.entity.user.LotteyEntity;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.telratec.mvp.model.entity.user.param.HostParam;
import com.telratec.mvp.model.entity.user.param.LotteyParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped, so a fragment component holds one instance; mModel and mRootView come from
 * BasePresenter through the super constructor.
 */
@FragmentScope
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so stream failures go to this shared handler unless
     * onError is overridden, as in appConfig and get3DAuthInfo.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Context for most parameter objects; appConfig takes its Context from the caller instead.
     */
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView
            , RxErrorHandler handler
            , Application application
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown runs first, then the injected references are dropped; a request method called
     * after this passes a null Application into its parameter constructor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Requests an activityLottey result for newsId. RetryWithDelay(1, 2) resubscribes once after
     * two seconds, so there are at most two attempts before the error reaches mErrorHandler.
     */
    public void activityLottey(String newsId, String term) {
        LotteyParam param = new LotteyParam(mApplication);
        param.setNewsId(newsId);
        // The first subscribeOn, nearest the source, makes the request run on io; the later
        // main-thread subscribeOn only moves the doOnSubscribe callback, and observeOn keeps the
        // view callbacks below on the main thread.
        mModel.activityLottey(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the loading indicator is
                    // hidden even when every attempt fails.
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<LotteyEntity>>(mErrorHandler) {


                    @Override
                    public void onNext(@NonNull BaseResult<LotteyEntity> result) {
                        //先在这成功判断
                        if (result.isSuccess()) {
                            mRootView.handleLotteyRet(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Same pipeline as activityLottey: at most two attempts two seconds apart, with the view's
     * handleDisticketRet receiving the data on success.
     */
    public void askDistk(String id) {
        mModel.askDistk(new DistkParam(mApplication).id(id))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<DisticketEntity>>(mErrorHandler) {


                    @Override
                    public void onNext(@NonNull BaseResult<DisticketEntity> result) {
                        //先在这成功判断
                        if (result.isSuccess()) {
                            mRootView.handleDisticketRet(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Posts commentParam through the model; a failed result shows its message, and stream errors
     * go to mErrorHandler after one retry.
     */
    public void sendComment(@NonNull CommentParam commentParam,String commentId) {
        mModel.comment(commentParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<CommentEntity>>(mErrorHandler) {


                    @Override
                    public void onNext(@NonNull BaseResult<CommentEntity> result) {
                        //先在这成功判断
                        if (result.isSuccess()) {
                            // The flag is true only when commentParam carries a comment id that is
                            // neither null nor empty, since TextUtils.isEmpty treats both alike.
                            mRootView.handleCommentRet(result.getData(),!TextUtils.isEmpty(commentParam.getCommentId()));
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 是否已经点赞
     *
     * @param contentId
     */
    public void hasLike(String contentId) {
        // Unlike most other requests, neither this call nor addLike hides loading in doFinally, so
        // any loading indicator stays under the view's control.
        LikeParams likeParams = new LikeParams(mApplication);
        likeParams.setNewsId(contentId);
        mModel.hasLike(likeParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<LikeEntry>>(mErrorHandler) {


                    @Override
                    public void onNext(@NonNull BaseResult<LikeEntry> result) {
                        //先在这成功判断
                        if (result.isSuccess()) {
                            mRootView.handleHasLike(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 添加喜欢
     */
    public void addLike(String contentId) {
        // Sends the like for contentId; the reply body is read only for isSuccess and getMessage,
        // with no data passed on.
        LikeParams likeParams = new LikeParams(mApplication);
        likeParams.setNewsId(contentId);
        mModel.addLike(likeParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {

                    @Override
                    public void onNext(@NonNull BaseResult result) {
                        //先在这成功判断
                        if (result.isSuccess()) {
                            // The view hears both outcomes through handleAddLike; a stream error
                            // after the retry goes to mErrorHandler and calls handleAddLike with
                            // neither value.
                            mRootView.handleAddLike(true);
                        } else {
                            mRootView.handleAddLike(false);
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads app config with the caller's Context. RetryWithDelay(2, 1) allows two retries one
     * second apart, three attempts in all.
     */
    public void appConfig(Context base) {
        mModel.getAppConfig(new BaseCommParam(base))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<GappConfigEntity>>(mErrorHandler) {

                    // With this empty override, a failure left after the retries is dropped and
                    // reaches neither mErrorHandler nor the view.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<GappConfigEntity> result) {
                        if (result.isSuccess()) {
                            GappConfigEntity data = result.getData();
                            // A successful reply without data leaves the cached config untouched;
                            // a failed reply is ignored as well, with no message shown.
                            if (null == data) {
                                return;
                            }
                            GappConfigEntity config = HJApp.getInstance().getConfig();
                            boolean changed = false;
                            // The reply replaces the cached config only when none is cached yet or
                            // isGCommentChanged reports a difference. Example: a cached config
                            // exists and isGCommentChanged returns false, so changed stays false
                            // and setConfig is skipped.
                            if (config == null || config.isGCommentChanged(data)) {
                                changed = true;
                            }
                            if (changed) {
                                HJApp.getInstance().setConfig(data);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches permission data for hostId with the same three-attempt retry as appConfig. The whole
     * BaseResult goes to the listener without checking isSuccess, so the listener must inspect it;
     * a null listener discards the reply.
     */
    public void get3DAuthInfo(String hostId,GetHostPermissionListener permissionListener) {
        mModel.get3DAuthInfo(new HostParam(mApplication, hostId))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<HostPermissionEntity>>(mErrorHandler) {

                    // Errors are swallowed here too, so the listener is never told about a failed
                    // request.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResult<HostPermissionEntity> result) {
                        if (null != permissionListener) {
                            permissionListener.onGetPermissionSucceed(result);
                        }
                    }
                });
    }

    /**
     * Callback for get3DAuthInfo that receives the raw BaseResult, whether or not it succeeded.
     */
    public interface GetHostPermissionListener {
        void onGetPermissionSucceed(BaseResult<HostPermissionEntity> result);
    }
}
