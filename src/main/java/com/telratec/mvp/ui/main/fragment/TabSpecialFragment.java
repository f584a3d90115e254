/*
 * Shows a paged list of topic news under a visible title bar, with an empty-state layout and a
 * child playback-controls fragment at the bottom. initData requests the page held in mPage and
 * shows the controls. Refresh and load-more request mPage again after the base handler has run.
 * Results come back to handleSpecialNews, which replaces or appends items depending on isRefresh,
 * while showNoData sets the empty-state layout or shows a toast and hideLoading stops the active
 * indicator. Clicking an item opens its news page and records a read.
 */
package com.telratec.mvp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.NewsStatusUtils;
import com.telratec.di.component.main.DaggerTabSpecialComponent;
import com.telratec.di.module.main.TabSpecialModule;
import com.telratec.mvp.contract.main.TabSpecialContract;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.presenter.main.TabSpecialPresenter;
import com.telratec.mvp.ui.main.adapter.TabSpecialAdapter;
import com.telratec.mvp.ui.speak.fragment.PlaybackControlsFragment;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.smartheader.SmartSchoolHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 映像-专题
 */
public class TabSpecialFragment extends HBaseRecyclerViewFragment<TabSpecialPresenter> implements TabSpecialContract.View {

    /**
     * Null until the first showQuickControl(true), then reused, so the controls are added to the
     * container only once.
     */
    private PlaybackControlsFragment mPlayFragment;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTabSpecialComponent
                .builder()
                .appComponent(appComponent)
                .tabSpecialModule(new TabSpecialModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        mRefreshLayout.setRefreshHeader(new SmartSchoolHeader(mContext).setPrimaryColor(getResources().getColor(R.color.window_bg)));

        // The title bar is made visible, with text size 16 and the main black colour.
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setTitle(R.string.page_title_index_topic);
        mTitleBar.getTitle().setTextSize(16);
        mTitleBar.getTitle().setTextColor(getResources().getColor(R.color.main_black_txt_color));
        // The empty layout starts visible; later setErrorType calls switch its state as results
        // arrive.
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The first show adds a new controls fragment to bottom_container, later shows and hides
     * toggle that same instance, and a hide before any show does nothing. commitAllowingStateLoss
     * lets the commit go ahead even after the state has been saved, but the change can then be
     * lost on restore.
     */
    protected void showQuickControl(boolean isShow) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (isShow) {
            if (mPlayFragment == null) {
                mPlayFragment = PlaybackControlsFragment.initialize();
                transaction.add(R.id.bottom_container, mPlayFragment).commitAllowingStateLoss();
            } else {
                transaction.show(mPlayFragment).commitAllowingStateLoss();
            }
        } else {
            if (mPlayFragment != null) {
                transaction.hide(mPlayFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first page is requested, then the playback controls are shown.
        mPresenter.getSpecialNews(mPage);
        showQuickControl(true);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new TabSpecialAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.window_bg)
                .sizeResId(R.dimen.size_5)
                .showLastDivider()
                .build();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The base handler runs first, and the request reads mPage after it.
        mPresenter.getSpecialNews(mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // The same call as refresh; which page it fetches depends on mPage after the base handler
        // has run.
        mPresenter.getSpecialNews(mPage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showNoData(String message) {
        // With nothing loaded, error type 1 shows the message, unless the message is empty. With
        // items already shown, type 4 keeps the list visible and a toast reports the message,
        // falling back to tips_net_error only when it is null, so an empty string is toasted as
        // is.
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
    public void handleSpecialNews(List<SimpleNews> list) {
        // The error state is reset first, so a previous error view goes away before the new items
        // are handled.
        mEmptyLayout.setErrorType(4);
        // For example, a refresh that returns 10 items replaces the list with those 10, while a
        // load-more that returns 10 appends them, for 20 in all.
        if (list != null && list.size() != 0) {
            if (isRefresh) {
                mAdapter.replaceData(list);
            } else {
                mAdapter.addData(list);
            }
        } else {
            // An empty refresh shows error type 5 only if nothing is loaded; an empty load-more
            // keeps the list and shows a no-more-data toast.
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Every item is cast to SimpleNews; the read count is added after the page is opened.
        SimpleNews news = (SimpleNews) adapter.getItem(position);
        NewsSkipUtils.skipToNewsPage(getContext(), news);
        NewsStatusUtils.addNewsReadCount(news);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_special_tab;
    }
}
