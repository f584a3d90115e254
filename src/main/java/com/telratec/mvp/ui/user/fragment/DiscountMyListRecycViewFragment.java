/*
 * Shows the user's coupons as a paged list in RecyclerMode.BOTH, where initData, onRefresh and
 * onLoadMore all request the page in mPage from the presenter's myList. Results come back in
 * handleMyList, which replaces the adapter's data on a refresh and appends on a load-more.
 * Failures come back in showMessage. The base class flag isRefresh decides both that choice and
 * which indicator hideLoading stops. Tapping a coupon that is neither used nor expired opens its
 * detail screen.
 */
package com.telratec.mvp.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.user.DaggerDiscountMyListComponent;
import com.telratec.di.module.user.DiscountMyListModule;
import com.telratec.mvp.contract.user.DiscountMyListContract;
import com.telratec.mvp.model.entity.user.DiscountTicketEntity;
import com.telratec.mvp.presenter.user.DiscountMyListPresenter;
import com.telratec.mvp.ui.user.adapter.DiscountMyListAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.List;

/**
 * 优惠券 我的优惠券||往期记录
 */
public class DiscountMyListRecycViewFragment extends HBaseRecyclerViewFragment<DiscountMyListPresenter> implements DiscountMyListContract.View {

    public static DiscountMyListRecycViewFragment newInstance() {
        return new DiscountMyListRecycViewFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_acount_order_list;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerDiscountMyListComponent
                .builder()
                .appComponent(appComponent)
                .discountMyListModule(new DiscountMyListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setRecylerMode(RecyclerMode.BOTH);
        // Text and image for the empty layout's no-data state.
        mEmptyLayout.setNoDataContent(getString(R.string.no_data_discount_records));
        mEmptyLayout.setDrawableNoData(R.mipmap.common_not_data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Puts the empty layout in state 2 before the first request, as the detail fragment does.
        mEmptyLayout.setErrorType(2);
        mPresenter.myList(mContext, mPage);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops whichever indicator the current request started, based on isRefresh.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        // With an empty adapter the error takes over the page; with items showing, the layout is
        // cleared and a toast is used instead.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(message))
                mEmptyLayout.setErrorMessage(message);
        } else {
            mEmptyLayout.setErrorType(4);

            FontSongToast.showShort(message == null ? mContext.getString(R.string.tips_net_error) : message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new DiscountMyListAdapter(mContext);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base class handles the refresh first, and the request then uses mPage as it stands
        // afterwards; onLoadMore follows the same order.
        super.onRefresh(refreshLayout);
        mPresenter.myList(mContext, mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mPresenter.myList(mContext, mPage);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.size_0_5)
                .colorResId(R.color.line_color)
                .build();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // Used coupons (status 1) and expired ones (expired 1) only get a toast; a coupon with
        // status 0 and expired 0 goes on to the detail screen.
        DiscountTicketEntity data = (DiscountTicketEntity) adapter.getItem(position);
        if (data == null) return;

        if (data.getStatus() == 1) {  //已用
            FontSongToast.showShort(R.string.discount_used);
            return;
        }

        if (data.getExpired() == 1) {  //过期
            FontSongToast.showShort(R.string.discount_out_of_date);
            return;
        }

        // Passes the coupon id under "pid", the key DiscountDetailFragment takes its id from.
        ARouter.getInstance().build("/user/discountDetailActivity")
                .withString("pid", data.getId())
                .navigation(mContext);

    }

    @Override
    public void handleMyList(List<DiscountTicketEntity> discountTickets) {
        // Clearing the empty layout first removes any loading or error page even when nothing
        // arrived.
        mEmptyLayout.setErrorType(4);

        // An empty refresh shows state 5 only if the adapter is also empty; an empty load-more
        // means there are no more pages and gives a toast.
        if (discountTickets == null || discountTickets.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else
                FontSongToast.showShort(R.string.no_more_data);
            return;
        }

        // Example: a refresh returning 10 items leaves exactly those 10, while a load-more
        // returning 10 after 20 leaves 30.
        if (isRefresh) {
            mAdapter.replaceData(discountTickets);
        } else {
            mAdapter.addData(discountTickets);
        }

    }
}
