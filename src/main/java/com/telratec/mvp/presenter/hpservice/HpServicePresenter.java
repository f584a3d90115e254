/*
 * Backs a service screen with four model requests: function channels, the getHangyouquanList list,
 * the getHangxiaojiaList list and a score-mall URL. Each runs on the io scheduler, is retried up
 * to twice with a 2-second delay, is observed on the main thread and is bound to the view's
 * lifecycle. Successful data goes to a matching handle method on the view. A failed result shows
 * the server message or the generic network-error string, and a thrown error shows the generic
 * string. Two private helpers build a scan channel entry and split a channel list into fixed-size
 * groups.
 */
package com.telratec.mvp.presenter.hpservice;

import android.app.Application;
import android.content.Context;

import com.telratec.R;
import com.telratec.app.util.RxUtils;
import com.telratec.mvp.contract.hpservice.HpServiceContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangxiaojia.HangyouquanEntity;
import com.telratec.mvp.model.entity.hpservice.GroupedChannelEntity;
import com.telratec.mvp.model.entity.hpservice.HpServiceEntity;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.dravator.xinhuasdk.di.scope.FragmentScope;
import com.dravator.xinhuasdk.integration.AppManager;
import com.dravator.xinhuasdk.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class HpServicePresenter extends BasePresenter<HpServiceContract.Model, HpServiceContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AppManager mAppManager;

    @Inject
    public HpServicePresenter(HpServiceContract.Model model, HpServiceContract.View rootView
            , RxErrorHandler handler, Application application, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void hpService(Context mContext) {
        // When mModel is null the method returns silently, with no request and no view callback.
        if (mModel == null) return;
        mModel.hpFunctions()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<HpServiceEntity>>(mErrorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        mRootView.showMessage(mContext.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResult<HpServiceEntity> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            HpServiceEntity hpServiceEntity = listBaseResult.getData();
                            // The view is reached through one of two methods. A null entity sends
                            // two empty lists through handleHpFunctions. A present entity goes
                            // through handleHpFunctionsNew with top passed as is, which may be
                            // null, and general replaced by an empty list when null.
                            if (hpServiceEntity == null) {
                                mRootView.handleHpFunctions(new ArrayList<>(), new ArrayList<>());
                            } else {
                                List<ChannelEntity> generalChannelList = hpServiceEntity.getGeneral();
                                if (generalChannelList == null) {
                                    generalChannelList = new ArrayList<>();
                                }
                                mRootView.handleHpFunctionsNew(hpServiceEntity.getTop(), generalChannelList);
                            }
                        } else {
                            // Shows the server message when present, else the generic
                            // network-error string.
                            mRootView.showMessage(listBaseResult.getMessage() == null ? mContext.getString(
                                    R.string.tips_net_error) : listBaseResult.getMessage());
                        }
                    }
                });
    }

    public void hangyouquanList(Context mContext) {
        if (mModel == null) return;
        mModel.getHangyouquanList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<HangyouquanEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        mRootView.showMessage(mContext.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResult<List<HangyouquanEntity>> listBaseResult) {
                        if (listBaseResult.isSuccess()) {

                            // The list may be null and is passed to the view without a check.
                            mRootView.handleHangyouquanList(listBaseResult.getData());
                        } else {
                            mRootView.showMessage(listBaseResult.getMessage() == null ? mContext.getString(
                                    R.string.tips_net_error) : listBaseResult.getMessage());
                        }
                    }
                });
    }

    /**
     * 杭小家列表
     */
    public void hangxiaojiaList(Context mContext, int position, String name) {
        if (mModel == null) return;
        // position and name are forwarded to the model unchanged. As in the other requests,
        // failures are retried up to twice, 2 seconds apart.
        mModel.getHangxiaojiaList(position, name)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<List<YunWeiHangZhouEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
                        mRootView.showMessage(mContext.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResult<List<YunWeiHangZhouEntity>> listBaseResult) {
                        if (listBaseResult.isSuccess()) {
                            // The list may be null and is passed to the view without a check.
                            mRootView.handleHangxiaojiaList(listBaseResult.getData());
                        } else {
                            mRootView.showMessage(listBaseResult.getMessage() == null ? mContext.getString(
                                    R.string.tips_net_error) : listBaseResult.getMessage());
                        }
                    }
                });
    }

    /**
     * 扫描
     */
    private ChannelEntity instanceScanQR() {
        // Builds a channel entry in memory, with no model call, from a fixed link value, an icon
        // resource, a name and a description.
        ChannelEntity channelEntity = new ChannelEntity();
        channelEntity.setIsLink(9);
        channelEntity.setImageResId(R.mipmap.icon_big_scan);
        channelEntity.setName("扫一扫");
        channelEntity.setDescription("二维码扫描");
        return channelEntity;
    }

    private List<GroupedChannelEntity> groupFunctions(List<ChannelEntity> groupedChannelEntity, int num) {
        // Null or empty input yields a new empty list. num must be positive: with a non-empty
        // list, zero throws ArithmeticException at the modulo below.
        if (groupedChannelEntity == null || groupedChannelEntity.size() == 0) {
            return new ArrayList<>();
        }
        List<GroupedChannelEntity> groupedEntities = new ArrayList<>();
        int pageSize;
        // pageSize is the ceiling of size / num. For 10 entries and num 4, 10 % 4 = 2, so pageSize
        // = 10 / 4 + 1 = 3.
        if (groupedChannelEntity.size() % num == 0) {
            pageSize = groupedChannelEntity.size() / num;
        } else {
            pageSize = groupedChannelEntity.size() / num + 1;
        }
        for (int i = 0; i < pageSize; i++) {
            int fromIndex = i * num;
            int toIndex = (i + 1) * num;
            // The last group is clipped to the list end. With 10 entries and num 4, group 2 spans
            // 8 to 12 and is clipped to 8 to 10, giving groups of 4, 4 and 2.
            if (toIndex > groupedChannelEntity.size()) {
                toIndex = groupedChannelEntity.size();
            }

            GroupedChannelEntity groupedChannelEntity1 = new GroupedChannelEntity();
            // subList returns a view backed by the input list, not a copy. Each group sees later
            // writes to that list, and a structural change to the list makes the group unusable.
            groupedChannelEntity1.setGroup(groupedChannelEntity.subList(fromIndex, toIndex));
            groupedEntities.add(groupedChannelEntity1);

        }

        return groupedEntities;
    }


    public void getScoreMallUrl(Context context, String userid) {
        if (mModel == null) return;
        // userid is forwarded to the model unchanged. The request is retried up to twice, 2
        // seconds apart.
        mModel.getScoreMallUrl(userid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResult<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResult<String> result) {
                        // On success the URL string, which may be null, goes to the view.
                        // Otherwise the server message is shown, falling back to the generic
                        // network-error string.
                        if (result.isSuccess()) {
                            mRootView.handleScoreMallUrl(result.getData());
                        } else {
                            mRootView.showMessage(result.getMessage() != null ? result.getMessage() : context.getString(R.string.tips_net_error));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A thrown error always shows the generic network-error string from the
                        // caller's Context.
                        mRootView.showMessage(context.getString(R.string.tips_net_error));
                    }
                });
    }
}
