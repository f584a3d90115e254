/*
 * Shows recommended news as a stack of cards that the user swipes from bottom to top, with a like
 * badge and buttons for home, listen, comment, like and share. The buttons act on the card at
 * currentIndex. Feed pages are requested through mPresenter.getRecommendList(mPage) from initData,
 * onRefresh, onLoadMore, onResume and the stack listener. Results come back in handleNewsDatas,
 * which replaces the cards when isRefresh is true and appends them otherwise. The stack listener
 * shares currentIndex with onClick, and mPage and isRefresh with handleNewsDatas. System config
 * results toggle gray-scale rendering, and score results are routed by action code in
 * handleAddScoreResult.
 */
package com.telratec.mvp.ui.news.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.NewsStatusUtils;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.app.util.internal.AppCallback;
import com.telratec.di.component.news.DaggerNewsListComponent;
import com.telratec.di.module.news.NewsListModule;
import com.telratec.event.GlobalCfgUpdateEvent;
import com.telratec.event.GoHomeEvent;
import com.telratec.event.IndexVideoLovedEvent;
import com.telratec.mvp.contract.news.NewsListContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.MiniClusterResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.model.entity.news.ReadCountEntity;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.model.entity.yunweihangzhou.YunWeiHangZhouEntity;
import com.telratec.mvp.presenter.news.NewsListPresenter;
import com.telratec.mvp.ui.news.adapter.NewsListAdapter;
import com.telratec.mvp.ui.news.adapter.RecommendAdapter;
import com.telratec.mvp.ui.speak.listener.OnItemVoiceBoradcastListener;
import com.telratec.mvp.ui.speak.util.MusicUtils;
import com.telratec.mvp.ui.tools.ListTools;
import com.telratec.mvp.ui.tools.NewsListFilterUtils;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.SharePopupWindow;
import com.telratec.mvp.ui.widget.empty.ErrorPageCallBack;
import com.telratec.mvp.ui.widget.empty.LoadingPageCallBack;
import com.telratec.mvp.ui.widget.empty.NetErrorPageCallBack;
import com.telratec.mvp.ui.widget.empty.NoDataPageCallBack;
import com.telratec.mvp.ui.widget.stacklayoutmanager.StackLayoutManager;
import com.telratec.mvp.ui.yunweihangzhou.UserModel;
import com.telratec.mvp.ui.yunweihangzhou.dialog.YunWeiHangzhouCommentListDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * 推荐列表
 */
public class RecommendListFragment extends HBaseRecyclerViewFragment<NewsListPresenter>
        implements NewsListContract.View, NewsListAdapter.OnSubClomnNewsClicked, OnItemVoiceBoradcastListener {
    /**
     * Like count of the front card; the stack listener hides it when the count is null or zero and
     * shows it otherwise.
     */
    @BindView(R.id.tvLikeNum)
    TextView tvLikeNum;
    /**
     * Background image that gets a zero-saturation color filter when the system config asks for
     * gray-scale images.
     */
    @BindView(R.id.imgRecommendBg)
    ImageView imgRecommendBg;

    /**
     * Keys read back in initBundle; when a saved bundle exists but lacks a key, the flag becomes
     * true.
     */
    protected static final String BUNDLE_KEY_FOR_MAIN_PAGE = "userForMainPage";
    protected static final String BUNDLE_KEY_ACTION_ENTER_BAR = "needActionEntranceBar";
    protected String channelId;
    protected String channelName;
    /**
     * On a fresh start savedInstanceState is null, so this stays false.
     */
    protected boolean mUserForMainPage = false;
    /**
     * Set only from the saved state in initBundle; true when the bundle exists without this key.
     */
    protected boolean mNeedActionEntranceBar;
    /**
     * Copied from the system config in handleSystemConfig and decides whether the background and
     * badge are grayed.
     */
    protected boolean mIsImageGrayScale;
    /**
     * Debounce window in milliseconds for onNewsClicked: after a click accepted at 5000, a click
     * at 5900 is dropped and one at 6001 passes.
     */
    public static final long TIME_INTERVAL = 1000;
    /**
     * Time of the last accepted news click; starting at 0 lets the first click always pass the
     * debounce check.
     */
    private long mLastClickTime = 0;
    /**
     * Index of the front card, written by the stack listener and read by onClick and the like
     * handling; starts at 0.
     */
    private int currentIndex;

    /**
     * Takes no arguments, so the flags keep their field defaults unless initBundle restores them.
     */
    public static RecommendListFragment newInstance() {
        return new RecommendListFragment();
    }


    /**
     * Builds the Dagger component with this fragment as the module's view and injects it, which
     * fills mPresenter for every request path below.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewsListComponent.builder()
                .appComponent(appComponent)
                .newsListModule(new NewsListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Flags change only when a saved bundle is passed; otherwise the field defaults stay.
     */
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (null != savedInstanceState) {
            mUserForMainPage = savedInstanceState.getBoolean(BUNDLE_KEY_FOR_MAIN_PAGE, true);
            mNeedActionEntranceBar = savedInstanceState.getBoolean(BUNDLE_KEY_ACTION_ENTER_BAR, true);
        }
    }


    @Override
    protected void onPauseWithViewPager() {
        super.onPauseWithViewPager();
    }

    @Override
    protected void onResumeWithViewPager() {
        super.onResumeWithViewPager();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the current page again on resume once cards are shown, unless a load-more is
        // appending.
        if (isRefresh && mAdapter.getItemCount() > 0) {
            mPresenter.getRecommendList(mPage);
        }
    }

    /**
     * The base class sets up the widgets first, so mRecyclerView exists when setConfig swaps in
     * the stack layout manager.
     */
    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setConfig();
    }

    private void setConfig() {
        // Cards scroll from bottom to top; each change of the front card reports its position to
        // the listener below.
        StackLayoutManager topToBottomLayoutManager = new StackLayoutManager(StackLayoutManager.ScrollOrientation.BOTTOM_TO_TOP, 3);
        topToBottomLayoutManager.setItemChangedListener(new StackLayoutManager.ItemChangedListener() {
            @Override
            public void onItemChanged(int position) {
                // Keeps the action buttons bound to whichever card is now in front.
                currentIndex = position;
                String likes = ((AdvNews) mAdapter.getData().get(currentIndex)).getLikes();
                // The badge follows the new card: "12" shows 12, while null or "0" hides it.
                if (likes != null && Integer.parseInt(likes) != 0) {
                    tvLikeNum.setVisibility(View.VISIBLE);
                    tvLikeNum.setText(likes);
                } else {
                    tvLikeNum.setVisibility(View.GONE);
                }
                //滑到倒数第二个的时候请求接口，加载更多，累加分页
                try {
                    // Loads the next page when the second-to-last card comes to the front; with 10
                    // cards, position 8 raises mPage by one. The position != 0 test keeps a
                    // two-card list from loading at its first card.
                    if (position != 0 && position == mAdapter.getData().size() - 2) {
                        mPage = mPage + 1;
                        // Switching to append mode makes handleNewsDatas add the page after the
                        // current cards instead of replacing them.
                        isRefresh = false;
                        mPresenter.getRecommendList(mPage);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // On any failure, paging returns to page 0 in refresh mode, so the next result
                    // replaces the cards.
                    mPage = 0;
                    isRefresh = true;
                }
            }
        });
        mRecyclerView.setLayoutManager(topToBottomLayoutManager);
    }

    /**
     * Registers loading, no-data, no-network and error pages on the content view; tapping a reload
     * page calls onClickEmptyLayout.
     */
    @Override
    protected EmptyLoad getEmptyLoad() {
        return EmptyLoad.startBuilder()
                .bindTarget(mViewContent)
                .registerLoadingPageCallback(new LoadingPageCallBack())
                .registerNoDataPageCallback(new NoDataPageCallBack())
                .registerNoNetWorkPageCallback(new NetErrorPageCallBack())
                .registerErrorPageCallback(new ErrorPageCallBack())
                .registerReloadListener(new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onClickEmptyLayout();
                    }
                }).build();
    }

    /**
     * Acts on the front card only; with no cards, currentIndex 0 is not below size 0, so the
     * method returns before any cast.
     */
    @OnClick({R.id.imgListener, R.id.imgComment, R.id.imgPraise, R.id.imgShare, R.id.imgIndex})
    public void onClick(View view) {
        if (currentIndex >= mAdapter.getData().size() || mAdapter.getData().get(currentIndex) == null) {
            return;
        }
        AdvNews news = (AdvNews) mAdapter.getData().get(currentIndex);
        switch (view.getId()) {
            //首页
            case R.id.imgIndex:
                // Posted on the shared EventBus for whichever subscriber handles going home.
                EventBus.getDefault().post(new GoHomeEvent());
                break;
            //听新闻
            case R.id.imgListener:
                onVoiceBoradcastClick(news);
                break;
            //评论
            case R.id.imgComment:
                showCommentDialog(news);
                break;
            //点赞
            case R.id.imgPraise:
                // Stops here when HPUtils reports no logged-in user.
                if (!HPUtils.isLogin(getLifecycleActivity(), true)) return;
                // The like is sent before the hasLike check, so a card already marked liked leaves
                // the badge and stored count unchanged.
                NewsStatusUtils.addLike(news);
                if (news.getHasLike() == 1) return;
                //设置点赞数量
                String likes = news.getLikes();
                // The local count is bumped: "12" shows and stores 13, while a null or "0" count
                // only shows 1 on the badge.
                if (likes != null && Integer.parseInt(likes) != 0) {
                    int i = Integer.parseInt(likes);
                    tvLikeNum.setVisibility(View.VISIBLE);
                    tvLikeNum.setText("" + (++i));
                    ((AdvNews) mAdapter.getData().get(currentIndex)).setLikes("" + (i));
                } else {
                    tvLikeNum.setVisibility(View.VISIBLE);
                    tvLikeNum.setText("1");
                }
                //设置已经点赞
                ((AdvNews) mAdapter.getData().get(currentIndex)).setHasLike(1);
                break;
            //分享
            case R.id.imgShare:
                showShareBoard(news);
                break;
        }
    }

    /**
     * Opens the comment list only for a logged-in user, as a popup that is destroyed on dismiss
     * and does not move up with the keyboard.
     */
    private void showCommentDialog(AdvNews news) {
        if (HPUtils.isLogin(mContext)) {
            YunWeiHangzhouCommentListDialog listDialog = new YunWeiHangzhouCommentListDialog(mContext, news.getId());
            XPopup.Builder builder = new XPopup.Builder(mContext);
            builder
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(listDialog)
                    .show();
        }
    }

    /**
     * Toggles a thumb-up through UserModel, with mContext cast to LifecycleOwner. On success it
     * flips myThumbUp and moves the count by one (0 with "4" becomes 1 with "5"), then posts the
     * entity on EventBus. Errors are ignored.
     */
    private void addThumbAction(YunWeiHangZhouEntity entity) {
        UserModel.INSTANCE.addThumb((LifecycleOwner) mContext, entity, new AppCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    if (entity.getMyThumbUp() == 0) {
                        entity.setMyThumbUp(1);
                        String thumbUpCount = "" + (Integer.parseInt(entity.getThumbUpCount()) + 1);
                        entity.setThumbUpCount(thumbUpCount);
                    } else {
                        entity.setMyThumbUp(0);
                        String thumbUpCount = "" + (Integer.parseInt(entity.getThumbUpCount()) - 1);
                        entity.setThumbUpCount(thumbUpCount);
                    }
                    EventBus.getDefault().post(entity);
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * Shows the loading page, requests the current page unless overLoadNewsRequest returns true,
     * and fetches the system config, which arrives in handleSystemConfig.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mEmptyLoad.showLoading();
        if (!overLoadNewsRequest())
            this.mPresenter.getRecommendList(mPage);
        this.mPresenter.getSystemConfig(mContext);
    }

    /**
     * Hook that lets a subclass return true to skip the feed request in initData and onRefresh.
     */
    protected boolean overLoadNewsRequest() {
        return false;
    }

    /**
     * No divider is drawn between stacked cards.
     */
    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        return null;
    }

    /**
     * Keeps the adapter in mAdapter as a RecommendAdapter, which handleSystemConfig checks with
     * instanceof before passing the gray flag.
     */
    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        mAdapter = new RecommendAdapter();
        return mAdapter;
    }

    /**
     * After the base refresh handling, asks for mPage and for the app config, which arrives in
     * handleAppConfig.
     */
    @Override
    public void onRefresh(RefreshLayout refresh) {
        super.onRefresh(refresh);
        if (!overLoadNewsRequest())
            this.mPresenter.getRecommendList(mPage);
        this.mPresenter.getAppConfig(mContext);
    }

    /**
     * Requests mPage as it stands after the base load-more handling.
     */
    @Override
    public void onLoadMore(RefreshLayout refresh) {
        super.onLoadMore(refresh);
        this.mPresenter.getRecommendList(mPage);
    }

    /**
     * Empty results in refresh mode show the no-data page only when no cards exist yet; in append
     * mode they show a "no more data" toast. Non-empty results replace the cards on refresh and
     * are appended otherwise.
     */
    @Override
    public void handleNewsDatas(List<AdvNews> newsList) {
        // Clears the loading page first, so the empty branch can still switch to the no-data page
        // afterwards.
        mEmptyLoad.showSuccess();
        if (newsList == null || newsList.size() == 0) {
            if (isRefresh) {
                if (mAdapter.getItemCount() == 0) {
                    mEmptyLoad.showDataEmpty(mContext.getResources().getString(R.string.error_view_no_data));
                }
            } else {
                FontSongToast.showShort(R.string.no_more_data);
            }
            return;
        }
        if (isRefresh) {
            // In main-page mode, entries picked out by NewsListFilterUtils.getBanners are removed
            // before the cards are shown.
            if (mUserForMainPage) {
                List<AdvNews> advNewsList = NewsListFilterUtils.getBanners(newsList);
                if (ListTools.size(advNewsList) > 0) {
                    newsList.removeAll(advNewsList);
                }
            }
            // Banner removal may leave the list empty, so the badge is set from the first
            // remaining card only when one exists.
            if (newsList != null && newsList.size() != 0) {
                tvLikeNum.setVisibility(View.VISIBLE);
                tvLikeNum.setText(newsList.get(0).getLikes());
            }
            mAdapter.replaceData(newsList);
        } else {
            mAdapter.addData(newsList);
        }
    }

    /**
     * With no cards, shows the no-network page, using the given message when it is non-empty. With
     * cards, shows a toast with the message, or the network-error string when the message is null.
     */
    @Override
    public void showNoData(String errorMessage) {
        if (mAdapter.getItemCount() == 0) {
            //无网络页
            mEmptyLoad.showNoNetWork();
            if (!TextUtils.isEmpty(errorMessage)) {
                mEmptyLoad.showNoNetWork(errorMessage);
            }
        } else {
            FontSongToast.showShort(errorMessage == null ? mContext.getString(R.string.tips_net_error) : errorMessage);
        }
    }

    /**
     * A null config is ignored; otherwise it replaces the app-wide config held by HJApp.
     */
    @Override
    public void handleAppConfig(GappConfigEntity config) {
        if (config == null) {
            return;
        }
        HJApp.getInstance().getConfig();
        HJApp.getInstance().setConfig(config);
    }

    /**
     * A null config is ignored. Otherwise the gray flag goes to the adapter and to
     * mIsImageGrayScale, and the config is stored app-wide. When the flag is set, the background
     * and the like badge are grayed.
     */
    @Override
    public void handleSystemConfig(SystemConfigEntity systemConfig) {
        if (systemConfig == null) {
            return;
        }
        if (mAdapter instanceof RecommendAdapter) {
            RecommendAdapter recommendAdapter = ((RecommendAdapter) mAdapter);
            recommendAdapter.setImageGrayScale(systemConfig.getIsImageGrayScale());
        }
        HJApp.getInstance().setSystemConfig(systemConfig);
        mIsImageGrayScale = systemConfig.getIsImageGrayScale();
        // Builds a load of the flash-news icon and adds a grayscale filter to it when the config
        // asks for one.
        SingleConfig.ConfigBuilder configBuilder = ImageLoader.with(mContext).load(systemConfig.getFlashNewsIconUrl());
        if (systemConfig.getIsImageGrayScale()) {
            configBuilder.grayscaleFilter();
        }
        if (mIsImageGrayScale) {
            //灰度处理
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 turns the matrix into a gray-scale conversion, so the background keeps
            // its brightness but loses its color.
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            imgRecommendBg.setColorFilter(filter);
            tvLikeNum.setBackgroundResource(R.drawable.zan_num_gray_shape);
        }
        // Rebinds every card so the adapter's new gray flag takes effect on the cards already
        // shown.
        mAdapter.notifyDataSetChanged();
    }

    private void updateItem() {
    }

    @Override
    public void showActionEntranceBar(SimpleNews topAd) {
        if (topAd != null && !TextUtils.isEmpty(topAd.getId())) {
        }
    }

    @Override
    public void handleNewsRecordCount(ReadCountEntity recordCountEntity) {
    }

    @Override
    public void handleLeaderClusterData(MiniClusterResult clusterResult) {
    }

    /**
     * Routes score results by action code: 1 is for finishing the recommendations and 0 for the
     * first article read. Codes 2 and 3 only show the server message, and 3 also posts an
     * IndexVideoLovedEvent. Other codes are ignored.
     */
    @Override
    public void handleAddScoreResult(BaseResult addScoreEntity, int actionCode) {
        switch (actionCode) {
            case 1://看推荐
                handleFinishRecommendNews(addScoreEntity);
                break;
            case 0://浏览首篇文章
                handleReadFirstNews(addScoreEntity);
                break;
            case 2:
                if (!TextUtils.isEmpty(addScoreEntity.getMessage())) {
                    FontSongToast.showShort(addScoreEntity.getMessage());
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(addScoreEntity.getMessage())) {
                    FontSongToast.showShort(addScoreEntity.getMessage());
                }
                EventBus.getDefault().post(new IndexVideoLovedEvent("-1"));
                break;
        }
    }

    /**
     * On success, stores a flag under a key built from the day's yy_MM_dd date and the user id, so
     * it covers only that day and user.
     */
    protected void handleReadFirstNews(BaseResult addScoreEntity) {
        if (addScoreEntity.isSuccess()) {
            DataHelper.setBooleanSF(mContext, "dayFirstNews" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(mContext), true);
            if (!TextUtils.isEmpty(addScoreEntity.getMessage())) {
                FontSongToast.showShort(addScoreEntity.getMessage());
            }
        }
    }

    /**
     * Same per-day, per-user flag as handleReadFirstNews, under the "dayRecNewsStatus" prefix.
     */
    protected void handleFinishRecommendNews(BaseResult addScoreEntity) {
        if (addScoreEntity.isSuccess()) {
            DataHelper.setBooleanSF(mContext, "dayRecNewsStatus" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(mContext), true);
            if (!TextUtils.isEmpty(addScoreEntity.getMessage())) {
                FontSongToast.showShort(addScoreEntity.getMessage());
            }
        }
    }

    /**
     * Ignores a negative position or null news; otherwise requests the first-read score when
     * NewsListFilterUtils allows it for this news.
     */
    @Override
    public void onNewsGo2Detail(final int categoryId, final int position, final SimpleNews newsResult) {
        if (position < 0 || newsResult == null) return;
        if (NewsListFilterUtils.isAppraiseFirstBlood(mContext, newsResult)) {
            onReadFirstNews(HPUtils.getHPUserId(mContext), newsResult.getId());
        }
    }

    /**
     * Taps on a card go through onNewsClicked, so they share its debounce.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        SimpleNews news = (SimpleNews) adapter.getItem(position);
        onNewsClicked(news);
    }

    /**
     * Builds a playlist of the voice-enabled cards in adapter order, with index pointing at the
     * clicked news. For A(voice), B, C(voice), clicking C gives [A, C] and index 1. Clicking B
     * gives index 0, and a voiceless first card gives -1. Playback starts and the speech detail
     * page opens.
     */
    @Override
    public void onVoiceBoradcastClick(final SimpleNews newsResult) {
        List data = mAdapter.getData();
        ArrayList<SimpleNews> playlist = new ArrayList<>();
        int index = -1;
        for (int size = 0; size < mAdapter.getData().size(); size++) {
            SimpleNews news = (SimpleNews) data.get(size);
            if (news != null && news.isShowVoice()) {
                playlist.add(news);
            }
            if (index == -1 && news.equals(newsResult)) {
                index = playlist.size() - 1;
            }
        }
        MusicUtils.playAll(mContext, playlist, index);
        NewsSkipUtils.skipToNewsSpeechDetail(mContext, newsResult);
    }

    /**
     * Score action code 0 makes the result come back through handleAddScoreResult to
     * handleReadFirstNews.
     */
    protected void onReadFirstNews(String userId, final String nid) {
        ScoreAddParam param = new ScoreAddParam(mContext, 0);
        param.setNewsId(nid);
        mPresenter.tigger(mContext, param, true);
    }

    /**
     * Steps in order: debounce, statistics, open the news page, count the read, and request the
     * first-read score when allowed. mLastClickTime is set last and only for accepted clicks, so
     * dropped taps do not extend the window.
     */
    protected void onNewsClicked(final SimpleNews newsResult) {
        if (newsResult == null) return;
        long timeNow = System.currentTimeMillis();
        if (timeNow - mLastClickTime <= TIME_INTERVAL) {
            return;
        }
        StatisticsUtil.getInstance().newsListClick(newsResult.getId(), newsResult.getChannelId(),
                newsResult.getChannelName(), newsResult.getTitle());
        NewsSkipUtils.skipToNewsPage(getContext(), newsResult);
        NewsStatusUtils.addNewsReadCount(newsResult);

        if (NewsListFilterUtils.isAppraiseFirstBlood(mContext, newsResult)) {
            onReadFirstNews(HPUtils.getHPUserId(mContext), newsResult.getId());
        }
        mLastClickTime = timeNow;
    }


    /**
     * Ignores a null event; otherwise it only logs that the app config changed.
     */
    @Subscriber
    public void onEvent(final GlobalCfgUpdateEvent params) {
        if (params == null) return;
        Timber.i("app config has update");
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Null news shows a toast and returns. Otherwise the share popup is built on mContext cast to
     * AppCompatActivity, and its score callback is forwarded to the presenter with false, whatever
     * isSwipeMode it receives.
     */
    private void showShareBoard(AdvNews newsResult) {
        if (null == newsResult) {

            HToast.showShort(R.string.null_news_cannot_share);
            return;
        }
        SharePopupWindow popupWindow = new SharePopupWindow((AppCompatActivity) mContext, false, true, null);
        popupWindow.initAndShow(newsResult, new SharePopupWindow.SharePopupWindowCallBack() {
            @Override
            public void refreshPage() {

            }

            @Override
            public void tigger(Context context, ScoreAddParam param, boolean isSwipeMode) {
                mPresenter.tigger(mContext, param, false);
            }
        });
    }
}
