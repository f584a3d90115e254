/*
 * Shows a paged list of news for one ClusterNews from the launch bundle. It adds an optional
 * header image, a title taken from the cluster's first item, and audio playback controls in a
 * bottom container. initBundle reads the cluster and its news id, and initData shows the controls
 * and asks the presenter for page mPage. The presenter answers in handleLeaderSpecialDetailData,
 * which replaces the list on refresh or appends on load-more. finishRefreshLayout and hideLoading
 * share mManualFinishLoading so the refresh layout is finished once per request. Item clicks open
 * the news and may award a first-read score, and voice clicks build a playlist of voice-enabled
 * items.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerSpecialDetailComponent;
import com.telratec.di.module.news.SpecialDetailModule;
import com.telratec.mvp.contract.news.SpecialDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.ClusterNews;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.SpecialDetailItemEntity;
import com.telratec.mvp.model.entity.news.SpecialDetailResult;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.news.SpecialDetailPresenter;
import com.telratec.mvp.ui.news.adapter.NewsListAdapter;
import com.telratec.mvp.ui.speak.fragment.PlaybackControlsFragment;
import com.telratec.mvp.ui.speak.listener.OnItemVoiceBoradcastListener;
import com.telratec.mvp.ui.speak.util.MusicUtils;
import com.telratec.mvp.ui.tools.NewsListFilterUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.HToast;

import java.util.ArrayList;
import java.util.List;

public class LeaderSpecialAct extends HBaseRecyclerViewActivity<SpecialDetailPresenter>
        implements SpecialDetailContract.View, OnItemVoiceBoradcastListener {


    private static final String TAG = "LeaderSpecialAct";
    /**
     * Bundle key shared by launcher and initBundle.
     */
    private static final String CLUSTER_NEWS = "clusterNews";

    @BindView(R.id.bottom_container)
    FrameLayout mBottomContainer;

    private NewsListAdapter mAdapter;
    private ClusterNews clusterNews;
    private String newsId;
    /**
     * Created on the first showQuickControl(true) and reused after that; hiding keeps the fragment
     * attached.
     */
    private PlaybackControlsFragment mPlayFragment;

    /**
     * Inflated once in initWidget and attached by showFaceView as the adapter header at most once.
     */
    View headView;
    private ImageView headImageView;

    String shareUrl = "";
    /**
     * Holds the result of the last showFaceView call made on refresh.
     */
    private boolean mIsShowFaceImage = false;
    /**
     * Set by finishRefreshLayout and cleared by hideLoading; while it is true, hideLoading does
     * not finish the layout a second time.
     */
    private boolean mManualFinishLoading = false;

    public static void launcher(Context context, ClusterNews clusterNews) {
        // A null cluster is still put in the bundle; initData then makes no request.
        Bundle bundle = new Bundle();
        bundle.putSerializable(CLUSTER_NEWS, clusterNews);
        PageSkip.startActivity(context, "/news/leaderSpecialActivity", bundle);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSpecialDetailComponent
                .builder()
                .appComponent(appComponent)
                .specialDetailModule(new SpecialDetailModule(this))
                .build()
                .inject(this);
    }

    protected void showQuickControl(boolean show) {
        // Both branches commit with commitAllowingStateLoss, so a call made after the state is
        // saved does not throw.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (show) {
            if (mPlayFragment == null) {
                fragmentTransaction.add(R.id.bottom_container, mPlayFragment = PlaybackControlsFragment
                        .initialize()).commitAllowingStateLoss();
            } else {
                fragmentTransaction.show(mPlayFragment).commitAllowingStateLoss();
            }
        } else {
            // Hiding before the fragment exists does nothing.
            if (mPlayFragment != null) {
                fragmentTransaction.hide(mPlayFragment).commitAllowingStateLoss();
            }
        }
    }


    @Override
    protected boolean initBundle(Bundle bundlle) {
        if (bundlle != null) {
            // newsId stays null when the cluster is missing, and that blocks every request below.
            clusterNews = (ClusterNews) bundlle.getSerializable(CLUSTER_NEWS);
            if (clusterNews != null) {
                newsId = clusterNews.getNews_id();
            }
            return super.initBundle(bundlle);
        }
        return false;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initSdkTitle();
        // The empty layout shows from the start until a data or message callback sets its error
        // type.
        mEmptyLayout.setVisibility(View.VISIBLE);
        // Inflated without a parent so the adapter can attach it later as a header.
        headView = LayoutInflater.from(this).inflate(R.layout.leader_detail_head, null);
        headImageView = headView.findViewById(R.id.ivImg);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showQuickControl(true);
        if (clusterNews != null && !TextUtils.isEmpty(newsId)) {
            requestLeaderSpecialDetail();
        }
    }

    private void requestLeaderSpecialDetail() {
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        // mPage and the refresh state come from the base class; the result comes back through
        // handleLeaderSpecialDetailData.
        mPresenter.getLeaderSpecialDetail(newsId, mPage);
    }

    private void initSdkTitle(boolean isShow) {
        // Shows the title bar with a back button that finishes the screen. The title is the
        // cluster's first item and is only set when the item list is non-empty.
        mViewDivider.setVisibility(View.VISIBLE);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.new_detail_top_back);
        if (clusterNews != null) {
            if (clusterNews.getItems() != null && clusterNews.getItems().size() > 0) {
                mTitleBar.setTitle(clusterNews.getItems().get(0));
            }
        }
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void showShareBoard() {
        if (clusterNews == null) {
            HToast.showShort(R.string.null_news_cannot_share);
        } else {
            // Builds the item to share from the cluster; the cluster id becomes the share URL only
            // when it is non-empty.
            SimpleNews simpleNews = new SimpleNews();
            simpleNews.setId(clusterNews.getNews_id());
            simpleNews.setTitle(clusterNews.getTitle());
            if (!TextUtils.isEmpty(clusterNews.getId())) {
                simpleNews.setShareUrl(clusterNews.getId());
            }
            new SharePopupWindow(this, false, true, null).initAndShow(simpleNews, new SharePopupWindow.SharePopupWindowCallBack() {
                @Override
                public void refreshPage() {
                }

                @Override
                public void tigger(Context context, ScoreAddParam entity, boolean isShowToast) {
                    // Forwards the score trigger with false in place of the isShowToast value it
                    // received.
                    mPresenter.tigger(LeaderSpecialAct.this, entity, false);
                }
            });
        }
    }

    private void initSdkTitle() {
        initSdkTitle(true);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // Kept in mAdapter so the click, voice and data handlers can read its items. This screen
        // registers as the voice listener, so voice taps reach onVoiceBoradcastClick.
        mAdapter = new NewsListAdapter(false);
        mAdapter.setOnItemVoiceBoradcastListener(this);
        return mAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Object object = mAdapter.getItem(position);
        if (object instanceof SpecialDetailItemEntity) {
            // SpecialDetailItemEntity rows with item type 100 ignore clicks.
            if (((SpecialDetailItemEntity) object).getItemType() == 100) {
                return;
            }
        }
        if (object instanceof AdvNews) {
            AdvNews news = (AdvNews) object;
            // An empty share URL is filled from the short URL before the news page opens.
            if (TextUtils.isEmpty(news.getShareUrl())) {
                news.setShareUrl(news.getShortUrl());
            }
            NewsSkipUtils.skipToNewsPage(this, news);
            // A score is only requested when the filter says this is the user's first read of the
            // news.
            if (NewsListFilterUtils.isAppraiseFirstBlood(LeaderSpecialAct.this,news)) {
                onReadFirstNews(HPUtils.getHPUserId(this), news.getId());
            }
        }
    }

    @Override
    public void onVoiceBoradcastClick(SimpleNews news) {
        // The playlist holds only AdvNews rows with voice enabled, and mClickPosition is an index
        // into that playlist, not into the adapter. For example, with rows A (voice on), B (voice
        // off) and C (voice on), clicking C gives the list [A, C] and position 1. If no row
        // matches, -1 is passed.
        List<AdvNews> tempList = new ArrayList<>();
        int mClickPosition = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            Object o = mAdapter.getData().get(i);
            if (o instanceof AdvNews) {
                AdvNews advNews = (AdvNews) o;
                if (advNews != null && advNews.isShowVoice()) {
                    tempList.add(advNews);
                }
                if (mClickPosition == -1) {
                    if (advNews.equals(news)) {
                        mClickPosition = tempList.size() - 1;
                    }
                }
            }

        }
        // Makes the bottom container visible so the playback controls appear while the list plays.
        mBottomContainer.setVisibility(View.VISIBLE);
        //语音播报
        MusicUtils.playAll(this, new ArrayList<>(tempList), mClickPosition);
        //跳转到语音播报页面
        NewsSkipUtils.skipToNewsSpeechDetail(LeaderSpecialAct.this, news);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // A 10-size transparent divider, also drawn after the last item, spaces the cards apart.
        return new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.size_10)
                .colorResId(R.color.all_transparent)
                .showLastDivider()
                .build();
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Without an id the spinner is stopped at once, so it does not wait for a request that
        // never runs.
        if (TextUtils.isEmpty(newsId)) {
            mRefreshLayout.finishRefresh();
            return;
        }
        // Clears an earlier end-of-list state so load-more works again after the refresh.
        mRefreshLayout.setNoMoreData(false);
        mRefreshLayout.setEnableLoadMore(true);
        requestLeaderSpecialDetail();
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (TextUtils.isEmpty(newsId)) {
            // Without an id the load-more footer is finished at once.
            mRefreshLayout.finishLoadMore();
            return;
        }
        requestLeaderSpecialDetail();
    }


    @Override
    public void handleLeaderSpecialDetailData(BaseResult<List<AdvNews>> result) {
        // Error type 4 is the default, and type 5 is set below only when the list has no data
        // rows.
        mEmptyLayout.setErrorType(4);
        List<AdvNews> data = result != null ? result.getData() : null;
        // A null result, null data and an empty list all count as no data.
        boolean isDataSucceed = data != null && !data.isEmpty();
        if (!isDataSucceed) {// 数据为空
            // Item count minus header count gives the data rows. For example, with a header and no
            // data, 1 - 1 = 0, so type 5 is shown.
            if (mAdapter.getItemCount() - mAdapter.getHeaderLayoutCount() == 0) {
                mEmptyLayout.setErrorType(5);
                initSdkTitle(false);
            }
            //更新底部View的状态
            finishRefreshLayout(false);
        } else {
            // isRefresh from the base class chooses between replacing and appending the data.
            if (isRefresh) {
                // The header is added before replaceData, so it sits above the new first page.
                mIsShowFaceImage = showFaceView();
                initSdkTitle();

                mAdapter.replaceData(data);
            } else {
                mAdapter.addData(data);
            }
            //更新底部View的状态
            finishRefreshLayout(true);
        }
    }

    private boolean showFaceView() {
        if (clusterNews != null) {
            if (!TextUtils.isEmpty(clusterNews.getIcon())) {
                // Adds the header only once; later refreshes only reload the image.
                if (mAdapter.getHeaderLayoutCount() == 0) {
                    mAdapter.addHeaderView(headView);
                }

                if (!TextUtils.isEmpty(clusterNews.getIcon())) {
                    ImageLoader.with(this)
                            .placeHolder(R.mipmap.iv_default_16_9)
                            .load(clusterNews.getIcon())
                            .into(headImageView);
                    headImageView.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    headImageView.setVisibility(View.GONE);
                }
            }
        }

        return false;
    }

    private void finishRefreshLayout(boolean isSucceed) {
        this.mManualFinishLoading = true;
        // A successful refresh re-enables load-more, while an empty one turns it off and marks no
        // more data. An empty load-more marks the end of the list.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(!isSucceed);
            mRefreshLayout.setEnableLoadMore(isSucceed);
        } else {
            if (isSucceed) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void showNoData(String message) {
        // With an empty adapter the empty layout shows type 5 with the message. Otherwise the list
        // stays, and a toast shows the message, or a network error text when it is null.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(5);
            if (!TextUtils.isEmpty(message)) {
                mEmptyLayout.setErrorMessage(message);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message == null ? getString(R.string.tips_net_error) : message);
        }
    }

    @Override
    public void hideLoading() {
        // Skips finishing when finishRefreshLayout already did it, then resets the flag for the
        // next request.
        if (!mManualFinishLoading) {
            if (isRefresh) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
        }
        mManualFinishLoading = false;
    }

    @Override
    public void showMessage(String message) {
        // Same as showNoData, but an empty adapter gets error type 1.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(1);
            if (!TextUtils.isEmpty(message)) {
                mEmptyLayout.setErrorMessage(message);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message == null ? getString(R.string.tips_net_error) : message);
        }
    }

    /**
     * 读取新闻触发积分
     *
     * @param uesrId
     * @param infoId
     */
    protected void onReadFirstNews(String uesrId, String infoId) {
        // Builds the score parameter for the read news id and passes it to the presenter; the user
        // id argument is not used here.
        ScoreAddParam param = new ScoreAddParam(this,0);
        param.setNewsId(infoId);
        mPresenter.tigger(this, param);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.act_leader_special;
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void handleAddScoreResult(BaseResult result, int positon) {
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void showLoading() {

    }

    /**
     * This screen does nothing with these SpecialDetailContract callbacks; its data arrives
     * through handleLeaderSpecialDetailData.
     */
    @Override
    public void handleSpecialDetailData(SpecialDetailResult<List<SpecialDetailItemEntity>> result) {

    }

    @Override
    public void handleSubSpecialData(List<SpecialDetailItemEntity> datas) {

    }

    @Override
    public void handleAppConfig(GappConfigEntity gappConfigEntity) {

    }
}
