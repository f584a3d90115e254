/*
 * Drives an action detail screen by issuing model requests, each built as an RxJava chain that
 * runs the call on the io scheduler, retries through RetryWithDelay, delivers on the Android main
 * thread and hands the result to the view. The chains read the injected error handler and
 * application from fields that onDestroy clears, so no request should be started after it. Every
 * handler except addLike checks isSuccess before calling the view; barrageList also keeps a
 * comment id window in the caller's BarrageListParam, and appConfig updates the app-wide config
 * held by HJApp.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.ActionDetailContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.comment.param.BarrageListParam;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.ReportHeaderBean;
import com.telratec.mvp.model.entity.news.params.ActionDetailParams;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.user.param.CommentParam;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ActionDetailPresenter extends
        BasePresenter<ActionDetailContract.Model, ActionDetailContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber below; errors reach it only in the chains that do not
     * override onError, which are addLike and sendComment.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;

    private Application mApplication;

    @Inject
    public ActionDetailPresenter(ActionDetailContract.Model model, ActionDetailContract.View view, RxErrorHandler handler,
                                 Application application, AppManager appManager) {
        super(model, view);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the references are dropped. Any request method called
     * afterwards would hand null to the params constructors and to the subscribers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Loads the header data for one action id; the context argument is not read.
     */
    public void getActionDetailTop(Context context, String id) {
        ActionDetailParams params = new ActionDetailParams(mApplication);
        params.setId(id);
        // RetryWithDelay takes a retry count and a delay in seconds, so a failure is retried once
        // after two seconds before reaching the subscriber. doFinally hides the loading indicator
        // on success, error or disposal.
        mModel.getActionDetailTop(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<ReportHeaderBean>>(mErrorHandler) {

                    // Overriding onError without calling super bypasses mErrorHandler, so a
                    // failure left after the retry only shows a fixed message.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("暂无详情");
                    }

                    @Override
                    public void onNext(BaseResult<ReportHeaderBean> result) {
                        // A response that arrives but is not successful shows the server's message
                        // instead of updating the view.
                        if (result.isSuccess()) {
                            mRootView.handleActionDetailTop(result);
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks whether the news item is liked. On failure the network-error text is resolved from the
     * passed context.
     */
    public void hasLike(Context context, String newsId) {
        LikeParams likeParams = new LikeParams(mApplication);
        likeParams.setNewsId(newsId);
        mModel.hasLike(likeParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))//遇到错误时重试,
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<LikeEntry>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<LikeEntry> result) {
                        if (result.isSuccess()) {
                            mRootView.handleHasLike(result);
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Adds a like with up to two retries, two seconds apart. The view gets the whole result
     * without an isSuccess check, and errors go to mErrorHandler because onError is not
     * overridden.
     */
    public void addLike(String newsId) {
        LikeParams likeParams = new LikeParams(mApplication);
        likeParams.setNewsId(newsId);
        mModel.addLike(likeParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult result) {
                        mRootView.handleAddLike(result);
                    }
                });
    }

    /**
     * Posts a caller-built comment. tips becomes the loading text when the chain is subscribed and
     * doFinally hides it, so the indicator clears on success, error or disposal. Only the comment
     * entity from a successful result reaches the view.
     */
    public void sendComment(CommentParam commentParam, String tips) {
        this.mModel.comment(commentParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试
                .doOnSubscribe(disposable -> mRootView.showLoading(tips))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<CommentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<CommentEntity> result) {
                        if (result.isSuccess()) {
                            mRootView.handleCommentRet(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches barrage comments and widens the id window stored in listParam, which is mutated in
     * place. A caller that reuses the same object therefore keeps the smallest and largest incId
     * seen across calls.
     */
    public void barrageList(Context context, final BarrageListParam listParam) {
        this.mModel.barrageList(listParam)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2)) //遇到错误时重试
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<CommentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<CommentEntity>> result) {
                        if (result.isSuccess()) {
                            List<CommentEntity> entityList = result.getData();
                            if (entityList != null && entityList.size() > 0) {
                                // Only the first and last entries are compared, so the list is
                                // taken as ordered by incId; asc is true when it runs from high to
                                // low.
                                CommentEntity first = entityList.get(0);
                                CommentEntity last = entityList.get(entityList.size() - 1);
                                long first_id = first.getIncId();
                                long last_id = last.getIncId();
                                boolean asc = first_id > last_id;
                                // Example: incIds 50, 40, 30 with a stored window of 35 to 45 give
                                // asc true, max 50 and min 30. incIds 10, 20 with the same window
                                // give asc false; max stays 45 and min becomes 10.
                                if (asc) {
                                    listParam.setMaxCommentId(first_id > listParam.getMaxCommentId() ? first_id : listParam.getMaxCommentId());
                                    listParam.setMinCommentId(last_id < listParam.getMinCommentId() ? last_id : listParam.getMinCommentId());
                                } else {
                                    listParam.setMaxCommentId(last_id > listParam.getMaxCommentId() ? last_id : listParam.getMaxCommentId());
                                    listParam.setMinCommentId(first_id < listParam.getMinCommentId() ? first_id : listParam.getMinCommentId());
                                }
                            }
                            // This runs for any successful result, including a null or empty list.
                            // In that case the view gets that list with the bounds unchanged.
                            mRootView.handleBarrageList(entityList, listParam.getMinCommentId(), listParam.getMaxCommentId());
                        }
                    }

                    // Failures are dropped: no message is shown and mErrorHandler is bypassed.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Fetches the app config with two retries, one second apart.
     */
    public void appConfig(Context context) {
        this.mModel.getAppConfig(new BaseCommParam(context))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1)) //遇到错误时重试
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<GappConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<GappConfigEntity> result) {
                        if (result.isSuccess()) {
                            GappConfigEntity entity = result.getData();
                            // A successful result without data leaves the current config
                            // untouched.
                            if (entity == null) {
                                return;
                            }
                            GappConfigEntity appConfigEntity = HJApp.getInstance().getConfig();
                            // The new entity is stored when no config is held yet or when
                            // isGCommentChanged reports a difference; otherwise the existing
                            // instance stays.
                            boolean needChange = appConfigEntity == null || appConfigEntity.isGCommentChanged(entity);
                            if (needChange) {
                                HJApp.getInstance().setConfig(entity);
                            }
                        }
                    }

                    // As in barrageList, failures stay silent.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }
}
