/*
 * Shows a pull-to-refresh, load-more list of red pocket records, filled through
 * PocketCorePresenter. initData, onRefresh and onLoadMore each send the same request: allList with
 * mNewsId when isAllList is set, otherwise myList with the base class page number mPage. The
 * presenter answers through handleMyList, which replaces or appends rows depending on the base
 * class isRefresh flag, or through showMessage on errors, and hideLoading closes whichever
 * indicator is open. The empty layout shows both the error state and the no-data state.
 */
package com.telratec.mvp.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.user.DaggerPocketCoreComponent;
import com.telratec.di.module.user.PocketCoreModule;
import com.telratec.mvp.contract.user.PocketCoreContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.user.PocketEntity;
import com.telratec.mvp.presenter.user.PocketCorePresenter;
import com.telratec.mvp.ui.user.adapter.PocketMyListAdapter;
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
 * description : 我的红包列表
 */
public class PocketMyListRecycViewFragment extends HBaseRecyclerViewFragment<PocketCorePresenter> implements PocketCoreContract.View {

    /**
     * Selects the request: when true, the list keyed by mNewsId is loaded through allList; when
     * false, the paged list through myList.
     */
    protected boolean isAllList = false;
    /**
     * News id passed to allList; it stays empty unless initBundle receives a bundle, and becomes
     * "0" when the bundle has no "newsId" key.
     */
    protected String mNewsId = "";

    public static PocketMyListRecycViewFragment newInstance() {
        return new PocketMyListRecycViewFragment();
    }

    @Override
    public void setupFragmentComponent (@NonNull AppComponent appComponent) {
        DaggerPocketCoreComponent
                .builder()
                .appComponent(appComponent)
                .pocketCoreModule(new PocketCoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (null != bundle){
            mNewsId = bundle.getString("newsId","0");
        }
    }

    @Override
    protected void initWidget (Bundle bundle) {
        super.initWidget(bundle);
        // BOTH lets the base class deliver both refresh and load-more gestures, which arrive at
        // onRefresh and onLoadMore below.
        setRecylerMode(RecyclerMode.BOTH);
        mEmptyLayout.setNoDataContent(getString(R.string.no_data_red_pocket_records));
        mEmptyLayout.setDrawableNoData(R.mipmap.common_not_data);
        mEmptyLayout.setErrorType(2);
    }

    @Override
    public void initData (Bundle bundle) {
        super.initData(bundle);
        if (isAllList){
            mPresenter.allList(mContext, mNewsId);
        }else {
            mPresenter.myList(mContext, mPage);
        }
    }

    @Override
    public int getContentLayoutId () {
        return R.layout.fragment_acount_order_list;
    }

    @Override
    public void setData (@Nullable Object data) {

    }

    @Override
    public void showLoading () {

    }

    @Override
    public void hideLoading () {
        // isRefresh tells which gesture started the request, so only the matching indicator is
        // finished.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage (@NonNull String message) {
        // With no rows on screen, the error goes into the empty layout and keeps its default text
        // when the message is empty. With rows present, the list stays visible and the message
        // appears as a toast, falling back to the network error string for null.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(message)) {
                mEmptyLayout.setErrorMessage(message);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message == null ? mContext.getString(R.string.tips_net_error) : message);
        }
    }

    @Override
    public void launchActivity (@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself () {
    }

    @Override
    public void handleMyList (List<PocketEntity> datas) {
        // Resets the empty layout to type 4 before the data is inspected, so a state left by an
        // earlier response or error is replaced on every answer.
        mEmptyLayout.setErrorType(4);
        // An empty or null result is handled by gesture. On refresh, the layout switches to type 5
        // only when the adapter holds no rows; a refresh that returns nothing while rows are shown
        // changes nothing. On load-more, a no-more-data toast appears and the existing rows stay.
        if (datas == null || datas.size() == 0) {

            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
            return;
        }
        // Refresh replaces every row with the new page, while load-more appends: 10 rows plus a
        // second page of 10 gives 20.
        if (isRefresh) {
            mAdapter.replaceData(datas);
        } else {
            mAdapter.addData(datas);
        }
    }

    @Override
    public void handleAllList (List<PocketEntity> datas) {

    }

    @Override
    public void handleDetail (PocketEntity main) {

    }

    @Override
    public void handleRandomOne (BaseResult response) {

    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter () {
        return new PocketMyListAdapter(mContext);
    }

    @Override
    public void onRefresh (RefreshLayout refreshLayout) {
        // The base handler runs before the request, so any page or refresh state it updates is in
        // place when mPage is read.
        super.onRefresh(refreshLayout);
        if (isAllList){
            mPresenter.allList(mContext, mNewsId);
        }else {
            mPresenter.myList(mContext, mPage);
        }
    }

    @Override
    public void onLoadMore (RefreshLayout refreshLayout) {
        // Same request as onRefresh; the base handler runs first so the page it advances is the
        // one requested.
        super.onLoadMore(refreshLayout);
        if (isAllList){
            mPresenter.allList(mContext, mNewsId);
        }else {
            mPresenter.myList(mContext, mPage);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration () {
        return new HorizontalDividerItemDecoration.Builder(mContext)
                .drawable(R.drawable.virtual_line_divider)
                .sizeResId(R.dimen.size_2)
                .build();
    }

    @Override
    public void onItemClick (BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

}
