/*
 * Shows a paged list of users tied to a user id: the accounts that user follows when the type is
 * "0", otherwise that user's followers. actionStart passes the type and user id as intent extras,
 * and initWidget reads them, sets the title and starts the first load. Pull-to-refresh and
 * load-more both go through getFollowList, which sends the matching request with the current page.
 * dealData then replaces or appends the adapter's rows depending on the inherited isRefresh flag.
 */
package com.telratec.mvp.ui.yunweihangzhou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.api.YunWeiHangzhouService;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.yunweihangzhou.UserEntity;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.yunweihangzhou.adapter.UserListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class UserListActivity extends HBaseRecyclerViewActivity {

    String mType;
    String mUserId;


    /**
     * The extra keys "type" and "userId" must match the ones initWidget reads back.
     */
    public static void actionStart(Activity context, String type, String mUserId){
        Intent intent = new Intent(context, UserListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", mUserId);
        context.startActivity(intent);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new UserListAdapter();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mType = getIntent().getStringExtra("type");
        // Requires the "type" extra; without it mType is null and this equals call throws a
        // NullPointerException.
        if(mType.equals("0")){
            mTitleBar.setTitle("关注列表");
        }else {
            mTitleBar.setTitle("粉丝列表");
        }

        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.ic_common_back);
        mTitleBar.setLeftBtnOnClickListen(v -> {
            finish();
        });
        mType = getIntent().getStringExtra("type");
        // mUserId has to be set before onRefresh below, because getFollowList sends it as the
        // owner of the list.
        mUserId = getIntent().getStringExtra("userId");


        onRefresh(mRefreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getFollowList(mUserId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getFollowList(mUserId);
    }

    /**
     * Picks the follow or fans endpoint from mType (only "0" means follows) and passes the stored
     * user token, mPage and a fixed page size of 20.
     */
    private void getFollowList(String id){
        Observable<BaseResult<List<UserEntity>>> observable = null;
        if(mType.equals("0")){
            observable = HJApp.getInstance().getAppComponent().repositoryManager()
                    .obtainRetrofitService(YunWeiHangzhouService.class)
                    .followUserList(HPUtils.getHPUserToken(HJApp.getInstance()), mPage, 20, id);

        }else {
            observable = HJApp.getInstance().getAppComponent().repositoryManager()
                    .obtainRetrofitService(YunWeiHangzhouService.class)
                    .fansUserList(HPUtils.getHPUserToken(HJApp.getInstance()), mPage, 20, id);
        }

        // RetryWithDelay, with arguments 2 and 1, resubscribes after a failed request. Results are
        // observed on the main thread, so the adapter and refresh layout are only touched there.
        observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after either success or error, so the refresh or load-more
                    // spinner stops in both cases.
                    if(isRefresh){
                        mRefreshLayout.finishRefresh();
                    }else {
                        mRefreshLayout.finishLoadMore();
                    }
                })
                .subscribe(new Observer<BaseResult<List<UserEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResult<List<UserEntity>> baseResult) {
                        // Errors reach the empty onError, so a failed load leaves the current rows
                        // as they are.
                        dealData(baseResult.getData());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Example: a refresh that returns an empty list while the adapter holds no rows shows the
     * no-data state. The same empty result on load-more only shows a "no more data" toast. A
     * non-empty refresh replaces all rows, and a non-empty load-more appends them.
     */
    private void dealData(List<UserEntity> data){
        // 4: hide the empty layout, 5: show the no-data state
        mEmptyLayout.setErrorType(4);
        if (data == null || data.size() == 0) {
            if (isRefresh) {
                // On an empty refresh, rows already shown are kept, and the no-data state appears
                // only when there are none.
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else {
            if (isRefresh) {
                mAdapter.replaceData(data);
            } else {
                mAdapter.addData(data);
            }

        }
    }

    /**
     * Left empty because this screen calls the service directly instead of through an injected
     * presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }



}
