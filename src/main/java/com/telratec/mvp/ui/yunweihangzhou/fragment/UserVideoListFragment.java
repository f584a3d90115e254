/*
 * Shows a user's items in a three-column grid and loads them page by page through the injected
 * presenter. The factory stores a type and a user id as arguments, and initBundle reads them back.
 * initData starts an automatic refresh. Each refresh or load-more then picks one of three
 * presenter requests by type. Results come back through handleUserVideoData, which replaces the
 * list on refresh and appends on load more, and hideLoading stops whichever refresh-layout
 * animation matches the inherited isRefresh flag.
 */
package com.telratec.mvp.ui.yunweihangzhou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.yunweihangzhou.DaggerUserVideoListComponent;
import com.telratec.di.module.yunweihangzhou.UserVideoListModule;
import com.telratec.mvp.contract.yunweihangzhou.UserVideoListContract;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.presenter.yunweihangzhou.UserVideoListPresenter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.yunweihangzhou.adapter.UserVideoAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.util.List;

public class UserVideoListFragment extends HBaseRecyclerViewFragment<UserVideoListPresenter> implements UserVideoListContract.View {
    private String mUserId;
    private int mType = 0;

    public UserVideoListFragment() {
    }

    /**
     * Values go into the arguments Bundle, not into fields. Android recreates fragments with the
     * empty constructor, and the arguments survive that.
     */
    public static UserVideoListFragment instance(int type, String pUserId) {
        UserVideoListFragment videoListFragment = new UserVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("userId", pUserId);
        videoListFragment.setArguments(bundle);
        return videoListFragment;
    }

    /**
     * Builds the component from a module that wraps this view and from the app component, then
     * injects this fragment, which sets mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserVideoListComponent //如找不到该类,请编译一下项目
                .builder()
                .userVideoListModule(new UserVideoListModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new UserVideoAdapter(getContext());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // No presenter call is made here. The first page is requested from onRefresh once the
        // refresh layout's automatic refresh fires its callback.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getInt gives 0 when the key is absent, so a missing type falls back to the video list; a
        // missing userId gives null.
        mType = bundle.getInt("type");
        mUserId = bundle.getString("userId");
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Three spans per row, so items are laid out three across.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void handleUserVideoData(List<YunWeiHangZhouEntity> list) {
        // Error type 4 is set before every result. That way a 5 left by an earlier empty refresh
        // does not stay once data arrives.
        mEmptyLayout.setErrorType(4);
        // Empty or null results never touch the adapter. A refresh over an already-filled list
        // keeps its items; only a refresh that leaves the adapter at zero items sets type 5, and
        // an empty load-more shows the no_more_data toast instead.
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Types 0, 1 and 2 map to the video, thumb and store requests; any other value sends no
        // request. The page passed is mPage as it stands after the base handler runs.
        if (mType == 0) {
            mPresenter.getVideoList(mPage, mUserId);
        } else if (mType == 1) {
            mPresenter.getThumbList(mPage, mUserId);
        } else if (mType == 2) {
            mPresenter.getStoreList(mPage, mUserId);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        // Uses the same type-to-request mapping as onRefresh, so later pages extend the same list.
        if (mType == 0) {
            mPresenter.getVideoList(mPage, mUserId);
        } else if (mType == 1) {
            mPresenter.getThumbList(mPage, mUserId);
        } else if (mType == 2) {
            mPresenter.getStoreList(mPage, mUserId);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The finish call has to match the gesture that started. Otherwise the refresh or
        // load-more animation is left running.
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
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // No decoration is added, so grid cells have no divider between them.
        return null;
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
}
