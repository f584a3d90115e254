/*
 * Shows one user's list of items in a paged list with pull-to-refresh. The "type" argument ("0",
 * "1" or "2") picks which of three presenter queries runs, and the page number and refresh flag
 * come from the base class. The factory stores type and user id as arguments, initBundle reads
 * them back, and the adapter is built from them. initData starts an automatic refresh, and the
 * refresh and load-more callbacks both go through loadData to the presenter. Results return
 * through handleUserVideoData, and FocusEvent posts keep each item's follow flag current.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.yunweihangzhou.DaggerUserVideoListComponent;
import com.telratec.di.module.yunweihangzhou.UserVideoListModule;
import com.telratec.mvp.contract.yunweihangzhou.UserVideoListContract;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.presenter.yunweihangzhou.UserVideoListPresenter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.yunweihangzhou.FocusEvent;
import com.telratec.mvp.ui.yunweihangzhou.adapter.UserDynamicsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class UserDynamicsListFragment extends HBaseRecyclerViewFragment<UserVideoListPresenter> implements UserVideoListContract.View {

    private String mType, mUserId;

    /**
     * The values go into the arguments Bundle so they survive fragment recreation; initBundle
     * reads them back under the same "type" and "userId" keys.
     */
    public static UserDynamicsListFragment instance(String type, String userId) {

        UserDynamicsListFragment fragment = new UserDynamicsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects the presenter, so
        // mPresenter is available to loadData.
        DaggerUserVideoListComponent //如找不到该类,请编译一下项目
                .builder()
                .userVideoListModule(new UserVideoListModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {

    }

    /**
     * Ends whichever indicator the last request started: the inherited isRefresh flag tells a
     * pull-to-refresh apart from a load-more.
     */
    @Override
    public void hideLoading() {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // The adapter receives the user id and type read in initBundle, so both must already be
        // set when the base class asks for it.
        return new UserDynamicsAdapter(mUserId, mType);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // No divider decoration is supplied for this list.
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts the refresh layout's refresh, which reaches onRefresh and so requests the first
        // page.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        mUserId = bundle.getString("userId");
        mType = bundle.getString("type");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mRecyclerView.setBackgroundColor(Color.parseColor("#f6f6f6"));
        // Registration lets onMessageEvent receive FocusEvent posts on the main thread; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void handleUserVideoData(List<YunWeiHangZhouEntity> dataBeans) {
        // Each result first resets the empty layout to state 4. State 5 is set only when a refresh
        // returns nothing and the adapter is still empty, so an empty refresh leaves rows already
        // shown in place.
        mEmptyLayout.setErrorType(4);
        if (dataBeans == null || dataBeans.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                // An empty load-more leaves the list unchanged and only shows the no-more-data
                // toast.
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else {
            // A refresh replaces the whole list and a load-more appends to it. For example, a
            // refresh returning 10 items shows exactly those 10, and a following load-more with 10
            // more shows 20.
            if (isRefresh) {
                mAdapter.replaceData(dataBeans);
            } else {
                mAdapter.addData(dataBeans);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        loadData();
    }

    private void loadData() {
        // Types "0", "1" and "2" map to the video, thumb and draft queries for mPage; any other
        // type sends no request.
        if (mType.equals("0")) {
            mPresenter.getVideoList(mPage, mUserId);
        } else if (mType.equals("1")) {
            mPresenter.getThumbList(mPage, mUserId);
        } else if (mType.equals("2")) {
            mPresenter.getDraftList(mPage, mUserId);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadData();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onMessageEvent(FocusEvent event) {
        // Changes the follow flag in place on every item whose creator id equals the event's user
        // id. The same list is then handed back to the adapter so the rows redraw.
        List<YunWeiHangZhouEntity> data = mAdapter.getData();
        for (YunWeiHangZhouEntity datum : data) {
            if (event.getUserId().equals(datum.getCreatorId())) {
                datum.setFollowedCreator(event.isFollow());
            }
        }
        mAdapter.setNewData(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
