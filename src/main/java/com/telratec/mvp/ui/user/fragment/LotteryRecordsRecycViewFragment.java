/*
 * Shows the user's winning records in a list filled from the presenter's lotteryRecs, whose pages
 * arrive in handleLotteryResc. That method replaces the adapter's data when isRefresh is set and
 * appends otherwise. Instead of an EmptyLayout, it builds an EmptyLoad over
 * fragment_root_container with loading, no-data, no-network and error pages, and its reload
 * listener routes back to onClickEmptyLayout. Errors go to the no-network page while the list is
 * empty and to a toast once records are showing. Item taps do nothing beyond the base class
 * handling.
 */
package com.telratec.mvp.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.user.DaggerLotteryRecordsComponent;
import com.telratec.di.module.user.LotteryRecordsModule;
import com.telratec.mvp.contract.user.LotteryRecordsContract;
import com.telratec.mvp.model.entity.user.LotteryRecsEntity;
import com.telratec.mvp.presenter.user.LotteryRecordsPresenter;
import com.telratec.mvp.ui.user.adapter.LotteryRecordsAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.empty.ErrorPageCallBack;
import com.telratec.mvp.ui.widget.empty.LoadingPageCallBack;
import com.telratec.mvp.ui.widget.empty.NetErrorPageCallBack;
import com.telratec.mvp.ui.widget.empty.NoDataPageCallBack;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;

import java.util.List;

/**
 * 中奖记录
 */

public class LotteryRecordsRecycViewFragment extends HBaseRecyclerViewFragment<LotteryRecordsPresenter> implements LotteryRecordsContract.View {

    /**
     * Target that getEmptyLoad binds its status pages to.
     */
    @BindView(R.id.fragment_root_container)
    LinearLayout fragment_root_container;

    public static LotteryRecordsRecycViewFragment newInstance() {
        return new LotteryRecordsRecycViewFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_acount_order_list;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLotteryRecordsComponent
                .builder()
                .appComponent(appComponent)
                .lotteryRecordsModule(new LotteryRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setRecylerMode(RecyclerMode.TOP);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The loading page covers the list until handleLotteryResc or showMessage replaces it.
        mEmptyLoad.showLoading();
        mPresenter.lotteryRecs(mContext, mPage);
    }

    @Override
    protected void onClickEmptyLayout() {
        // Runs the base class handling, then returns the page to loading; the EmptyLoad reload
        // listener calls this.
        super.onClickEmptyLayout();
        mEmptyLoad.showLoading();
    }


    @Override
    protected EmptyLoad getEmptyLoad() {
        // Registers one callback per page kind, plus a reload listener that forwards to
        // onClickEmptyLayout, and binds them all to fragment_root_container.
        return EmptyLoad.startBuilder()
                .bindTarget(fragment_root_container)
                .registerLoadingPageCallback(new LoadingPageCallBack())
                .registerNoDataPageCallback(new NoDataPageCallBack())
                .registerNoNetWorkPageCallback(new NetErrorPageCallBack())
                .registerErrorPageCallback(new ErrorPageCallBack())
                .registerReloadListener(new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onClickEmptyLayout();
                    }
                })
                .build();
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
        // With no records loaded, the no-network page replaces the list: the first call shows it
        // with its default text, and when a message exists the second call shows that message.
        // Otherwise the list stays, and the message is toasted, with the network-error string for
        // null.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLoad.showNoNetWork();

            if (!TextUtils.isEmpty(message))
                mEmptyLoad.showNoNetWork(message);
        } else {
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
        return new LotteryRecordsAdapter(mContext);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The request uses mPage as the base class leaves it after handling the refresh;
        // onLoadMore follows the same order.
        super.onRefresh(refreshLayout);
        mPresenter.lotteryRecs(mContext, mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mPresenter.lotteryRecs(mContext, mPage);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // This divider uses dimen_line and also draws after the last item.
        return new HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.dimen_line)
                .colorResId(R.color.line_color)
                .showLastDivider()
                .build();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);


    }

    @Override
    public void handleLotteryResc(List<LotteryRecsEntity> lotteryRecsEntities) {
        // Showing the content first removes the loading or error page even when the result is
        // empty.
        mEmptyLoad.showSuccess();

        // An empty refresh on an empty adapter shows the no-data page with a fixed message saying
        // there are no winning records yet; an empty load-more only toasts that no more data
        // exists.
        if (lotteryRecsEntities == null || lotteryRecsEntities.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLoad.showDataEmpty("暂无中奖记录");
                }
            } else
                FontSongToast.showShort(R.string.no_more_data);
            return;
        }

        // Example: a refresh with 5 records leaves exactly 5, while a load-more with 5 after 15
        // leaves 20.
        if (isRefresh) {
            mAdapter.replaceData(lotteryRecsEntities);
        } else {
            mAdapter.addData(lotteryRecsEntities);
        }
    }


}
