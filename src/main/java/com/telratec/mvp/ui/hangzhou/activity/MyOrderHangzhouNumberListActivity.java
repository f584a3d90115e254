/*
 * Lists the Hangzhou accounts the user has subscribed to, using a pull-to-refresh RecyclerView
 * screen from the base class. Dagger injects the presenter in setupActivityComponent; initData, a
 * pull-down and a return with request code 200 all call getMineOrderData. The presenter reports
 * back through handleMineOrderData or showNoData. Those methods fill mAdapter, the adapter created
 * in getRecyclerAdapter, and switch the empty layout between its states. Load-more is turned off,
 * so in practice results arrive as refreshes.
 */
package com.telratec.mvp.ui.hangzhou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.hangzhou.DaggerMyOrderHangzhouNumberListComponent;
import com.telratec.di.module.hangzhou.MyOrderHangzhouNumberListModule;
import com.telratec.mvp.contract.hangzhou.MyOrderHangzhouNumberContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.MyOrderHangzhouNumberParam;
import com.telratec.mvp.presenter.hangzhou.MyOrderHangzhouNumberPresenter;
import com.telratec.mvp.ui.hangzhou.adapter.MyOrderHangzhouNumberAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class MyOrderHangzhouNumberListActivity extends HBaseRecyclerViewActivity<MyOrderHangzhouNumberPresenter>
        implements MyOrderHangzhouNumberContract.View {

    MyOrderHangzhouNumberAdapter mAdapter;

    /**
     * Time of the last accepted item click, in epoch milliseconds; 0 means no click has been
     * accepted yet.
     */
    private long mLastClick = 0;

    /**
     * Opens this screen by its route path through PageSkip instead of an explicit Intent.
     */
    public static void launcher(Context context) {
        PageSkip.startActivity(context, "/hangzhou/myOrderHangzhouNumberListActivity");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This fills mPresenter, which initData, onRefresh and onActivityResult call, so it has to
        // run before any of them.
        DaggerMyOrderHangzhouNumberListComponent.builder()
                .appComponent(appComponent)
                .myOrderHangzhouNumberListModule(new MyOrderHangzhouNumberListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mPresenter.getMineOrderData();
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Only pull-down refresh is enabled, which is why the append branch in handleMineOrderData
        // is not normally reached from a load-more.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle(R.string.user_center_my_booked);
        mTitleBar.getTitle().setTextSize(16);
        mTitleBar.getTitle().setTextColor(getResources().getColor(R.color.main_black_txt_color));
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.ic_common_back);
        // The empty layout starts visible, and handleMineOrderData and showNoData later set its
        // type and message.
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mPresenter.getMineOrderData();
    }

    @Override
    public void handleMineOrderData(BaseResult<List<MyOrderHangzhouNumberParam>> result) {
        // Type 4 is set first as the default; only an empty refresh that leaves the adapter with
        // no items switches it to type 5.
        mEmptyLayout.setErrorType(4);
        // A null or empty list on refresh clears the rows and sets the no-subscription message; on
        // a non-refresh load it only shows a no-more-data toast and keeps the rows.
        if (null == result.getData() || result.getData().size() == 0) {
            if (isRefresh) {
                mAdapter.replaceData(new ArrayList<>());
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
                mEmptyLayout.setErrorMessage(getString(R.string.no_order_hangzhou_account));
            } else {
                FontSongToast.showShort(R.string.no_more_data);

            }
            return;
        }
        // isRefresh, kept by the base class, decides whether the new list replaces the rows or is
        // appended after them.
        if (isRefresh) {
            mAdapter.replaceData(result.getData());
        } else {
            mAdapter.addData(result.getData());
        }
    }

    @Override
    public void showNoData(String message) {
        // When there are no rows, type 1 with the no-subscription text is shown. When rows exist,
        // they stay visible and the message, or a network-error text if the message is null, goes
        // to a toast.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            mEmptyLayout.setErrorMessage(getString(R.string.no_order_hangzhou_account));
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(null == message ? getString(R.string.tips_net_error) : message);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        super.onItemClick(adapter, v, position);
        // ignore clicks within 500 ms of the previous one
        long time = System.currentTimeMillis();
        // The window counts from the last accepted click, because ignored clicks do not update
        // mLastClick. Clicks at 1000, 1300 and 1600 ms accept only the first and third.
        if (time - mLastClick < 500) {
            return;
        }
        mLastClick = time;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-down animation once the presenter finishes loading.
        mRefreshLayout.finishRefresh();
    }


    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // The new adapter is also stored in mAdapter, which the result handlers read and fill.
        return mAdapter = new MyOrderHangzhouNumberAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 reloads the subscription list when returning from the screen started
        // with that code.
        if (requestCode == 200) {
            mPresenter.getMineOrderData();
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }
}
