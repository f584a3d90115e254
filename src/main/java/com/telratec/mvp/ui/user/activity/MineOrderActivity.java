/*
 * Lists the user's booked items in a pull-to-refresh recycler view with load-more turned off.
 * getGovernData is requested on the first data load and again on every pull. Results come back
 * through handleMineOrderlData, which either replaces or appends items. Failures come back through
 * showNoData, which chooses between the full-page placeholder and a toast. Tapping a row opens its
 * detail page and remembers the row, so onResume can clear that row's showRed flag when the user
 * returns.
 */
package com.telratec.mvp.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.user.DaggerMineOrderComponent;
import com.telratec.di.module.user.MineOrderModule;
import com.telratec.mvp.contract.user.MineOrderContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.GovenmentOrderEntity;
import com.telratec.mvp.presenter.user.MineOrderPresenter;
import com.telratec.mvp.ui.news.activity.GovernDetailActivity;
import com.telratec.mvp.ui.user.adapter.MineOrderAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.util.List;

public class MineOrderActivity extends HBaseRecyclerViewActivity<MineOrderPresenter>
        implements MineOrderContract.View {

    /**
     * Time of the last accepted row tap. Taps within 500 ms of it are dropped.
     */
    private long mLastClick = 0L;
    /**
     * Position of the row opened from this page, or -1 when onResume has nothing to clear.
     */
    private int mClickedPosition = -1;

    public static void launcher(Context context) {
        PageSkip.startActivity(context, "/user/mineOrderActivity");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects the
        // presenter, which initData and onRefresh then use.
        DaggerMineOrderComponent
                .builder()
                .appComponent(appComponent)
                .mineOrderModule(new MineOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A pull reloads the whole list, after the base class has handled the refresh.
        mPresenter.getGovernData();
    }

    @Override
    protected void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle(R.string.user_center_my_booked);
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.ic_common_back);
        // The placeholder stays visible until the first result sets its state.
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getGovernData();
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // No divider decoration is supplied for this list.
        return null;
    }

    @Override
    public void handleMineOrderlData(BaseResult<List<GovenmentOrderEntity>> bean) {

        // 4: hide the placeholder layout
        mEmptyLayout.setErrorType(4);
        // Null or empty data: on a refresh, the current items are cleared and the empty placeholder
        // shows if the adapter holds nothing. Otherwise the user gets a "no more data" toast and the
        // current items stay.
        if (bean.getData() == null || bean.getData().size() == 0) {
            if (isRefresh) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                if (mAdapter.getItemCount() == 0) {
                    // 5: show the empty placeholder
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
            return;
        }
        // Non-empty data replaces the adapter's items on a refresh and is appended otherwise. The
        // isRefresh flag comes from the base class.
        if (isRefresh) {
            mAdapter.replaceData(bean.getData());
        } else {
            mAdapter.addData(bean.getData());
        }
    }

    @Override
    public void showNoData(String msg) {

        // With no items on screen, the placeholder switches to error type 1 and shows msg when it
        // is non-empty. With items already shown, they stay, the placeholder is hidden, and the
        // message is toasted, using the network error text when msg is null.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(msg)) {
                mEmptyLayout.setErrorMessage(msg);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            msg = msg == null ? getString(R.string.tips_net_error) : msg;
            FontSongToast.showShort(msg);
        }
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // The adapter is kept in mAdapter so the result handlers and onResume can reach its data.
        mAdapter = new MineOrderAdapter();
        return mAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // A tap within 500 ms of the last accepted tap is ignored, and mLastClick changes only
        // when a tap goes through. For example, taps at 0, 300 and 600 ms open pages at 0 and 600
        // ms.
        if ((System.currentTimeMillis() - mLastClick) < 500) {
            return;
        }
        mClickedPosition = position;
        GovenmentOrderEntity dataEntity = (GovenmentOrderEntity) adapter.getItem(position);
        GovernDetailActivity.launcher(MineOrderActivity.this, dataEntity.getId());
        mLastClick = System.currentTimeMillis();
    }

    @Override
    public void hideLoading() {
        // Only ends the pull-to-refresh animation.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {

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

    MineOrderAdapter mAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // On return from a detail page, the opened row's showRed is set to 0 and the list is
        // redrawn. The position is then reset, so this happens only once per opened row.
        if (mClickedPosition > -1) {
            mAdapter.getData().get(mClickedPosition).setShowRed(0);
            mAdapter.notifyDataSetChanged();
            mClickedPosition = -1;
        }
    }
}
