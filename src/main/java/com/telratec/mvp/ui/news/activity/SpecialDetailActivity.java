/*
 * Shows a topic page as a list of news items grouped into sections by tag, with a horizontal strip
 * of section tabs that jumps the main list to a section and follows which section is on screen.
 * The news entity passed through launcher gives the id that drives paged requests through the
 * presenter, and handleSpecialDetailData receives each page. On refresh it puts a section row
 * before each run of items that share a tag id and records where each section sits in the list;
 * load-more pages are appended as they come. When the result has a head image, a top bar whose
 * opacity follows scrolling over the header replaces the plain title bar, and the tab strip
 * appears only once that bar is nearly opaque. The activity also hosts a playback controls
 * fragment, a share popup, voice playback of the listed items and a score request for reading a
 * news item.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.SpecialDetailItemEntity;
import com.telratec.mvp.model.entity.news.SpecialDetailResult;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.news.SpecialDetailPresenter;
import com.telratec.mvp.ui.news.adapter.SpecialDetailAdapter;
import com.telratec.mvp.ui.news.adapter.ThemeGroupAdapter;
import com.telratec.mvp.ui.news.widget.GradualTopBar;
import com.telratec.mvp.ui.news.widget.GradualTopBarSpecial;
import com.telratec.mvp.ui.speak.fragment.PlaybackControlsFragment;
import com.telratec.mvp.ui.speak.listener.OnItemVoiceBoradcastListener;
import com.telratec.mvp.ui.speak.util.MusicUtils;
import com.telratec.mvp.ui.tools.NewsListFilterUtils;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.HToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description: 专题详情
 */
public class SpecialDetailActivity extends HBaseRecyclerViewActivity<SpecialDetailPresenter>
        implements SpecialDetailContract.View, OnItemVoiceBoradcastListener{
    /**
     * Tag for the debug log written by updateSubMenuIndicator.
     */
    private static final String TAG = "SpecialDetailActivity";

    /**
     * Header with the topic image and title, inflated in initWidget; showFaceView adds it to the
     * list only when the result has a title or a head image.
     */
    View headView;
    private ImageView headImageView;
    private TextView tvThemeTitle;
    @BindView(R.id.topRecyclerview)
    RecyclerView topRecyclerview;
    /**
     * Backs the tab strip: one section row per tag, each holding the index in the built list where
     * that section's row sits.
     */
    private ThemeGroupAdapter groupAdapter;
    private SpecialDetailAdapter mAdapter;
    /**
     * 调起分享页面的Url
     */
    String shareUrl = "";
    /**
     * Read from the launch bundle; while null, the title falls back to a string resource, initData
     * sends no request and share only shows a toast.
     */
    private SimpleNews simpleNews;
    /**
     * 新闻id
     */
    private String newsId;
    @BindView(R.id.bottom_container)
    FrameLayout mBottomContainer;
    @BindView(R.id.gradualTopBar)
    GradualTopBarSpecial mGradualTopBar;
    /**
     * Latest non-empty refresh result, read by showFaceView for the header title and image.
     */
    SpecialDetailResult<List<SpecialDetailItemEntity>> mSpecialDetail;
    /**
     * Recomputed on each non-empty refresh; the scroll listener is only added while it is true.
     */
    private boolean mIsShowFaceImage = false;
    private PlaybackControlsFragment mPlayFragment;
    boolean hasOnTopClick=false;//顶部滑动点击

    /**
     * Puts the entity under the key "entity", the same key initBundle reads it back from.
     */
    public static void launcher(Context context, SimpleNews entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", entity);
        PageSkip.startActivity(context, "/news/specialActivity", bundle);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection sets mPresenter, which initData needs before it can request the first page.
        DaggerSpecialDetailComponent.builder()
                .appComponent(appComponent)
                .specialDetailModule(new SpecialDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * These contract callbacks do nothing in this activity.
     */
    @Override
    public void handleAppConfig(GappConfigEntity result) {

    }

    @Override
    public void handleLeaderSpecialDetailData(BaseResult<List<AdvNews>> result) {

    }

    @Override
    public void handleSubSpecialData(List<SpecialDetailItemEntity> topEntitys) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * The fragment is created and added into bottom_container only on the first show; later calls
     * just show or hide it, and a hide before it exists does nothing. commitAllowingStateLoss
     * keeps the commit from throwing when it runs after the state has been saved.
     */
    protected void showQuickControl(boolean show) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (show) {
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
    protected boolean initBundle(Bundle bundle) {
        // A null bundle returns false without reaching super; a bundle without the entity leaves
        // simpleNews and newsId null.
        if (bundle != null) {
            simpleNews = bundle.getParcelable("entity");
            if (simpleNews != null) {
                // The short url is preferred for sharing, with the full share url as the fallback.
                if (!TextUtils.isEmpty(simpleNews.getShortUrl())) {
                    shareUrl = simpleNews.getShortUrl();
                } else {
                    shareUrl = simpleNews.getShareUrl();
                }
                newsId = simpleNews.getId();
            }
        } else {
            return false;
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        initSdkTitle();
        mEmptyLayout.setVisibility(View.VISIBLE);
        headView = LayoutInflater.from(this).inflate(R.layout.theme_detail_head, null);
        headImageView = headView.findViewById(R.id.ivImg);
        tvThemeTitle = headView.findViewById(R.id.tvThemeTitle);
        topRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        groupAdapter = new ThemeGroupAdapter();
        groupAdapter.setOnItemClickListener(new ThemeGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SpecialDetailItemEntity itemEntity) {
                // Stopping an ongoing fling first keeps it from carrying the list past the jump
                // target.
                mRecyclerView.stopScroll();
                hasOnTopClick = true;
                int headCount = mAdapter.getHeaderLayoutCount();
                // Section indexes count only built rows, so the header count is added; a section
                // at index 3 with one header scrolls to position 4, placed 35dp below the top.
                int scollView = itemEntity.getScrollIndex() + headCount;
                int paddingTop = DensityUtil.dp2px(35);
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(scollView, paddingTop);
            }
        });
        topRecyclerview.setAdapter(groupAdapter);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Header height as a 16:9 band of the screen width, e.g. 1080 px wide gives 607 after the
        // cast; the scroll listener divides scroll distance by it to get opacity.
        mFaceHeight = (int) (DeviceUtils.getScreenWidth(this) * 9f / 16f);
        showQuickControl(true);
        if (simpleNews != null) {
            // The request is skipped without an entity, leaving the empty layout in place.
            mPresenter.getSpecialDetail(newsId, mPage);
        }
    }

    /**
     * The share button is only set up when showShare is true; an empty refresh calls this with
     * false.
     */
    private void initSdkTitle(boolean showShare) {
        mViewDivider.setVisibility(View.VISIBLE);
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.new_detail_top_back);
        mTitleBar.setTitle(simpleNews != null && !TextUtils.isEmpty(simpleNews.getTitle()) ? simpleNews.getTitle() : getString(R.string.tab_mane_special));
        if (showShare) {
            mTitleBar.setRightBtnOnlyImage(R.mipmap.share_bottom);
            mTitleBar.setRightBtnOnClickListen(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareBoard();
                }
            });
        }
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showShareBoard() {
        if (simpleNews == null) {
            HToast.showShort(R.string.null_news_cannot_share);
        } else {
            // The popup's callback forwards the score parameter to the presenter with false,
            // whatever value the popup passes.
            SharePopupWindow window = new SharePopupWindow(this, false, true, null);
            window.initAndShow(simpleNews, new SharePopupWindow.SharePopupWindowCallBack() {
                @Override
                public void tigger(Context mContext, ScoreAddParam scoreParam, boolean isUpdateUserInfo) {
                    mPresenter.tigger(SpecialDetailActivity.this, scoreParam, false);
                }
                @Override
                public void refreshPage() {}
            });
        }

    }

    private void initSdkTitle() {
        initSdkTitle(true);
    }

    /**
     * Hides the regular title container and shows the gradual bar, starting fully transparent so
     * the header image shows through; back and close both leave through PageSkip.
     */
    private void initSpecialTitle() {
        linTitle.setVisibility(View.GONE);
        mGradualTopBar.setVisibility(View.VISIBLE);
        mGradualTopBar.setAlphaPercentage(0.0f);
        mGradualTopBar.setOnBackEvent(new GradualTopBar.OnBackEvent() {
            @Override
            public void goBack() {
                PageSkip.finishActivity(SpecialDetailActivity.this);
            }
        });
        mGradualTopBar.setOnClosePagerEvent(new GradualTopBar.OnClosePagerEvent() {
            @Override
            public void closePager() {
                PageSkip.finishActivity(SpecialDetailActivity.this);
            }
        });
        mGradualTopBar.setShareClickListener(new GradualTopBarSpecial.OnShareClick() {
            @Override
            public void onClick(View view) {
                showShareBoard();
            }
        });
    }


    private int mFaceHeight = 0;

    private void addRecyclerViewScrollListener(int faceHeight) {
        // Without a list or without a head image no listener is added, so the bar's opacity and
        // the tab strip never change with scrolling.
        if (mRecyclerView==null||!mIsShowFaceImage){
            return;
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem = 0;
            float addBgAlpha = 0.0f;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 means the header is still at least partly on screen, which is the
                // only time opacity changes.
                firstVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (dy < 0) {
                    if (firstVisibleItem == 0) {
                        // Both scroll directions use the same formula: each pixel of dy shifts
                        // opacity by 1 / mFaceHeight, so dy 60 with a height of 600 adds 0.1, and
                        // scrolling back with dy -60 takes 0.1 off.
                        addBgAlpha = dy * 1.0f / mFaceHeight;
                        mGradualTopBar.setAlphaPercentage(mGradualTopBar.getBgAlpha() + addBgAlpha);
                        changeSubMenuVisiable(mGradualTopBar.getBgAlpha());
                    }
                } else {
                    if (firstVisibleItem == 0) {
                        addBgAlpha = dy * 1.0f / mFaceHeight;
                        mGradualTopBar.setAlphaPercentage(mGradualTopBar.getBgAlpha() + addBgAlpha);
                        changeSubMenuVisiable(mGradualTopBar.getBgAlpha());
                    }
                }
                // The active tab is updated on every scroll event, whether or not the header is
                // visible.
                updateSubMenuIndicator(firstVisibleItem);
            }
        });
    }

    private void changeSubMenuVisiable(float currAlpha) {
        // With no tabs the strip stays hidden; otherwise it appears only once the bar is at least
        // 95% opaque.
        if (groupAdapter.getItemCount() == 0) {
            topRecyclerview.setVisibility(View.GONE);
        } else {
            if (currAlpha >= 0.95) {
                topRecyclerview.setVisibility(View.VISIBLE);
            } else {
                topRecyclerview.setVisibility(View.GONE);
            }
        }
    }


    //indicator
    private void updateSubMenuIndicator(int contentFirstPos) {
        if (groupAdapter.getItemCount() == 0) {
            return;
        }
        List<SpecialDetailItemEntity> datas = groupAdapter.getData();
        int position = 0;
        if (datas.size() > 1) {
            position = -1;
            for (int i = 0; i < datas.size() - 1; i++) {
                if (contentFirstPos >= datas.get(i).getScrollIndex() && contentFirstPos < datas.get(i + 1).getScrollIndex()) {
                    position = i;
                    break;
                }
            }
        }
        if (position > -1) {
            groupAdapter.setSelectPosition(position);
        }
        Log.d(TAG, "contentFirstPos: " + contentFirstPos + "  position: " + position);
    }

    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // Registers this activity as the voice-button listener so taps reach
        // onVoiceBoradcastClick.
        mAdapter = new SpecialDetailAdapter(false);
        mAdapter.setOnItemVoiceBoradcastListener(this);
        return mAdapter;
    }

    /**
     * item 点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Rows of item type 100 open nothing.
        if(((SpecialDetailItemEntity) mAdapter.getItem(position)).getItemType()==100){
            return;
        }
        SimpleNews entity=(SimpleNews)mAdapter.getItem(position);
        // When the share url is empty, the short url is copied into it before the news page opens.
        if(TextUtils.isEmpty(entity.getShareUrl())){
            entity.setShareUrl(entity.getShortUrl());
        }
        NewsSkipUtils.skipToNewsPage(this,entity);
        // The score request is sent only when NewsListFilterUtils reports this as a first read.
        if(NewsListFilterUtils.isAppraiseFirstBlood(this,entity)){
            onReadFirstNews(HPUtils.getHPUserId(this),entity.getId());
        }
    }
    @Override
    public void onVoiceBoradcastClick(SimpleNews entity) {
        //新闻列表，全部播放
        //取出所有新闻，全部放进去播放
        List<AdvNews> advNewsList = mAdapter.getData();
        //遍历被点击的当前列表中的所有对象
        List<SimpleNews> playSimpleList = new ArrayList<>();
        int playIndex = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SimpleNews news = advNewsList.get(i);
            if (news != null && news.isShowVoice()) {
                playSimpleList.add(news);
            }
            if (playIndex == -1 && news.equals(entity)) {
                playIndex = playSimpleList.size() - 1;
            }
        }
        // The bottom container is made visible before playback starts, then the speech detail page
        // for the clicked item opens.
        mBottomContainer.setVisibility(View.VISIBLE);
        MusicUtils.playAll(this, playSimpleList, playIndex);
        NewsSkipUtils.skipToNewsSpeechDetail(this, entity);
    }

    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Items are separated by a transparent gap of size_10 rather than a visible line.
        return new HorizontalDividerItemDecoration
                .Builder(this)
                .sizeResId(R.dimen.size_10)
                .colorResId(R.color.all_transparent)
                .build();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Refetches the page held in mPage, and only when a news id is known.
        if (!TextUtils.isEmpty(newsId)) {
            mPresenter.getSpecialDetail(newsId, mPage);
        }
    }

    /**
     * False until a refresh reports more pages, so load-more sends no request before that.
     */
    private boolean hasMoreData = false;

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (!TextUtils.isEmpty(newsId) && hasMoreData) {
            mPresenter.getSpecialDetail(newsId, mPage);
        }
    }

    @Override
    public void handleSpecialDetailData(SpecialDetailResult<List<SpecialDetailItemEntity>> result) {
        // The empty layout is set to type 4 first; only an empty refresh with no non-header rows
        // switches it to 5.
        mEmptyLayout.setErrorType(4);
        List<SpecialDetailItemEntity> entitys = result.getData();
        if (entitys == null || entitys.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() - mAdapter.getHeaderLayoutCount() == 0) {
                    mEmptyLayout.setErrorType(5);
                }
                // An empty refresh shows the plain title bar without the share button; an empty
                // load-more only shows a toast.
                initSdkTitle(false);
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
        } else {
            if (isRefresh) {
                mSpecialDetail = result;
                // The title bar is chosen anew from each refresh: the gradual bar and scroll
                // listener with a head image, the plain bar with share otherwise.
                mIsShowFaceImage = showFaceView();
                if (mIsShowFaceImage) {
                    initSpecialTitle();
                    addRecyclerViewScrollListener(mFaceHeight);
                } else {
                    initSdkTitle();
                }
                hasMoreData = result.isHasMore();
                if (!hasMoreData) {
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                }
                // A section row is inserted whenever the tag id differs from the previous item's,
                // starting from 0, so a first item with tag 0 gets no section. Tags 7, 7, 9 build
                // [S7 (index 0, position 0), a, b, S9 (index 3, position 1), c]; tags 7, 9, 7
                // produce three sections, since only changes between neighbours count.
                long lastTag = 0;
                int position = 0;
                List<SpecialDetailItemEntity> finalEntitys = new ArrayList<>();
                List<SpecialDetailItemEntity> topEntitys = new ArrayList<>();
                if (entitys != null && entitys.size() > 0) {
                    for (int i = 0, len = entitys.size(); i < len; i++) {
                        SpecialDetailItemEntity entity = entitys.get(i);
                        if (entity.getTagId() != lastTag) {
                            SpecialDetailItemEntity themeEntity = new SpecialDetailItemEntity();
                            themeEntity.setThemeSection(true);
                            themeEntity.setPosition(position);
                            themeEntity.setScrollIndex(finalEntitys.size());
                            themeEntity.setTagName(entity.getTagName());
                            themeEntity.setTagId(entity.getTagId());
                            finalEntitys.add(themeEntity);
                            position++;
                            topEntitys.add(themeEntity);
                            lastTag = entity.getTagId();
                        }
                        finalEntitys.add(entity);
                    }
                    // Both adapters are replaced together so the tab indexes match the rows just
                    // built.
                    groupAdapter.replaceData(topEntitys);
                    mAdapter.replaceData(finalEntitys);
                }
            } else {
                // Load-more pages are appended without section rows. A page reporting hasMore
                // false disables further load-more.
                mAdapter.addData(entitys);
                hasMoreData = result.isHasMore();
                mRefreshLayout.setEnableLoadMore(hasMoreData);
            }
        }
    }

    private boolean showFaceView() {
        // A title without an image still adds the header and sets its title, but returns false, so
        // the plain title bar is used and the image view is hidden.
        if (mSpecialDetail != null && (!TextUtils.isEmpty(mSpecialDetail.getNewsTitle())
                || !TextUtils.isEmpty(mSpecialDetail.getHeadImage()))) {
            // The header count check keeps repeated refreshes from adding the header twice.
            if (mAdapter.getHeaderLayoutCount() == 0) {
                mAdapter.addHeaderView(headView);
            }
            if (!TextUtils.isEmpty(mSpecialDetail.getNewsTitle())) {
                tvThemeTitle.setText(mSpecialDetail.getNewsTitle());
            }
            if (!TextUtils.isEmpty(mSpecialDetail.getHeadImage())) {
                ImageLoader.with(this)
                        .placeHolder(R.mipmap.iv_default_16_9)
                        .load(mSpecialDetail.getHeadImage())
                        .into(headImageView);
                headImageView.setVisibility(View.VISIBLE);
                return true;
            } else {
                headImageView.setVisibility(View.GONE);
                return false;
            }
        }
        return false;
    }

    @Override
    public void showNoData(String errorMessage) {
        if (mAdapter.getItemCount() == 0) {
            mEmptyLayout.setErrorType(5);
            if (!TextUtils.isEmpty(errorMessage)) {
                mEmptyLayout.setErrorMessage(errorMessage);
            }
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(errorMessage == null ? getString(R.string.tips_net_error) : errorMessage);
        }
    }

    @Override
    public void hideLoading() {
        // isRefresh picks which indicator to stop, so it must still describe the request that just
        // ended.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public void showLoading() {
    }

    /**
     * 是否点击了首屏新闻
     */
    protected void onReadFirstNews(String userId, String newsId) {
        // Asks the presenter to award a score for this news id; userId is not used here.
        ScoreAddParam scoreParam = new ScoreAddParam(this, 0);
        scoreParam.setNewsId(newsId);
        mPresenter.tigger(SpecialDetailActivity.this, scoreParam);
    }

    @Override
    public void handleAddScoreResult(BaseResult result, int type) {
        // A successful type 0 result stores true under "dayFirstNews", the date as yy_MM_dd and
        // the user id, so the flag is per day and per user, then shows the server message if
        // present.
        if (type == 0 && result.isSuccess()) {
            DataHelper.setBooleanSF(this, "dayFirstNews" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(this), true);
            if (!TextUtils.isEmpty(result.getMessage())) {
                FontSongToast.showShort(result.getMessage());
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_special_detail;
    }
}
