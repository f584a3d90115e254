/*
 * Shows a paged list of report items for one id given in the arguments, using the parent's list
 * and refresh layout. Dagger injects the presenter in setupFragmentComponent. initData, onRefresh
 * and onLoadMore each call the parent's handler and then ask the presenter for mId and the current
 * mPage. Results return through handleActionFragmentData, which replaces or appends data depending
 * on isRefresh, while hideLoading and showNoData stop the refresh indicator and switch the empty
 * layout's state.
 */
package com.telratec.mvp.ui.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.di.component.news.DaggerActionFragmentComponent;
import com.telratec.di.module.news.ActionFragmentModule;
import com.telratec.mvp.contract.news.ActionFragmentContract;
import com.telratec.mvp.model.entity.news.ReportItemBean;
import com.telratec.mvp.presenter.news.ActionFragmentPresenter;
import com.telratec.mvp.ui.news.adapter.LiveReportAdapter;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

public class LiveDetailFragment extends VideoListHelpFragment<ActionFragmentPresenter> implements View.OnClickListener, ActionFragmentContract.View {

    /**
     * Id passed with every presenter request; read from the arguments in initBundle.
     */
    private String mId;

    public static LiveDetailFragment newInstance(String actionId) {
        LiveDetailFragment fragment = new LiveDetailFragment();
        Bundle args = new Bundle();
        args.putString("mId", actionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // Kept in mAdapter as well as returned, because the data and error handlers below use that
        // field.
        mAdapter = new LiveReportAdapter();
        return mAdapter;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerActionFragmentComponent.builder()
                .appComponent(appComponent)
                .actionFragmentModule(new ActionFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // mId is read before the parent's initBundle runs; with no arguments it stays null.
        if (bundle != null) {
            mId = bundle.getString("mId");
        }
        super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The empty layout is visible from the start, with a placeholder image and a no-detail
        // message for the empty state.
        mEmptyLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setErrorImag(R.mipmap.ic_page_empty);
        mEmptyLayout.setDrawableNoData(R.mipmap.ic_page_empty);
        mEmptyLayout.setNoDataContent("暂无详情");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The empty layout's state is set before the first request goes out.
        mEmptyLayout.setErrorType(2);
        mPresenter.getActionFragmentData(mId,mPage);
    }

    @Override
    protected String playTag() {
        // The class name serves as this list's play tag.
        return LiveDetailFragment.class.getName();
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.dimen_line)
                .colorResId(R.color.line_color)
                .showLastDivider()
                .build();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mPresenter.getActionFragmentData(mId, mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mPresenter.getActionFragmentData(mId, mPage);
    }


    @Override
    public void handleActionFragmentData(List<ReportItemBean> datas) {
        // State 4 is set first for every response; an empty refresh on an empty adapter then
        // switches to state 5, and an empty load-more only shows a toast.
        mEmptyLayout.setErrorType(4);
        if (datas == null || datas.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else {
            if (isRefresh) {
                mAdapter.replaceData(datas);
            } else {
                mAdapter.addData(datas);
            }
        }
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
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // isRefresh decides which indicator to stop, the refresh or the load-more one.
        if (isRefresh)
            mRefreshLayout.finishRefresh();
        else
            mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showNoData(String message) {
        // With no items, the error state and message take over the page; with items on screen the
        // list stays and the message, or the network-error text when it is null, is shown as a
        // toast. An empty message is skipped only in the first case.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(3);
            if (!TextUtils.isEmpty(message)) {
                mEmptyLayout.setErrorMessage(message);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message == null ? mContext.getString(R.string.tips_net_error) : message);
        }
    }
}
