/*
 * Serves four queries for lists of works: recommended, from followed users, a user's own and a
 * user's liked. All four return the same BaseResult<List<YunWeiHangZhouEntity>>. Each public
 * method therefore only picks the model call and hands its Observable to the shared load method.
 * load adds the threading, two retries one second apart, the lifecycle binding and the hideLoading
 * call. Errors are only logged.
 */
package com.telratec.mvp.presenter.yunweihangzhou;

import android.app.Application;
import android.util.Log;

import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.yunweihangzhou.YunWeiHangZhouContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 韵味杭州作品列表的Presenter:推荐、关注的人、某用户的作品与点赞。成功时把列表交给
 * handleYunWeiHangZhouData,请求结束时hideLoading
 */
public class YunWeiHangzhouPresenter extends BasePresenter<YunWeiHangZhouContract.Model, YunWeiHangZhouContract.View> {

    /**
     * This is passed to every subscriber that load creates, then set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public YunWeiHangzhouPresenter(YunWeiHangZhouContract.Model model, YunWeiHangZhouContract.View rootView, RxErrorHandler handler, Application application, AppManager appManager) {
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
     * 推荐作品列表
     */
    public void getYunWeiHangzhou(int page) {
        // The model builds the Observable and load subscribes to it. Because load alone adds the
        // scheduling and retries, a new list query needs only another one-line method like this
        // one.
        load(mModel.getYunWeiHangzhouList(page));
    }

    /**
     * 关注的人的作品列表
     */
    public void getFollowUserContentList(int page) {
        load(mModel.getFollowUserContentList(page));
    }

    /**
     * 某用户的作品列表
     */
    public void getDynamicList(int page, String userId) {
        // userId is forwarded unchanged to the model, as it is in getLikeContentList.
        load(mModel.getDynamicList(page, userId));
    }

    /**
     * 某用户点赞的作品列表
     */
    public void getLikeContentList(int page, String userId) {
        load(mModel.getLikeContentList(page, userId));
    }

    /**
     * Every list request ends up here. doFinally calls hideLoading after success, error or
     * disposal, so the loading state is cleared once a chain has started.
     */
    private void load(Observable<BaseResult<List<YunWeiHangZhouEntity>>> list) {
        list.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<YunWeiHangZhouEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so failures that outlast the retries
                        // only reach the log. From such a request the view receives nothing but
                        // hideLoading.
                        Log.d("OnError", String.valueOf(t.getMessage()));
                    }

                    @Override
                    public void onNext(BaseResult<List<YunWeiHangZhouEntity>> result) {
                        // An unsuccessful result is dropped without telling the view.
                        if (result.isSuccess()) {
                            mRootView.handleYunWeiHangZhouData(result.getData());
                        }
                    }
                });
    }
}
