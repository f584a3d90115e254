/*
 * Shows a two-column staggered grid of entries loaded page by page. The type argument picks
 * followed-users content for "0" and the general list for any other value. initData reads the
 * type, requests the first page and registers with the default EventBus, and onDestroy
 * unregisters. Refresh and load-more both route through loadData, and results land in
 * handleYunWeiHangZhouData, which replaces or appends according to the inherited isRefresh flag.
 * onEventBus swaps in posted entries whose id matches an item already shown.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.yunweihangzhou.DaggerYunWeiHangzhouComponent;
import com.telratec.di.module.yunweihangzhou.YunWeiHangzhouModule;
import com.telratec.mvp.contract.yunweihangzhou.YunWeiHangZhouContract;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.presenter.yunweihangzhou.YunWeiHangzhouPresenter;
import com.telratec.mvp.ui.news.adapter.YunWeihangzhouIndexVideoListAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class YunWeiHangzhouListFragment extends HBaseRecyclerViewFragment<YunWeiHangzhouPresenter> implements YunWeiHangZhouContract.View {

    /**
     * Starts as "0" and is overwritten from the arguments in initData.
     */
    private String mType = "0";

    public YunWeiHangzhouListFragment() {
    }

    public static YunWeiHangzhouListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        YunWeiHangzhouListFragment yunWeiHangzhouListFragment = new YunWeiHangzhouListFragment();
        yunWeiHangzhouListFragment.setArguments(bundle);
        return yunWeiHangzhouListFragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Requires creation through newInstance with a non-null type. getArguments would otherwise
        // be null, or loadData would call equals on a null mType.
        mType = getArguments().getString("type");
        loadData();
        // Registration follows the first load and is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Adds 4dp of padding on the left and right edges of the list; top and bottom are 0.
        mRecyclerView.setPadding(DensityUtil.dp2px(4), 0, DensityUtil.dp2px(4), 0);
        //监听RecyclerView滑动事件
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        });
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two vertical columns whose items may differ in height.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // The adapter receives the same type string that selects the request in loadData.
        return new YunWeihangzhouIndexVideoListAdapter(mType);
    }


    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // The span count 2 must match the layout manager's two columns. The spacing comes from the
        // size_4 dimension in pixels.
        return new GridSpacingItemDecoration(2, mContext.getResources().getDimensionPixelOffset(R.dimen.size_4), true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPauseWithViewPager() {
        super.onPauseWithViewPager();
    }

    @Override
    protected void onResumeWithViewPager() {
        super.onResumeWithViewPager();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        loadData();
    }

    /**
     * For example, newInstance("1") sends every page request to getYunWeiHangzhou, while "0" sends
     * it to getFollowUserContentList. Both receive mPage as left by the base refresh or load-more
     * handler.
     */
    private void loadData() {
        if (mType.equals("0")) {
            mPresenter.getFollowUserContentList(mPage);
        } else {
            mPresenter.getYunWeiHangzhou(mPage);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        loadData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Finishes the refresh or the load-more animation, whichever matches the inherited flag,
        // so the layout stops its indicator.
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void handleYunWeiHangZhouData(List<YunWeiHangZhouEntity> list) {
        // Resets to type 4 before each result, so an earlier type 5 does not stay once items
        // arrive.
        mEmptyLayout.setErrorType(4);
        // A null or empty page leaves the adapter alone. On refresh, type 5 is set only if the
        // adapter holds zero items; on load more, a no_more_data toast is shown.
        if (list == null || list.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
            return;
        }
        if (isRefresh) {
            mAdapter.replaceData(list);
        } else {
            mAdapter.addData(list);
        }
    }


    @Override
    public void handleThumbResult(int id) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerYunWeiHangzhouComponent //如找不到该类,请编译一下项目
                .builder()
                .yunWeiHangzhouModule(new YunWeiHangzhouModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy to pair with the registration in initData.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs for each YunWeiHangZhouEntity posted on the default EventBus. Only an adapter that
     * already holds items is changed.
     */
    @Subscriber
    public void onEventBus(YunWeiHangZhouEntity yunWeiHangZhouEntity) {
        if (mAdapter != null) {
            List<YunWeiHangZhouEntity> mList = mAdapter.getData();
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    // Matches by id, so the posted entity's id must be non-null. Every position
                    // with that id is replaced. For example, ids [a, b, c] and an event with id b
                    // replace index 1, and the whole list is then handed back to replaceData.
                    if (yunWeiHangZhouEntity.getId().equals(mList.get(i).getId())) {
                        mList.set(i, yunWeiHangZhouEntity);
                    }
                }
                mAdapter.replaceData(mList);
            }
        }
    }

}
