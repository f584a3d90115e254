/*
 * Loads the pieces of a news list screen and hands each one to a callback on
 * NewsListContract.View. The pieces are channel articles, recommendations, sub-channel lists, app
 * and system configuration, read counts, a floating activity entry and score-add results. Most
 * methods follow one pattern: ask mModel for an Observable, run it on the io scheduler with a
 * short retry, observe on the main thread, bind it to the view with RxUtils, then send a
 * successful result to one view method. getNewsList is the only compound path: it zips three
 * requests, merges cluster cards into the article list, and leaves the cluster data in
 * mLastMiniClusterResult for its own onNext. onDestroy nulls the injected fields, so request
 * methods called after it would read null references.
 */
package com.telratec.mvp.presenter.news;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.news.NewsListContract;
import com.telratec.mvp.model.entity.base.BaseCommParam;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.MiniClusterResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.model.entity.news.LevitateActivityParam;
import com.telratec.mvp.model.entity.news.ReadCountEntity;
import com.telratec.mvp.model.entity.news.params.NewsParam;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.ui.tools.NewsListFilterUtils;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The model and view are held by BasePresenter and reached as mModel and mRootView; this class
 * adds the error handler, application and app manager.
 */
@FragmentScope
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber built here.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Supplies the context for request params and the network error string shown by showNoData.
     */
    private Application mApplication;
    private AppManager mAppManager;
    /**
     * Cluster data from the latest getNewsList call whose article and cluster responses both
     * reported success. It is written in the zip function and read in onNext, both on the main
     * thread. It is not cleared when a later call takes the other branch, so onNext can pass on a
     * value from an earlier call.
     */
    private MiniClusterResult mLastMiniClusterResult;

    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        // Model and view go to the base class, which exposes them to every request method.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, then the references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Fetches page pageIndex of channel cid together with the cluster topics and the hot search
     * list, and gives the view one merged list. cname must be non-null, since equals is called on
     * it.
     */
    public void getNewsList(String cid, String cname, int pageIndex) {
        // The subscribeOn nearest the source decides where the request runs, so it runs on io;
        // observeOn delivers on the main thread. RetryWithDelay(2, 1) resubscribes up to twice,
        // one second apart.
        Observable<BaseResult<List<AdvNews>>> newsList = mModel.getNewsList(new NewsParam(mApplication).cid(cid).pn(pageIndex)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView));//使用 RXLifecycle,使 Disposable 和 Activity 一起销毁

        // Unlike the other two streams, a cluster failure left after the retries becomes a value,
        // so it never fails the zip.
        Observable<BaseResult<MiniClusterResult>> miniClusterResult = mModel.getClusterTopics().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .onErrorReturn(new Function<Throwable, BaseResult<MiniClusterResult>>() {
                    @Override
                    public BaseResult<MiniClusterResult> apply(Throwable throwable) throws Exception {
                        // A fresh BaseResult marked successful replaces the error, so the merge
                        // takes its first branch and only the null checks on getData decide which
                        // cluster cards are added.
                        BaseResult<MiniClusterResult> baseResult = new BaseResult<>();
                        baseResult.setSuccess(true);
                        return baseResult;
                    }
                });
        // Hot search has no error mapping: like a failure of the article list, its failure ends
        // the zip and reaches onError.
        Observable<BaseResult<List<AdvNews>>> hotSearch = mModel.getHotSearch().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView));
        // zip pairs the first item of each of the three streams and emits one merged list per
        // pairing.
        Observable.zip(newsList, miniClusterResult, hotSearch,
                new Function3<BaseResult<List<AdvNews>>, BaseResult<MiniClusterResult>, BaseResult<List<AdvNews>>, List<AdvNews>>() {
                    @Override
                    public List<AdvNews> apply(BaseResult<List<AdvNews>> listBaseResult, BaseResult<MiniClusterResult> miniClusterResultBaseResult, BaseResult<List<AdvNews>> hotSearch) throws Exception {
                        // Stays empty when the article response reports failure, so the view then
                        // receives an empty list.
                        List<AdvNews> result = new ArrayList<>();
                        if (listBaseResult.isSuccess() && miniClusterResultBaseResult.isSuccess()) {
                            // Stored before the page check, so it is kept for every page and
                            // channel.
                            mLastMiniClusterResult = miniClusterResultBaseResult.getData();
                            //regular  mini-cluster
                            result.addAll(listBaseResult.getData());
                            // Example: pageIndex 1 with cname 首页 enters this block; pageIndex 2,
                            // or any other channel name, gets the plain article list.
                            if (pageIndex == 1 && cname.equals("首页")) {
                                if (miniClusterResultBaseResult.getData() != null && miniClusterResultBaseResult.getData().getDefault_minicluster() != null) {
                                    AdvNews object = miniClusterResultBaseResult.getData().getDefault_minicluster();
                                    // Tagged with news type 14 before it is inserted.
                                    object.setNewsType(14);
                                    // getClusterIndex works on the item's position and the
                                    // original article list; at this point result still equals
                                    // that list.
                                    result.add(NewsListFilterUtils.getClusterIndex(object.getPosition(), listBaseResult.getData()), object);
                                }
                                if (miniClusterResultBaseResult.getData() != null) {
                                    miniClusterResultBaseResult.getData().getCharacterIntroduction();
                                }
                                if (miniClusterResultBaseResult.getData() != null && miniClusterResultBaseResult.getData().getAsiaGameCluster() != null) {
                                    // Becomes true once any article takes the game cluster as its
                                    // topic.
                                    boolean hasAnasaGameNum = false;
                                    AdvNews object = miniClusterResultBaseResult.getData().getAsiaGameCluster();
                                    // Every article with at least one theme tag gets the game
                                    // cluster attached; the standalone card is inserted only when
                                    // no article has a tag.
                                    for (int i = 0; i < listBaseResult.getData().size(); i++) {
                                        if (listBaseResult.getData().get(i).getThemeTags() != null && listBaseResult.getData().get(i).getThemeTags().size() != 0) {
                                            listBaseResult.getData().get(i).setAsiaGameTopic(object);
                                            hasAnasaGameNum = true;
                                        }
                                    }
                                    if (!hasAnasaGameNum) {
                                        object.setNewsType(16);
                                        // The index again comes from the original article list,
                                        // although result may already hold the default cluster
                                        // card.
                                        result.add(NewsListFilterUtils.getClusterIndex(object.getPosition(), listBaseResult.getData()), object);
                                    }
                                }
                                // Hot search items go onto whatever element is first in result,
                                // including an inserted card; nothing is attached when result is
                                // empty.
                                if (hotSearch.getData() != null && hotSearch.getData().size() != 0 && !result.isEmpty()) {
                                    result.get(0).setHotSearchNews(hotSearch.getData());
                                }
                            }
                        } else if (listBaseResult.isSuccess() && !miniClusterResultBaseResult.isSuccess()) {
                            // 请求简介出错
                            result.addAll(listBaseResult.getData());
                        }
                        return result;
                    }
                }).subscribe(new ErrorHandleSubscriber<List<AdvNews>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // Reached when the article or hot search request still fails after its retries, or
                // when the merge throws; the view shows the network error text.
                mRootView.showNoData(mApplication.getResources().getString(R.string.tips_net_error));
            }

            @Override
            public void onNext(List<AdvNews> newsList) {
                // The merged list may be empty when the article response was unsuccessful.
                mRootView.handleNewsDatas(newsList);
                // The cluster data is sent after the list, and only for page 1 of 首页; a null value
                // is skipped.
                if (pageIndex == 1 && cname.equals("首页") && mLastMiniClusterResult != null) {
                    mRootView.handleLeaderClusterData(mLastMiniClusterResult);
                }
            }
        });
    }

    /**
     * 推荐文章列表
     *
     * @param pageindex
     */
    public void getRecommendList(int pageindex) {
        // Requests page pageindex with no channel id. Unsuccessful responses and errors leave the
        // view unchanged apart from hideLoading.
        mModel.getRecommend(new NewsParam(mApplication).pn(pageindex)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<AdvNews>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<AdvNews>> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            mRootView.handleNewsDatas(listBaseResult.getData());
                        }
                    }

                    // Overriding with an empty body means errors from this stream never reach
                    // mErrorHandler through this subscriber.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * 应用配置
     *
     * @param comtext
     */
    public void getAppConfig(Context comtext) {
        // Builds the params from the caller's context rather than mApplication; failures are
        // dropped the same way as in getRecommendList.
        mModel.getAppConfig(new BaseCommParam(comtext)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<GappConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<GappConfigEntity> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            mRootView.handleAppConfig(listBaseResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * 系统配置
     *
     * @param comtext
     */
    public void getSystemConfig(Context comtext) {
        // Same pipeline as getAppConfig, but delivers SystemConfigEntity to handleSystemConfig.
        mModel.getSystemConfig(new BaseCommParam(comtext)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<SystemConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<SystemConfigEntity> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            mRootView.handleSystemConfig(listBaseResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


    public void getSubNewsList(String cid, int pn) {
        // The only single-request list method that reports an unsuccessful response, passing the
        // server's message to showNoData; transport errors show the network error string.
        mModel.getSubNewsList(new NewsParam(mApplication).cid(cid).pn(pn)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 RXLifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<AdvNews>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showNoData(mApplication.getResources().getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(BaseResult<List<AdvNews>> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            mRootView.handleNewsDatas(listBaseResult.getData());
                        } else {
                            mRootView.showNoData(listBaseResult.getMessage());
                        }
                    }
                });
    }


    public void getReadRecord() {
        // doFinally is empty, so no loading state is cleared. Without an onError override,
        // failures go to ErrorHandleSubscriber's own error path with mErrorHandler.
        mModel.getReadRecord(new BaseCommParam(mApplication)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<ReadCountEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<ReadCountEntity> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            mRootView.handleNewsRecordCount(listBaseResult.getData());
                        }
                    }
                });
    }

    public void requestLevitateActivity(final String channelId) {
        // Asks for the floating activity entry of channelId. Only a successful response reaches
        // showActionEntranceBar; failures take the default error path, as in getReadRecord.
        mModel.requestLevitateActivity(new LevitateActivityParam(mApplication).channelId(channelId)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<SimpleNews>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<SimpleNews> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            mRootView.showActionEntranceBar(listBaseResult.getData());
                        }
                    }
                });
    }

    public void tigger(Context context, final ScoreAddParam param) {
        // The two-argument form always uses the retrying branch.
        tigger(context, param, true);
    }

    public void tigger(Context context, final ScoreAddParam param, boolean needRetry) {
        // A null param returns before any request is made, so the view gets no callback.
        if (param == null) {
            return;
        }
        if (needRetry) {
            // One retry after two seconds, and the subscription is bound with
            // RxUtils.bindToDestroy instead of bindToLifecycle. No loading indicator is shown on
            // either branch.
            mModel.scoreAdd(param)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToDestroy(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult result) {
                            // The response is passed on whether or not it reports success,
                            // together with the type from param.
                            mRootView.handleAddScoreResult(result, param.getType());
                        }

                        @Override
                        public void onError(Throwable t) {
                        }
                    });
        } else {
            // Zero retries, and no binding to the view at all, so the subscription is not ended by
            // the view's lifecycle.
            mModel.scoreAdd(param)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(0, 2))
                    .doOnSubscribe(disposable -> {
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseResult>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResult result) {
                            mRootView.handleAddScoreResult(result, param.getType());
                        }

                        @Override
                        public void onError(Throwable t) {
                        }
                    });
        }
    }
}
