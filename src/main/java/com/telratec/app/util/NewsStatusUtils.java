/*
 * Reports reads, click counts and likes for a news item to the server, and loads pages of
 * sub-channel news, each as an RxJava request through the app's Retrofit NewsService. Each call
 * builds a parameter object from the application instance and flattens it to a map with
 * ClassToMap. The request runs on an io thread with RetryWithDelay, and the result arrives on the
 * main thread for an optional callback. The one-argument overloads pass a null callback. No
 * Disposable is returned or stored, so a request runs on regardless of the caller's lifecycle.
 */
package com.telratec.app.util;

import android.text.TextUtils;

import com.telratec.app.HJApp;
import com.telratec.mvp.model.api.NewsService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.params.ClickNumParam;
import com.telratec.mvp.model.entity.news.params.LikeParams;
import com.telratec.mvp.model.entity.news.params.NewsParam;
import com.telratec.mvp.model.entity.news.params.ReadRecordParam;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 获取新闻状态辅助类
 */
public class NewsStatusUtils {
    /**
     * Records a read without reporting the outcome.
     */
    public static void recdordRead(SimpleNews simpleNews) {
        recdordRead(simpleNews, null);
    }

    public static void addNewsReadCount(SimpleNews simpleNews) {
        addNewsReadCount(simpleNews, null);
    }

    public static void addLike(SimpleNews simpleNews) {
        addLike(simpleNews, null);
    }

    /**
     * 记录阅读
     *
     * @param simpleNews 需要记录的新闻实体类
     */
    public static void recdordRead(SimpleNews simpleNews, ReadNewsStatus mReadNewsStatus) {
        // A request is only sent for items with a non-empty id; otherwise nothing happens and the
        // callback is never invoked.
        if (simpleNews == null || TextUtils.isEmpty(simpleNews.getId()))
            return;
        // RetryWithDelay resubscribes after a failure before the error is allowed through to
        // onError.
        HJApp.getInstance().getAppComponent().repositoryManager()
                .obtainRetrofitService(NewsService.class)
                .recordReadNews(ClassToMap.objectToMap(new ReadRecordParam(HJApp.getInstance()).newsId(simpleNews.getId())))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Reports the server's success flag, so a reply marked as failed still
                        // reaches the callback, with false.
                        if (mReadNewsStatus != null)
                            mReadNewsStatus.onRecdordReadStatus(baseResult.isSuccess());
                    }

                    // Errors that remain after the retries are swallowed, so a caller waiting on
                    // the callback gets no call at all.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 增加新闻点击量
     *
     * @param simpleNews 新闻
     */
    public static void addNewsReadCount(SimpleNews simpleNews, ReadNewsStatus mReadNewsStatus) {
        // This uses the same pipeline as recdordRead but calls updateClickNum, and it reports
        // through the same onRecdordReadStatus method.
        if (simpleNews == null || TextUtils.isEmpty(simpleNews.getId()))
            return;
        HJApp.getInstance().getAppComponent().repositoryManager()
                .obtainRetrofitService(NewsService.class)
                .updateClickNum(ClassToMap.objectToMap(new ClickNumParam(HJApp.getInstance()).newsId(simpleNews.getId())))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (mReadNewsStatus != null)
                            mReadNewsStatus.onRecdordReadStatus(baseResult.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void addLike(SimpleNews simpleNews, ReadNewsStatus mReadNewsStatus) {
        if (simpleNews == null || TextUtils.isEmpty(simpleNews.getId()))
            return;
        // LikeParams takes the id through a setter, whereas the read and click params use the
        // fluent newsId.
        LikeParams likeParams = new LikeParams(HJApp.getInstance());
        likeParams.setNewsId(simpleNews.getId());
        HJApp.getInstance().getAppComponent().repositoryManager()
                .obtainRetrofitService(NewsService.class)
                .addLike(ClassToMap.objectToMap(likeParams))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult likeResult) {
                        // The like outcome is delivered through the read-status callback method
                        // too.
                        if (mReadNewsStatus != null)
                            mReadNewsStatus.onRecdordReadStatus(likeResult.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The request is sent only when cid is non-empty and the page number is at least 1; pn 0 or a
     * negative page does nothing and the handler is never called.
     */
    public static void getSunChannleNewsList(String cid, int pn, HandleSubNewsList mHandleSubNewsList) {
        if (!TextUtils.isEmpty(cid) && pn > 0) {
            NewsParam newsParam = new NewsParam(HJApp.getInstance());
            newsParam.cid(cid).pn(pn);
            HJApp.getInstance().getAppComponent().repositoryManager()
                    .obtainRetrofitService(NewsService.class)
                    .getSubNewsList(ClassToMap.objectToMap(newsParam))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .subscribe(new Observer<BaseResult<List<AdvNews>>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResult<List<AdvNews>> result) {
                            // A reply marked unsuccessful is dropped without calling the handler.
                            if (result.isSuccess()) {
                                if (mHandleSubNewsList != null)
                                    mHandleSubNewsList.handleSubNewsList(result.getData(), result.isHasMore());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After a request error, the handler receives null data and hasMore
                            // false, so the caller can stop paging.
                            if (mHandleSubNewsList != null)
                                mHandleSubNewsList.handleSubNewsList(null, false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * A single callback shared by the read, click and like requests, receiving the server's
     * success flag.
     */
    public interface ReadNewsStatus {
        void onRecdordReadStatus(boolean isSuccess);
    }

    /**
     * Receives one page of sub-channel items and whether more pages exist; data is null after a
     * request error.
     */
    public interface HandleSubNewsList {
        void handleSubNewsList(List<AdvNews> data, boolean hasMore);
    }
}
