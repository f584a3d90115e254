/*
 * Loads news body text and a browsing history list from the model, passes them to the view, and
 * writes history entries. Each call runs on the io scheduler, retries up to twice one second
 * apart, delivers on the main thread and shows no loading state. Every onError is overridden with
 * an empty body, so the view hears only about successful results and mErrorHandler receives
 * nothing.
 */
package com.telratec.mvp.presenter.news;

import com.telratec.mvp.contract.news.SpeechContentContract;
import com.telratec.mvp.model.data.db.HistoryNewsDB;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SpeechContentPresenter extends BasePresenter<SpeechContentContract.Model, SpeechContentContract.View> {

    private RxErrorHandler mErrorHandler;

    public SpeechContentPresenter(SpeechContentContract.Model model, SpeechContentContract.View rootView,
                                  RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the subscribers below would be built with a null handler.
        this.mErrorHandler = null;
    }

    public void getNewsContent(String newsId) {
        mModel.getNewsContent(newsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new ErrorHandleSubscriber<BaseResult<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResult<String> result) {
                        // The content reaches the view only if the response succeeded and
                        // mRootView is still set; an unsuccessful response is dropped with no
                        // message.
                        if (result.isSuccess() && mRootView != null) {
                            mRootView.showNewsContent(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }

    public void insertHistory(long idl, long now) {
        // idl and now are passed to the model unchanged; the emitted Long is ignored, so callers
        // get no confirmation that the insert happened.
        mModel.insertHistory(idl, now)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<Long>(mErrorHandler) {

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aBoolean) {
                    }
                });
    }

    public void getHistoryNewsList() {
        // Reads the stored history with the same retry and threading as the other two calls.
        mModel.getHistoryNewsList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<java.util.List<HistoryNewsDB>>(mErrorHandler) {

                    @Override
                    public void onNext(List<HistoryNewsDB> list) {
                        // A null list is skipped rather than shown as empty, while an empty list
                        // is still passed to showHistoryNewsList.
                        if (list != null && mRootView != null) {
                            mRootView.showHistoryNewsList(list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                });
    }

}
