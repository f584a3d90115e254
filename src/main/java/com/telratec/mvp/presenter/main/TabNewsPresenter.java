/*
 * Keeps a fragment's channel tabs in step with locally stored channels and fetches popup
 * activities. The FragmentActivity overload shows any stored channel list at once, then calls the
 * int overload to fetch the server list. That overload compares the server list with the stored
 * one and refreshes the view when they differ or nothing was stored. It then writes the processed
 * list back through HPUtils. Type 6 selects the area list and slot, and any other type the general
 * one. Both requests retry twice and are composed with the view's lifecycle.
 */
package com.telratec.mvp.presenter.main;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.telratec.app.util.HPUtils;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.main.TabNewsContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.PopupActivityEntity;
import com.telratec.mvp.model.entity.main.param.ActionPopupParam;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class TabNewsPresenter extends BasePresenter<TabNewsContract.Model, TabNewsContract.View> {

    public static final String AREA_CHANNEL_ID = "1186256988791635968";


    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;


    @Inject
    public TabNewsPresenter(TabNewsContract.Model model, TabNewsContract.View rootView
            , RxErrorHandler handler
            , Application application,
                            AppManager appManager) {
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
     * 请求栏目并更新本地的栏目
     *
     * @param type   6 地方  0.其他
     */
    public void getChannels(boolean isArea, int type) {
        // RetryWithDelay(2, 1) allows two resubscriptions, one second apart. The model call itself
        // is subscribed on io, because in RxJava the subscribeOn nearest the source decides that
        // thread.
        mModel.getChannels(type).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<ChannelEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<List<ChannelEntity>> result) {
                        // A non-success response changes nothing: the view keeps what it shows and
                        // local storage stays as it was.
                        if (result.isSuccess()) {
                            // The storage slot follows type alone. For example, type 6 gives the
                            // area slot, and 0 or any other value gives the general one.
                            boolean isArea=type== 6;
                            List<ChannelEntity> localData = HPUtils.getLocalChannels(mApplication, isArea);
                            if (localData != null) {
                                //判断有无改变
                                if (!new HashSet<>(localData).equals(new HashSet<>(result.getData()))) {
                                    // The view is then filled from what was just stored, read back
                                    // from HPUtils, rather than from the raw response.
                                    HPUtils.setLocalChannels(mApplication, result.getData(), isArea);
                                    mRootView.handleChannelDatas(HPUtils.getLocalChannels(mApplication, isArea));
                                }
                            } else {
                                //没有本地数据时直接显示
                                mRootView.handleChannelDatas(result.getData());
                            }
                            // Runs for every successful response, changed or not, so the slot is
                            // overwritten with HPUtils.handleChannels' output. It comes after the
                            // view update, so in the no-local-data branch the view received the
                            // raw server list.
                            HPUtils.setLocalChannels(mApplication,HPUtils.handleChannels(mApplication,result.getData(),isArea),isArea);
                        }
                    }
                });

    }

    /**
     * 初始化数据 :如果有本地数据先显示本地的数据，再请求是否有变化
     */
    public void getChannels(boolean useLocal, FragmentActivity context) {
        // useLocal picks both the storage slot and the request type: true reads the area slot and
        // requests type 6, false reads the general slot and requests type 0.
        List<ChannelEntity> localData = HPUtils.getLocalChannels(mApplication, useLocal);
        // With stored data the tabs appear without waiting for the network. The later request only
        // refreshes the view if the server list differs.
        if (localData != null) {
            //显示本地的
            mRootView.handleChannelDatas(localData);
            //请求是否有变化
            getChannels(false, useLocal ? 6 : 0);
        } else {
            //请求全部
            getChannels(true, useLocal ? 6 : 0);
        }
    }

    /**
     * type is sent in ActionPopupParam and is also captured so it can be returned with the popup
     * data.
     */
    public void requestUserPopup(final int type){
        mModel.requestUserPopup(new ActionPopupParam(mApplication).type(type)).subscribeOn(Schedulers.io()).
                retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<PopupActivityEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<PopupActivityEntity> result) {
                        // A failed status produces no view callback. Transport errors that outlast
                        // the retries go to the injected error handler.
                        if (result.isSuccess()) {
                            mRootView.handlePopupRet(result.getData(),type);
                        }
                    }
                });
    }
}
