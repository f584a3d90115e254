/*
 * Lists policy news for one focus tag with GoverAdapter and puts the tag's image in one header
 * banner above the rows. autoRefresh in initData starts the first load. Refresh and load-more both
 * request the current page for the tag id, or for "0" when no tag was passed. Tapping a SimpleNews
 * row opens it, and when it counts as the day's first read, asks the presenter for a score.
 * handleAddScoreResult then stores a per-day flag in shared preferences and shows the server's
 * message.
 */
package com.telratec.mvp.ui.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.di.component.news.DaggerFocusPolicyDetailComponent;
import com.telratec.di.module.news.FocusPolicyDetailModule;
import com.telratec.mvp.contract.news.FocusPolicyDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.FocusTag;
import com.telratec.mvp.model.entity.main.GoverItemNews;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.news.FocusPolicyDetailPresenter;
import com.telratec.mvp.ui.main.adapter.GoverAdapter;
import com.telratec.mvp.ui.tools.NewsListFilterUtils;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.AspectRatioImageView;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.Date;
import java.util.List;

public class FocusPolicyDetailRecycViewFragment extends HBaseRecyclerViewFragment<FocusPolicyDetailPresenter> implements FocusPolicyDetailContract.View {

    FocusTag mFocusTag;

    /**
     * The tag is stored as a Serializable under "focusTag", and initBundle casts it back.
     */
    public static FocusPolicyDetailRecycViewFragment newInstance(FocusTag focusTag) {
        FocusPolicyDetailRecycViewFragment fragment = new FocusPolicyDetailRecycViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("focusTag", focusTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFocusPolicyDetailComponent
                .builder()
                .appComponent(appComponent)
                .focusPolicyDetailModule(new FocusPolicyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (null != bundle) {
            // A null bundle or a missing key leaves mFocusTag null, which makes requests use id
            // "0" and skips the header banner.
            mFocusTag = (FocusTag) bundle.getSerializable("focusTag");
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mEmptyLayout.setNoDataContent(getString(R.string.no_data_focus_policy_detail));
        mEmptyLayout.setDrawableNoData(R.mipmap.common_not_data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load is started through the refresh layout, not by calling the presenter
        // directly.
        mRefreshLayout.autoRefresh();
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
        // With no rows the message goes on the empty layout as type 1, and an empty message keeps
        // the layout's own text. With rows the list stays and a toast shows the message, or the
        // network-error string when it is null.
        if ((mAdapter.getItemCount() == 0)) {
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
    public void launchActivity(Intent intent) {
        // Rejects a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new GoverAdapter();
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // A null tag falls back to id "0". super runs first, so the request uses mPage as the base
        // class leaves it.
        mPresenter.focusPolicyDetail(mContext, mFocusTag == null ? "0" : mFocusTag.getId(), mPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        mPresenter.focusPolicyDetail(mContext, mFocusTag == null ? "0" : mFocusTag.getId(), mPage);
    }

    @Override
    public void handleFocusPolicyDetail(List<GoverItemNews> list) {
        // Type 4 is set on every response before the rows are handled.
        mEmptyLayout.setErrorType(4);
        if (list != null && list.size() != 0) {
            if (isRefresh) {
                mAdapter.replaceData(list);
                // The header count check keeps refreshes from stacking banners: the first refresh
                // with data adds one, and later refreshes only replace rows.
                if (mAdapter.getHeaderLayoutCount() == 0) {
                    if (mFocusTag != null) {
                        addHeaderBanner(mFocusTag.getImgUrl());
                    }
                }
            } else {
                mAdapter.addData(list);
            }
        } else {
            if (isRefresh) {
                // An empty refresh still adds the banner when nothing is shown yet, so the tag
                // image appears even without news. An empty load-more only shows a toast.
                if (mAdapter.getItemCount() == 0 && mAdapter.getHeaderLayoutCount() == 0) {
                    if (mFocusTag != null) {
                        addHeaderBanner(mFocusTag.getImgUrl());
                    }
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        }
    }

    /**
     * Holds the most recently inflated header, and each addHeaderBanner call replaces it.
     */
    View headerView;

    private void addHeaderBanner(String bannerUrl) {
        headerView = LayoutInflater.from(mContext).inflate(R.layout.header_focus_policy_detail, null, false);
        AspectRatioImageView imgBanner = headerView.findViewById(R.id.aspectRatioImageView);
        ImageLoader.with(mContext)
                .load(bannerUrl)
                .placeHolder(R.mipmap.iv_default_3_2)
                .into(imgBanner);
        // Adds a header without removing existing ones, so callers check getHeaderLayoutCount
        // before calling this.
        mAdapter.addHeaderView(headerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Only SimpleNews items are handled. Any other item is left to the base class's click
        // handling.
        Object obj = adapter.getItem(position);
        if (null != obj && obj instanceof SimpleNews) {
            SimpleNews newsItemBean = (SimpleNews) obj;
            // Opens the article first, then checks whether it is the day's first read.
            NewsSkipUtils.skipToNewsPage(mContext, newsItemBean);
            // 判断是否为当日第一条文章
            boolean isFirstNews = NewsListFilterUtils.isAppraiseFirstBlood(mContext, newsItemBean);
            if (isFirstNews) {
                // 第一次阅读，给分
                onReadFirstNews(HPUtils.getHPUserId(mContext), newsItemBean.getId());
            }
        }
    }

    @Override
    public void handleAddScoreResult(BaseResult result, int scoreType) {
        // Acts only on score type 0, the type built in onReadFirstNews, and only on success. The
        // flag key is "dayFirstNews" followed by today's date in yy_MM_dd form, so there is one
        // flag per day.
        if (scoreType == 0 && result.isSuccess()) {
            DataHelper.setBooleanSF(mContext, "dayFirstNews" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd"), true);
            if (!TextUtils.isEmpty(result.getMessage())) {
                FontSongToast.showShort(result.getMessage());
            }
        }
    }

    /**
     * 阅读每日第一条文章
     */
    protected void onReadFirstNews(String userId, String newsId) {
        // 加分
        ScoreAddParam scoreAddParam = new ScoreAddParam(mContext, 0);
        // The param is built with type 0, the only type handleAddScoreResult acts on, and it
        // carries the read article's id.
        scoreAddParam.setNewsId(newsId);
        mPresenter.tigger(mContext, scoreAddParam);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void setData(Object data) {

    }
}
