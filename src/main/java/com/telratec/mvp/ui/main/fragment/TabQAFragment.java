/*
 * Shows a pull-to-refresh list of question-and-answer items. initWidget styles the list and its
 * refresh header, then asks the injected presenter for data. The presenter answers through
 * handleQAListlData, which swaps the whole adapter list, and hideLoading stops whichever
 * indicator, refresh or load-more, is running. Load-more is switched off after every successful
 * result, so only a pull-to-refresh fetches the list again.
 */
package com.telratec.mvp.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.di.component.qa.DaggerQAComponent;
import com.telratec.di.module.qa.QAModule;
import com.telratec.mvp.contract.qa.QAContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.QAItem;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.presenter.qa.QAPresenter;
import com.telratec.mvp.ui.main.adapter.QAAdapter;
import com.telratec.mvp.ui.widget.smartheader.SmartSchoolHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 问答
 *
 */
public class TabQAFragment extends HBaseRecyclerViewFragment<QAPresenter> implements QAContract.View {

    /**
     * The same instance that getRecyclerAdapter hands to the base class, kept so that
     * handleQAListlData can replace its items.
     */
    QAAdapter mAdapter;

    /**
     * Returns a fresh fragment with no arguments; nothing is cached or shared between calls.
     */
    public static TabQAFragment getInstance() {
        return new TabQAFragment();
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // Assigns the field and returns it in one expression, so the base list and mAdapter are
        // one object.
        return mAdapter = new QAAdapter();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a QAModule wrapping this view, then injects, which sets
        // mPresenter for initWidget and onRefresh.
        DaggerQAComponent
                .builder()
                .appComponent(appComponent)
                .qAModule(new QAModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mRecyclerView.setBackgroundColor(Color.rgb(240, 240, 246));
        mRefreshLayout.setRefreshHeader(new SmartSchoolHeader(mContext).setPrimaryColor(getResources().getColor(R.color.window_bg)));
        // The first load is started here, so the list fills without any user gesture.
        mPresenter.getQAData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // getItem returns a plain Object, so only items that are SimpleNews open a news page; a
        // click on any other item does nothing here.
        Object data = adapter.getItem(position);
        if (data instanceof SimpleNews) {
            NewsSkipUtils.skipToNewsPage(mContext, (SimpleNews) data);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Reloads the whole list; getQAData takes no page number.
        mPresenter.getQAData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only the base handling runs; no request is made here.
        super.onLoadMore(refreshLayout);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.color_F0F0F0)
                .sizeResId(R.dimen.size_6)
                .showLastDivider()
                .build();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleQAListlData(BaseResult<List<QAItem>> data) {
        // A null or unsuccessful result leaves the list as it was.
        if (data != null && data.isSuccess()) {
            // Both branches disable load-more, so whatever isHasMore reports, the list holds only
            // the batch returned by getQAData.
            if (data.isHasMore()) {
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
            List<QAItem> list = data.getData();
            // replaceData swaps out the whole list rather than appending.
            mAdapter.replaceData(list);
        }
    }

    @Override
    public void hideLoading() {
        // isRefresh, kept by the base class, picks which indicator to stop.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }
}
