/*
 * Layers paging state over the title activity. initWidget finds the list views and installs a
 * vertical layout manager, an optional divider and the subclass adapter. It routes the refresh and
 * load-more gestures to this class, which updates mPage and isRefresh before the subclass fetches.
 * A click on the empty layout re-enters the same refresh path.
 */
package com.dravator.xinhuasdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A title activity whose content is a paged list: a RecyclerView (id recyclerView) in a
 * SmartRefreshLayout (id refreshLayout), from activity_base_recycler_view or a subclass's layout
 * with the same ids. Pulling down refreshes and pulling up loads more (see setRecylerMode).
 * Subclasses call super.onRefresh / super.onLoadMore first and then request page mPage;
 * isRefresh tells their result handlers whether to replace the list or append to it.
 */
public abstract class HBaseRecyclerViewActivity<P extends IPresenter> extends HBaseTitleActivity<P>
        implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;
    /**
     * From getRecyclerAdapter.
     */
    protected BaseQuickAdapter mAdapter;
    /**
     * The page to request, counted from 1: 1 on a refresh, one more on each load-more.
     */
    protected int mPage = 1;
    /**
     * Whether the latest request is a refresh (its result replaces the list) rather than a
     * load-more (its result is appended). The first load counts as a refresh.
     */
    protected boolean isRefresh = true;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_base_recycler_view;
    }

    @Override
    protected void initWidget(@Nullable Bundle savedInstanceState) {
        // The content layout was already inflated in initContentView, so the list ids can be found
        // here.
        super.initWidget(savedInstanceState);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = getDividerItemDecoration();
        if (itemDecoration != null) {
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        mAdapter = getRecyclerAdapter();
        // A null adapter gets no click listener and is set as it is, which leaves the list empty.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(this);
        }
        mRecyclerView.setAdapter(mAdapter);
        // This activity receives both gestures; setRecylerMode decides which of them the layout
        // allows.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    protected abstract BaseQuickAdapter getRecyclerAdapter();

    /**
     * The divider between items; null (the default) for none.
     */
    @Nullable
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    /**
     * Which of refresh and load-more the list allows.
     */
    protected void setRecylerMode(RecyclerMode mode) {
        // For example, TOP enables only refresh, BOTTOM only load-more and BOTH both; any other
        // value, null included, turns both off.
        mRefreshLayout.setEnableRefresh(mode == RecyclerMode.TOP || mode == RecyclerMode.BOTH);
        mRefreshLayout.setEnableLoadMore(mode == RecyclerMode.BOTTOM || mode == RecyclerMode.BOTH);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Resets the page, so a refresh always asks for page 1; after pages 1 to 3 were loaded,
        // the next refresh requests page 1 again.
        mPage = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // Advanced before the subclass requests, so from page 1 the first load-more asks for page
        // 2; nothing here lowers mPage again if that request fails.
        mPage++;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Loads the list again from the first page.
     */
    @Override
    protected void onClickEmptyLayout() {
        // The refresh layout is passed only to fit the listener signature; the base onRefresh
        // ignores it, and a subclass override does the fetching.
        onRefresh(mRefreshLayout);
    }
}
