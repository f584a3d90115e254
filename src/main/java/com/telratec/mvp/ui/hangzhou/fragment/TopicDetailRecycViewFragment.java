/*
 * Shows one topic's news in a pull-to-refresh list, with a 16:9 banner for the topic at the top.
 * newInstance passes in the topic bean, and onRefresh asks the presenter for that topic's detail
 * by its id. The presenter replies through handleTopicDetailData, showMessage and hideLoading.
 * initData starts an automatic refresh, so the first load takes the same onRefresh path as a
 * manual pull. Tapping an item asks the presenter for reading points through tigger, and
 * handleAddScoreResult records the day's flag and shows the returned message.
 */
package com.telratec.mvp.ui.hangzhou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.di.component.hangzhou.DaggerTopicDetailComponent;
import com.telratec.di.module.hangzhou.HangzhouTopicDetailModule;
import com.telratec.mvp.contract.hangzhou.HangzhouTopicDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.hangzhou.res.TopicDetailParam;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.hangzhou.TopicDetailPresenter;
import com.telratec.mvp.ui.hangzhou.adapter.HangzhouNewsAdapter;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.AspectRatioImageView;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.util.Date;

public class TopicDetailRecycViewFragment extends HBaseRecyclerViewFragment<TopicDetailPresenter> implements HangzhouTopicDetailContract.View {
    /**
     * Topic being shown. When it is null, the request uses id "0" and no banner header is built.
     */
    HangzhouMainEntity.NewsListBean newsListBean;
    /**
     * Last inflated banner header. handleTopicDetailData inflates a new one only while the adapter
     * has no header.
     */
    View headerView;

    /**
     * Packs the bean into the fragment's arguments under the key newsListBean, the same key
     * initBundle reads from savedInstanceState.
     */
    public static TopicDetailRecycViewFragment newInstance(HangzhouMainEntity.NewsListBean newsListBean) {
        TopicDetailRecycViewFragment fragment = new TopicDetailRecycViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsListBean", newsListBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTopicDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .hangzhouTopicDetailModule(new HangzhouTopicDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // Only a saved state restores the bean; without one the field keeps its current value.
        // When nothing is stored under the key, the ternary yields null either way.
        if (savedInstanceState != null) {
            newsListBean = (HangzhouMainEntity.NewsListBean) savedInstanceState.getSerializable("newsListBean") == null ? null : ((HangzhouMainEntity.NewsListBean) savedInstanceState.getSerializable("newsListBean"));
        }

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Text and image the empty layout shows when the list has nothing to display.
        mEmptyLayout.setNoDataContent(getString(R.string.no_data_focus_policy_detail));
        mEmptyLayout.setDrawableNoData(R.mipmap.common_not_data);
        setRecylerMode(RecyclerMode.TOP);

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Falls back to id "0" when there is no topic bean, so a refresh still sends a request.
        mPresenter.getTopicDetail(newsListBean == null ? "0" : newsListBean.getId());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        return new HangzhouNewsAdapter();
    }


    /**
     * Builds the banner header from the bean's title and image at a 16:9 ratio and adds it to the
     * adapter. Tapping the header opens the topic's URL in WapDetailActivity, using it as both
     * page and share link, with an empty share image and close and bottom-nav shown.
     */
    private void addHeaderBanner(HangzhouMainEntity.NewsListBean newsListBean) {

        headerView =
                LayoutInflater.from(mContext).inflate(R.layout.header_topic_detail, null, false);
        AspectRatioImageView aspectRatioImageView=headerView.findViewById(R.id.aspectRatioImageView);
        TextView tvTitle=headerView.findViewById(R.id.tvTitle);
        tvTitle.setText(newsListBean.getTitle());
        aspectRatioImageView.setWidthRatio(16);
        aspectRatioImageView.setHeightRatio(9);
        ImageLoader.with(mContext).load(newsListBean.getImage()).
                placeHolder(R.mipmap.iv_default_3_2).into(aspectRatioImageView);
        mAdapter.addHeaderView(headerView);
        headerView.setOnClickListener(view -> {
            WapDetailParams params = new WapDetailParams();
            params.setNewsDesc(newsListBean.getDesc());
            params.setShareImg("");
            params.setShareUrl(newsListBean.getUrl());
            params.setTitle(newsListBean.getTitle());
            params.setUrl(newsListBean.getUrl());
            params.setShowBottomNav(true);
            params.setShowWapClose(true);
            params.setOutLink(true);
            params.newsId =newsListBean.getId();
            WapDetailActivity.launcher(mContext, params);
        });


    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The item is cast to NewsListBean, so the adapter must hold only beans of that type. Only
        // the item's id is sent for points.
        HangzhouMainEntity.NewsListBean bean = (HangzhouMainEntity.NewsListBean) adapter.getItem(position);
        onReadFirstNews(HPUtils.getHPUserId(mContext), bean.getId());
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public void handleAddScoreResult(BaseResult scoreResult, int caseCode) {
        // Only case code 0 is handled, the code passed to ScoreAddParam in onReadFirstNews; other
        // codes are ignored.
        if (caseCode == 0) {
            if (scoreResult.isSuccess()) {
                // Marks that points were granted today. The key embeds the current date as
                // yy_MM_dd, so each day has its own key.
                DataHelper.setBooleanSF(mContext, "dayFirstNews" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd"), true);
                if (!TextUtils.isEmpty(scoreResult.getMessage())) {
                    FontSongToast.showShort(scoreResult.getMessage());
                }
            }
        }
    }

    /**
     * 阅读新闻后请求积分
     */
    protected void onReadFirstNews(String userId, String newsId) {
        // Builds the points request from the context with case code 0 and the news id, then hands
        // it to the presenter.
        ScoreAddParam params = new ScoreAddParam(mContext, 0);
        params.setNewsId(newsId);
        mPresenter.tigger(mContext, params);
    }

    @Override
    public void handleTopicDetailData(BaseResult<TopicDetailParam> result) {
        // Puts the empty layout into state 4, the same state showMessage picks when the list
        // already has items, before the new data is set.
        mEmptyLayout.setErrorType(4);
        // Adds the header only on the first load and only when a bean exists, so repeated
        // refreshes do not stack banners.
        if (mAdapter.getHeaderLayoutCount() == 0) {
            if (newsListBean!=null) {
                addHeaderBanner(newsListBean);
            }
        }
        // Replaces the whole list with the response's news list. getData() is used without a null
        // check, so the result must carry data.
        mAdapter.setNewData(result.getData().getNewsList());

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // isRefresh, from the base class, decides whether the pull-down indicator or the load-more
        // indicator is stopped.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
        // With no items, the error goes into the empty layout as state 1, keeping its default text
        // when the message is empty. With items, the list stays visible and the message is shown
        // as a toast, with the network-error text used for a null message.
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
    public void launchActivity(Intent intent) {
        // Fails fast on a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    public void setData(Object o) {

    }
}
