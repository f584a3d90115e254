/*
 * Shows paged news search results in a refreshable list and turns the presenter's callbacks into
 * list updates and empty or error layout states. doSearch starts a new query at page 1, while
 * refresh and load-more send the stored key again with the page the base class leaves in mPage.
 * handleSearchNewsList replaces or appends rows depending on the base class's isRefresh flag.
 * Tapping an item opens the news page, records the read and the click statistics, and may ask for
 * a score award. The award's result comes back through handleAddScoreResult and sets a flag kept
 * per day and per user.
 */
package com.telratec.mvp.ui.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.NewsStatusUtils;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.di.component.search.DaggerSearchComponent;
import com.telratec.di.module.search.SearchModule;
import com.telratec.event.IndexVideoLovedEvent;
import com.telratec.mvp.contract.search.SearchContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.search.HotWord;
import com.telratec.mvp.presenter.search.SearchPresenter;
import com.telratec.mvp.ui.news.adapter.NewsListAdapter;
import com.telratec.mvp.ui.tools.NewsListFilterUtils;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DataHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SearchResultFragment extends HBaseRecyclerViewFragment<SearchPresenter> implements SearchContract.View {

    /**
     * The adapter is kept in this field so that later calls can replace rows, append them or count
     * them.
     */
    NewsListAdapter mAdapter;
    private String searchKey;

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        mAdapter = new NewsListAdapter();
        return mAdapter;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .searchModule(new SearchModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The empty layout is visible from the start, before any search has run.
        mEmptyLayout.setVisibility(View.VISIBLE);
    }


    public void doSearch(String key) {
        // Sets the same error type 4 that is applied when any result arrives, and clears the old
        // rows before the new query is sent.
        mEmptyLayout.setErrorType(4);
        mAdapter.replaceData(new ArrayList());
        searchKey = key;
        // The page goes back to 1 so that a new key does not continue paging from the previous
        // search.
        mPage = 1;
        mPresenter.doSearch(searchKey, mPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Sends the stored key again with whatever page super.onRefresh leaves in mPage.
        mPresenter.doSearch(searchKey, mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        mPresenter.doSearch(searchKey, mPage);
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
    public void handleData(BaseResult<List<HotWord>> model) {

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
        // Both spinners are stopped because this one callback serves refresh and load-more alike.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SimpleNews item = (SimpleNews) adapter.getItem(position);
        NewsSkipUtils.skipToNewsPage(getContext(), item);
        NewsStatusUtils.addNewsReadCount(item);
        StatisticsUtil.getInstance().newsListClick(item.getId(), item.getChannelId(),item.getChannelName(), item.getTitle());
        // A score request is sent only when NewsListFilterUtils.isAppraiseFirstBlood returns true
        // for this item.
        if (NewsListFilterUtils.isAppraiseFirstBlood(mContext, item))
            onReadFirstNews(HPUtils.getHPUserId(mContext), item.getId());
    }

    protected void onReadFirstNews(String userId, String firstBloodId) {
        ScoreAddParam scoreAddParam = new ScoreAddParam(mContext, 0);
        scoreAddParam.setNewsId(firstBloodId);
       mPresenter.tigger(mContext, scoreAddParam, true);
    }

    @Override
    public void handleSearchNewsList(BaseResult<List<AdvNews>> result) {
        // The state is reset to type 4 first, and the branches below may then switch it to type 5
        // or type 1.
        mEmptyLayout.setErrorType(4);
        if (result != null && result.isSuccess()) {
            // An empty page on a refresh shows type 5 only if the list has no rows. An empty page
            // on load-more only shows a "no more data" toast.
            if (result.getData() == null || result.getData().size() == 0) {
                if (isRefresh) {
                    if (mAdapter.getItemCount() == 0)
                        mEmptyLayout.setErrorType(5);
                } else
                    FontSongToast.showShort(R.string.no_more_data);
            } else {
                // A refresh swaps out all rows, while load-more appends the page after the
                // existing rows.
                if (isRefresh)
                    mAdapter.replaceData(result.getData());
                else
                    mAdapter.addData(result.getData());
            }
        } else
            showNoData(result == null ? null : result.getMessage());
    }

    @Override
    public void showNoData(String msg) {
        // If the list is empty, the layout shows type 1 and any non-empty message. If rows are
        // already shown, they stay, and the message goes to a toast, or the network-error text
        // when the message is null.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(msg))
                mEmptyLayout.setErrorMessage(msg);
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(msg == null ? mContext.getString(R.string.tips_net_error) : msg);
        }
    }

    @Override
    public void handleAddScoreResult(BaseResult result, int type) {
        // Only types 0, 1 and 3 are handled; any other type is ignored.
        switch (type) {
            case 0:
                handleReadFirstNews(result);
                break;
            case 1:
                handleFinishRecommendNews(result);
                break;
            case 3:
                if (!TextUtils.isEmpty(result.getMessage()))
                    FontSongToast.showShort(result.getMessage());
                // The event is posted whether or not the request succeeded.
                EventBus.getDefault().post(new IndexVideoLovedEvent("-1"));
                break;
        }
    }

    protected void handleReadFirstNews(BaseResult baseResponse) {
        if (baseResponse.isSuccess()) {
            // The key joins a prefix, the current date in yy_MM_dd form and the user id, so the
            // flag is set once per user per day.
            String date = TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd");
            DataHelper.setBooleanSF(mContext, "dayFirstNews" + date + HPUtils.getHPUserId(mContext), true);
            if (!TextUtils.isEmpty(baseResponse.getMessage()))
                FontSongToast.showShort(baseResponse.getMessage());
        }
    }

    protected void handleFinishRecommendNews(BaseResult baseResponse) {
        if (baseResponse.isSuccess()) {
            String date = TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd");
            // The same per-day, per-user key scheme is used here, with a different prefix.
            DataHelper.setBooleanSF(mContext, "dayRecNewsStatus" + date + HPUtils.getHPUserId(mContext), true);
            if (!TextUtils.isEmpty(baseResponse.getMessage()))
                FontSongToast.showShort(baseResponse.getMessage());
        }
    }

}
