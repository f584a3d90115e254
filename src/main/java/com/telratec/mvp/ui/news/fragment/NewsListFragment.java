/*
 * Shows one channel's news feed in a refreshable RecyclerView, with a header above it that can
 * hold a banner carousel, a quick-news flipper, a hot-search ticker and, for the 首页 channel, a
 * two-title leader block. The presenter is asked for pages of news, configuration and score tasks,
 * and it answers through the NewsListContract.View callbacks. Those callbacks fill the adapter,
 * build or drop the header and restyle it when grayscale mode is on. Item, banner and child clicks
 * all go through onNewsClicked, which debounces them, records a click statistic, opens the news
 * page and may request the daily first-read score. Scroll events feed a ScrollCalculatorHelper and
 * hide the floating action entrance bar once the list has moved far enough.
 */
package com.telratec.mvp.ui.news.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.FlipHelper;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.NewsStatusUtils;
import com.telratec.app.util.ScrollCalculatorHelper;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.app.util.TopQuickNewsFlipHelper;
import com.telratec.di.component.news.DaggerNewsListComponent;
import com.telratec.di.module.news.NewsListModule;
import com.telratec.event.GlobalCfgUpdateEvent;
import com.telratec.event.IndexVideoLovedEvent;
import com.telratec.mvp.contract.news.NewsListContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.ChannelEntity;
import com.telratec.mvp.model.entity.main.ClusterNews;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.MiniClusterResult;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.model.entity.news.ReadCountEntity;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.presenter.news.NewsListPresenter;
import com.telratec.mvp.ui.hotsearch.HotSearchActivity;
import com.telratec.mvp.ui.news.RecycleViewUtil;
import com.telratec.mvp.ui.news.activity.LeaderSpecialAct;
import com.telratec.mvp.ui.news.adapter.NewsListAdapter;
import com.telratec.mvp.ui.news.widget.ActionEntranceBar;
import com.telratec.mvp.ui.speak.listener.OnItemVoiceBoradcastListener;
import com.telratec.mvp.ui.speak.util.MusicUtils;
import com.telratec.mvp.ui.tools.ListTools;
import com.telratec.mvp.ui.tools.NewsListFilterUtils;
import com.telratec.mvp.ui.tools.TimeUtils;
import com.telratec.mvp.ui.widget.BannerItemHolder;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.MainBannerItemHolder;
import com.telratec.mvp.ui.widget.QuickNewsThreeLineView;
import com.telratec.mvp.ui.widget.empty.ErrorPageCallBack;
import com.telratec.mvp.ui.widget.empty.LoadingPageCallBack;
import com.telratec.mvp.ui.widget.empty.NetErrorPageCallBack;
import com.telratec.mvp.ui.widget.empty.NoDataPageCallBack;
import com.telratec.mvp.ui.widget.smartheader.SmartSchoolHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Fragment that acts as the contract view and as the adapter's callback target for sub-column
 * clicks, voice playback and appraise-for-score, so the adapter reports those events back into
 * this class.
 */
public class NewsListFragment extends VideoListHelpFragment<NewsListPresenter> implements NewsListContract.View, NewsListAdapter.OnSubClomnNewsClicked, OnItemVoiceBoradcastListener, NewsListAdapter.OnAppraiseScoreForShare {
    protected static final String BUNDLE_KEY_FOR_MAIN_PAGE = "userForMainPage";
    protected static final String BUNDLE_KEY_ACTION_ENTER_BAR = "needActionEntranceBar";
    /**
     * True when this list sits on the main page; it switches on the custom refresh header and
     * banner extraction in handleNewsDatas, and it is also passed to the adapter.
     */
    protected boolean mUserForMainPage = false;
    /**
     * Fallback banner auto-turn interval in seconds; setBannerLoop multiplies it by 1000 before
     * passing it to startTurning.
     */
    public static final int BANNER_DEFAULT_INTERVAL = 3;
    protected ChannelEntity mChannelEntity;
    protected String channelId, channelName;
    /**
     * banner
     */
    public float BANNER_RATIO = 1f;
    /**
     * Set after the banner height has been computed once, so later banner refreshes keep that
     * height and skip the layout pass.
     */
    protected boolean isBannerReLayouted = false;
    protected ConvenientBanner<SimpleNews> mBannerView;
    /**
     * 推荐的数据
     */
    protected List<SimpleNews> mBannnerDatas = new ArrayList<>();

    /**
     * Time of the last accepted banner item click, used for a 600 ms debounce that is separate
     * from mLastClickTime.
     */
    protected long mLastClick = 0;
    protected ActionEntranceBar mActionEntranceBar;
    protected boolean mNeedActionEntranceBar;
    View clHotSearch, clLeader;
    ImageView imgTopHeadBg, imgHotSearch, ivTitle;
    FlipHelper flipHelper;
    TopQuickNewsFlipHelper quickNewsFlipHelper;
    /**
     * Index of the banner page currently shown, updated on page selection; a tap on the banner
     * title opens the item at this index.
     */
    int currentBannerPosition = 0;
    protected View mCardBanner;
    LinearLayout linQuickNews;
    protected View mBannerRoot;
    /**
     * Cluster entries for the two leader titles, stored by handleLeaderClusterData and read by the
     * title click listeners; null means that title opens nothing.
     */
    private ClusterNews clusterNews0, clusterNews1;
    TextView tvTitleOne, tvTitleTwo;
    private TextView mBannerTitle;
    /**
     * Grayscale flag from the system config; it is read when banner holders are created and when
     * header images are loaded, so it only affects views set up after handleSystemConfig stores
     * it.
     */
    protected boolean mIsImageGrayScale;
    @BindView(R.id.fragment_root_container)
    RelativeLayout rlFragmentContain;
    /**
     * Time of the last accepted news open in onNewsClicked; clicks closer than TIME_INTERVAL to it
     * are dropped.
     */
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 1000L;
    /**
     * Estimated scroll offset in pixels past which onScrolled hides the action entrance bar.
     */
    public static final long CRITICAL_DISTANCE = 800L;
    ScrollCalculatorHelper scrollCalculatorHelper;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_news_list_recycler_view;
    }

    /**
     * Packs the channel and the two flags into the arguments Bundle; initBundle reads them back
     * under the same keys.
     */
    public static NewsListFragment newInstance(ChannelEntity channelEntity, boolean userForMainPage, boolean needActionEntranceBar) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_KEY_CHANNEL", channelEntity);
        args.putBoolean(BUNDLE_KEY_FOR_MAIN_PAGE, userForMainPage);
        args.putBoolean(BUNDLE_KEY_ACTION_ENTER_BAR, needActionEntranceBar);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses both the main-page mode and the action entrance bar.
     */
    public static NewsListFragment newInstance(ChannelEntity channelEntity) {
        return newInstance(channelEntity, true, true);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects the presenter and other dependencies, giving the module this fragment as the
        // contract view.
        DaggerNewsListComponent
                .builder()
                .appComponent(appComponent)
                .newsListModule(new NewsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initBundle(Bundle arguments) {
        super.initBundle(arguments);
        // With no arguments, mChannelEntity and channelId stay null and channelName is never set.
        if (arguments != null) {
            mChannelEntity = arguments.getParcelable("BUNDLE_KEY_CHANNEL");
            if (mChannelEntity != null) {
                // channelId is assigned only when a channel entity exists; otherwise it keeps its
                // null default, while channelName below falls back to an empty string.
                channelId = !TextUtils.isEmpty(mChannelEntity.getId()) ? mChannelEntity.getId() : "";
            }
            channelName = mChannelEntity != null && !TextUtils.isEmpty(mChannelEntity.getName()) ? mChannelEntity.getName() : "";
            // A missing flag defaults to true for both booleans, matching the single-argument
            // newInstance.
            mUserForMainPage = arguments.getBoolean(BUNDLE_KEY_FOR_MAIN_PAGE, true);
            mNeedActionEntranceBar = arguments.getBoolean(BUNDLE_KEY_ACTION_ENTER_BAR, true);
        }

    }

    @Override
    protected void onPauseWithViewPager() {
        super.onPauseWithViewPager();
        if (mChannelEntity != null) {
            StatisticsUtil.getInstance().duringChannelNewsList(false, channelName,
                    mChannelEntity.isArea());
        }
    }

    @Override
    protected void onResumeWithViewPager() {
        super.onResumeWithViewPager();
        if (mChannelEntity != null) {
            StatisticsUtil.getInstance().duringChannelNewsList(true, channelName,
                    mChannelEntity.isArea());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mChannelEntity != null) {
            StatisticsUtil.getInstance().duringChannelNewsList(false, channelName,
                    mChannelEntity.isArea());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mChannelEntity != null) {
            StatisticsUtil.getInstance().duringChannelNewsList(true, channelName,
                    mChannelEntity.isArea());
        }
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Only main-page lists get the custom SmartSchoolHeader; other lists keep the refresh
        // header set up by the base class.
        if (mUserForMainPage) {
            mRefreshLayout.setRefreshHeader(new SmartSchoolHeader(mContext).setPrimaryColor(getResources().getColor(R.color.window_bg)));
        }
        // The scroll listener reads the layout manager in its constructor, so the manager must
        // already be attached here.
        mRecyclerView.addOnScrollListener(new RVOnScrollListener());
        mRecyclerView.setHasFixedSize(true);
        // Shares one recycled view pool across news lists so item views can be reused between
        // channels.
        mRecyclerView.setRecycledViewPool(RecycleViewUtil.INSTANCE.getNewsRecyclerPool());
        // The entrance bar is attached to the fragment root container rather than the list, so it
        // stays in place while the list scrolls.
        mActionEntranceBar = new ActionEntranceBar(getContext(), rlFragmentContain);

        // The 首页 channel inflates its own header layout; the views looked up below must exist in
        // both layouts, while the leader views are looked up only for 首页 and checked for null.
        if (channelName.equals("首页")) {
            mBannerRoot = LayoutInflater.from(mContext).inflate(R.layout.banner_main_header_view, null, false);
        } else {
            mBannerRoot = LayoutInflater.from(mContext).inflate(R.layout.banner_header_view, null, false);
        }
        mBannerView = mBannerRoot.findViewById(R.id.convenientBanner);
        mBannerTitle = mBannerRoot.findViewById(R.id.tvTitle);
        clHotSearch = mBannerRoot.findViewById(R.id.clHotSearch);
        // The hot-search row always opens the hot search screen, whatever title the ticker is
        // showing.
        clHotSearch.setOnClickListener(v -> {
            HotSearchActivity.launcher(mContext);
        });
        TextView tvFlipOne = mBannerRoot.findViewById(R.id.tvTop);
        TextView tvFlipTwo = mBannerRoot.findViewById(R.id.tvBottom);
        View flContent = mBannerRoot.findViewById(R.id.flContent);
        linQuickNews = mBannerRoot.findViewById(R.id.linQuickNews);
        QuickNewsThreeLineView quickNewsThreeLineView = mBannerRoot.findViewById(R.id.quickNewsView);
        mCardBanner = mBannerRoot.findViewById(R.id.cardBanner);

        imgTopHeadBg = mBannerRoot.findViewById(R.id.imgBg);
        imgHotSearch = mBannerRoot.findViewById(R.id.imgHotSearch);
        flipHelper = new FlipHelper(flContent, tvFlipOne, tvFlipTwo);
        // Taps on a quick-news line go through onNewsClicked, so they get the same debounce and
        // statistics as list items.
        quickNewsFlipHelper = new TopQuickNewsFlipHelper(quickNewsThreeLineView, simpleNews -> onNewsClicked(simpleNews));
        if (channelName.equals("首页")) {
            clLeader = mBannerRoot.findViewById(R.id.clLeader);
            ivTitle = mBannerRoot.findViewById(R.id.ivTitle);
            tvTitleOne = mBannerRoot.findViewById(R.id.tvTitleOne);
            tvTitleTwo = mBannerRoot.findViewById(R.id.tvTitleTwo);
            if (clLeader != null) {
                // Hidden until handleLeaderClusterData receives at least one cluster entry.
                clLeader.setVisibility(View.GONE);
            }
            if (tvTitleOne != null) {
                tvTitleOne.setOnClickListener(v -> {
                    if (clusterNews0 != null) {
                        LeaderSpecialAct.launcher(mContext, clusterNews0);
                    }
                });
            }
            if (tvTitleTwo != null) {
                tvTitleTwo.setOnClickListener(v -> {
                    if (clusterNews1 != null) {
                        LeaderSpecialAct.launcher(mContext, clusterNews1);
                    }
                });
            }
            // Loads the heavy Song font for the leader titles; any failure is caught and printed,
            // and the titles keep their default typeface.
            try {
                Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "font/siyuansongti-heavy.OTF");
                if (tvTitleOne != null) {
                    tvTitleOne.setTypeface(mTypeface);
                    tvTitleOne.setIncludeFontPadding(false);
                }
                if (tvTitleTwo != null) {
                    tvTitleTwo.setTypeface(mTypeface);
                    tvTitleTwo.setIncludeFontPadding(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The top background image shows only when the channel entity's name is 首页; this tests the
        // entity itself, not the channelName field.
        if (mChannelEntity != null && mChannelEntity.getName() != null && mChannelEntity.getName().equals("首页")) {
            imgTopHeadBg.setVisibility(View.VISIBLE);
        } else {
            imgTopHeadBg.setVisibility(View.GONE);
        }
    }


    @Override
    protected EmptyLoad getEmptyLoad() {
        // Builds the state overlay for mViewContent with loading, empty, no-network and error
        // pages; a reload tap calls onClickEmptyLayout.
        EmptyLoad emptyLoad = EmptyLoad.startBuilder()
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
                })
                .build();
        return emptyLoad;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Shows the loading page before the first request; handleNewsDatas or showNoData replace
        // it when the presenter answers.
        mEmptyLoad.showLoading();
        // Subclasses can override overLoadNewsRequest to stop this default news request; the same
        // check guards refresh and load-more.
        if (!overLoadNewsRequest()) {
            mPresenter.getNewsList(channelId, channelName, mPage);
        }
        if (mNeedActionEntranceBar) {
            mPresenter.requestLevitateActivity(channelId);
        }
        // Builds a band 180 dp above and below the vertical midpoint of the screen; for example, a
        // 2340 px screen at density 3 gives 1170 px, so topDis is 1170 - 540 = 630 and bottomDis
        // is 1170 + 540 = 1710 px.
        int halfScreenWidth = CommonUtil.getScreenHeight(mContext) / 2;
        int topDis = halfScreenWidth - CommonUtil.dip2px(mContext, 180);
        int bottomDis = halfScreenWidth + CommonUtil.dip2px(mContext, 180);
        // scrollCalculatorHelper is created here, after initWidget has added the scroll listener
        // that uses it.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, topDis, bottomDis);

    }


    @Override
    protected BaseQuickAdapter getRecyclerAdapter() {
        // Creates the adapter and registers this fragment for child clicks, sub-column clicks,
        // voice playback and score-for-share. Child clicks are routed to onNewsClicked.
        mAdapter = new NewsListAdapter(mUserForMainPage);
        ((NewsListAdapter) mAdapter).setOnChildItemClickListener(new NewsListAdapter.OnChildItemClickListener() {
            @Override
            public void onChildItemClick(SimpleNews item) {
                onNewsClicked(item);
            }
        });
        ((NewsListAdapter) mAdapter).setOnSubClomnNewsClicked(this);
        ((NewsListAdapter) mAdapter).setOnItemVoiceBoradcastListener(this);
        ((NewsListAdapter) mAdapter).setOnAppraiseScoreForShare(this);
        ((NewsListAdapter) mAdapter).setParentRecyclerView(mRecyclerView);
        return mAdapter;
    }


    @Override
    protected RecyclerView.ItemDecoration getDividerItemDecoration() {
        // White divider of size_20 between items, also drawn after the last item.
        return new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.white)
                .sizeResId(R.dimen.size_20)
                .showLastDivider()
                .build();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base class updates mPage and isRefresh before the request below uses them.
        super.onRefresh(refreshLayout);
        if (!overLoadNewsRequest()) {
            mPresenter.getNewsList(channelId, channelName, mPage);
        }
        // A refresh also reloads the app config, which reaches handleAppConfig and may restart the
        // banner loop.
        mPresenter.getAppConfig(mContext);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        if (!overLoadNewsRequest()) {
            mPresenter.getNewsList(channelId, channelName, mPage);
        }
    }

    @Override
    public void hideLoading() {
        // isRefresh tells whether this load was a pull-to-refresh or a load-more, so the matching
        // indicator is finished.
        if (isRefresh) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }

    }

    @Override
    protected String playTag() {
        return channelId;
    }

    @Override
    public void handleNewsDatas(List<AdvNews> datas) {
        // The success page is shown first so that the empty-data page below can replace it.
        mEmptyLoad.showSuccess();
        // An empty page is an error only on refresh with nothing already listed; on load-more it
        // just shows a no-more-data toast.
        if (datas == null || datas.size() == 0) {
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
            if (mUserForMainPage) {
                // On the main page, banner items are taken out of the refreshed data and put into
                // the header, so they don't also appear as list rows. For example, 12 items with 3
                // banners give a 3-page carousel and 9 rows.
                List<AdvNews> advNewsList = NewsListFilterUtils.getBanners(datas);
                // Only banners come from the feed here; the quick-news and hot-search lists are
                // passed empty, so those sections are hidden.
                setUpBannerView(advNewsList, new ArrayList<>(), new ArrayList<>());
                if (ListTools.size(advNewsList) > 0) {
                    datas.removeAll(advNewsList);
                }
            }
            // A refresh replaces the whole list, while load-more appends to it.
            mAdapter.replaceData(datas);
        } else {
            mAdapter.addData(datas);
        }
    }

    @Override
    public void handleNewsRecordCount(ReadCountEntity count) {

    }

    @Override
    public void showNoData(String emsg) {
        // With an empty list the full-page no-network view is shown, with the message when there
        // is one; otherwise the list stays and a toast shows the message, or tips_net_error when
        // the message is null.
        if (mAdapter.getItemCount() == 0) {
            mEmptyLoad.showNoNetWork();
            if (!TextUtils.isEmpty(emsg)) {
                mEmptyLoad.showNoNetWork(emsg);
            }
        } else {
            FontSongToast.showShort(emsg == null ? mContext.getString(R.string.tips_net_error) : emsg);
        }
    }

    @Override
    public void handleAppConfig(GappConfigEntity config) {
        if (config == null) {
            return;
        }
        GappConfigEntity lastConfigEntity = HJApp.getInstance().getConfig();
        // The banner mode is refreshed when there is no earlier config or when isGBannerChanged
        // reports a difference from it.
        boolean isBannerModelUpdate = lastConfigEntity == null || lastConfigEntity.isGBannerChanged(config);
        // The new config is stored before updateBannerMode runs, because updateBannerMode reads
        // its settings back from HJApp.
        HJApp.getInstance().setConfig(config);
        if (isBannerModelUpdate) {
            updateBannerMode();
        }
    }

    @Override
    public void handleSystemConfig(SystemConfigEntity config) {
        if (config == null) {
            return;
        }
        // Stores the shop URL and system config, then applies the grayscale flag to the adapter,
        // the banner holders and the leader header.
        HPUtils.setShopUrl(mContext, config.getCreditShopUrl());
        HPUtils.setSystemConfig(mContext, config);
        if (mAdapter instanceof NewsListAdapter) {
            ((NewsListAdapter) mAdapter).setImageGreyMode(config.getIsImageGrayScale());
        }
        HJApp.getInstance().setSystemConfig(config);
        mIsImageGrayScale = config.getIsImageGrayScale();
        SingleConfig.ConfigBuilder builder = ImageLoader.with(mContext).load(config.getFlashNewsIconUrl());
        if (config.getIsImageGrayScale()) builder.grayscaleFilter();
        if (channelName.equals("首页")) {
            // Rebuilds the banner pages so new holders pick up the grayscale flag stored just
            // above.
            mBannerView.setPages(() -> new MainBannerItemHolder(mIsImageGrayScale), mBannnerDatas);
            if (ivTitle != null && !TextUtils.isEmpty(config.getLeadersReportIconUrl())) {
                SingleConfig.ConfigBuilder builder1 = ImageLoader.with(mContext).load(config.getLeadersReportIconUrl());
                // In grayscale mode the leader icon gets a grayscale filter, and the leader and
                // banner titles switch to dark gray text.
                if (mIsImageGrayScale) {
                    builder1.grayscaleFilter();
                    tvTitleOne.setTextColor(getResources().getColor(R.color.color_333333));
                    tvTitleTwo.setTextColor(getResources().getColor(R.color.color_333333));
                    mBannerTitle.setTextColor(getResources().getColor(R.color.color_333333));
                }
                builder1.into(ivTitle);
            }
        } else {
            mBannerView.setPages(() -> new BannerItemHolder(mIsImageGrayScale), mBannnerDatas);
        }
        mBannerView.setPageIndicator(new int[]{R.drawable.ic_page_indicator_gray_dot, R.drawable.ic_page_indicator_blue_dot_grey});
        mBannerView.notifyDataSetChanged();
        // Redraws the list so its rows pick up the new image mode.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleLeaderClusterData(MiniClusterResult result) {
        // A leader result is handled only when the 首页 header views were found in initWidget.
        if (result == null || clLeader == null || tvTitleOne == null || tvTitleTwo == null)
            return;
        AdvNews advNews = result.getCharacterIntroduction();
        if (advNews == null || advNews.getCluster() == null) {
            clLeader.setVisibility(View.GONE);
            return;
        }
        List<ClusterNews> clusterNewsList = advNews.getCluster();
        clLeader.setVisibility(View.VISIBLE);
        ClusterNews news0 = null;
        ClusterNews news1 = null;
        // Only one or two cluster entries are shown. For any other count the method returns after
        // making the block visible, and the earlier titles and stored clusters stay as they were.
        if (clusterNewsList.size() == 2) {
            news0 = clusterNewsList.get(0);
            news1 = clusterNewsList.get(1);
        } else if (clusterNewsList.size() == 1) {
            news0 = clusterNewsList.get(0);
        } else return;
        clusterNews0 = news0;
        clusterNews1 = news1;
        // A slot with no entry or an empty title is cleared and hidden, so a tap on it opens
        // nothing.
        if (news0 != null && !TextUtils.isEmpty(news0.getTitle())) {
            tvTitleOne.setVisibility(View.VISIBLE);
            tvTitleOne.setText(news0.getTitle());
        } else {
            tvTitleOne.setText("");
            tvTitleOne.setVisibility(View.GONE);
        }
        if (news1 != null && !TextUtils.isEmpty(news1.getTitle())) {
            tvTitleTwo.setVisibility(View.VISIBLE);
            tvTitleTwo.setText(news1.getTitle());
        } else {
            tvTitleTwo.setText("");
            tvTitleTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showActionEntranceBar(final SimpleNews news) {
        // A missing news item or one with an empty id hides the entrance bar, so a later response
        // can remove a bar shown earlier.
        if (news == null || TextUtils.isEmpty(news.getId())) {
            if (mActionEntranceBar != null) {
                mActionEntranceBar.hide();
            }
            return;
        }

        if (mActionEntranceBar != null) {
            mActionEntranceBar.bindUiEvent(news);
            mActionEntranceBar.show();
        }


    }

    @Override
    public void handleAddScoreResult(BaseResult result, int addType) {
        // addType values match the ScoreAddParam types used here: 0 from onReadFirstNews, 1 from
        // onFinishRecommentTask, 2 from appraise and 3 from onLoveNews.
        switch (addType) {
            case 0:
                handleReadFirstNews(result);
                break;
            case 1:
                handleFinishRecommendNews(result);
                break;
            case 2:
                if (!TextUtils.isEmpty(result.getMessage())) {
                    FontSongToast.showShort(result.getMessage());
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(result.getMessage())) {
                    FontSongToast.showShort(result.getMessage());
                }
                // After a love result, an IndexVideoLovedEvent is posted on the global EventBus so
                // other subscribers can react.
                EventBus.getDefault().post(new IndexVideoLovedEvent("-1"));
                break;
            default:
                break;
        }
    }

    protected void handleReadFirstNews(BaseResult result) {
        if (result.isSuccess()) {
            // The SharedPreferences key combines the task name, today's date as yy_MM_dd and the
            // user id, so the flag is kept once per user per day. It is set only when the server
            // reports success.
            String passfail = "dayFirstNews" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(mContext);
            DataHelper.setBooleanSF(mContext, passfail, true);
            if (!TextUtils.isEmpty(result.getMessage())) {
                FontSongToast.showShort(result.getMessage());
            }
        }
    }

    protected void handleFinishRecommendNews(BaseResult result) {
        if (result.isSuccess()) {
            // Writes the same per-user, per-day key that onFinishRecommentTask reads, so a
            // successful award stops further requests for the rest of the day.
            String passfail = "dayRecNewsStatus" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + HPUtils.getHPUserId(mContext);
            DataHelper.setBooleanSF(mContext, passfail, true);
            if (!TextUtils.isEmpty(result.getMessage())) {
                FontSongToast.showShort(result.getMessage());
            }
        }
    }

    @Override
    public void onNewsGo2Detail(int parentPosition, int position, SimpleNews model) {
        // Asks for the first-read score only for a valid position when NewsListFilterUtils allows
        // it for this item.
        if (position >= 0 && model != null && NewsListFilterUtils.isAppraiseFirstBlood(mContext, model)) {
            onReadFirstNews(HPUtils.getHPUserId(mContext), model.getId());
        }
    }

    @Override
    public void appraise(String newsId) {
        // Score type 2 carries both the user id and the news id; the result comes back through
        // handleAddScoreResult case 2.
        ScoreAddParam param = new ScoreAddParam(mContext, 2);
        param.setUserId(HPUtils.getHPUserId(mContext));
        param.setNewsId(newsId);
        mPresenter.tigger(mContext, param);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Object obj = adapter.getItem(position);
        // Assumes every adapter item is a SimpleNews; the cast fails otherwise.
        SimpleNews news = (SimpleNews) obj;
        onNewsClicked(news);
    }

    @Override
    public void onVoiceBoradcastClick(SimpleNews item) {
        // Builds the playlist from the voice-enabled items only and maps the tapped item's
        // position into that list. For example, with [A voice, B no voice, C voice] and C tapped,
        // the playlist is [A, C] and positionVoice is 1.
        List<SimpleNews> list = mAdapter.getData();
        ArrayList<SimpleNews> simpleNewsVoice = new ArrayList<>();
        int positionVoice = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SimpleNews simpleNews = list.get(i);
            if (simpleNews != null && simpleNews.isShowVoice()) {
                simpleNewsVoice.add(simpleNews);
            }
            //下标
            if (positionVoice == -1 && simpleNews != null && simpleNews.equals(item)) {
                positionVoice = simpleNewsVoice.size() - 1;
            }

        }
        // Starts playing the whole playlist from positionVoice, then opens the speech detail page
        // for the tapped item.
        MusicUtils.playAll(mContext, simpleNewsVoice, positionVoice);
        NewsSkipUtils.skipToNewsSpeechDetail(mContext, item);
    }


    /**
     * 阅读首篇（完成任务）
     *
     * @param userId
     * @param newsId
     */
    protected void onReadFirstNews(String userId, String newsId) {
        // Score type 0; the result is handled by handleReadFirstNews, which stores the daily flag
        // on success.
        ScoreAddParam param = new ScoreAddParam(mContext, 0);
        param.setNewsId(newsId);
        mPresenter.tigger(mContext, param, true);
    }

    /**
     * 完成精编区推荐阅读（完成任务）
     * * @param todayNewsCount
     */
    protected void onFinishRecommentTask(String userId, int todayNewsCount) {
        // Requires a user id and at least 16 news read today: a count of 15 returns, 16 goes on.
        // Once today's key has been written, no further request is sent.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (todayNewsCount < 16) {
            return;
        }
        String passfail = "dayRecNewsStatus" + TimeUtils.getFormatDateTime(new Date(), "yy_MM_dd") + userId;
        if (DataHelper.getBooleanSF(mContext, passfail)) {
            return;
        }
        Timber.i("userId==" + userId + ";readCount==" + todayNewsCount + ";精编区的任务已达标，即将开始调用+积分");
        ScoreAddParam param = new ScoreAddParam(mContext, 1);
        mPresenter.tigger(mContext, param);
    }


    /**
     * 精编区喜欢功能
     *
     * @param userId
     * @param newsId
     */
    protected void onLoveNews(String userId, String newsId) {
        // Score type 3 carries the user and news ids; the result toasts and posts
        // IndexVideoLovedEvent.
        ScoreAddParam param = new ScoreAddParam(mContext, 3);
        param.setUserId(userId);
        param.setNewsId(newsId);
        mPresenter.tigger(mContext, param);
    }


    protected boolean setUpBannerView(List<AdvNews> bannerDatas, List<AdvNews> flashDatas, List<AdvNews> newsHotSearchList) {
        // When all three sections are empty, every header section is hidden, the header is
        // detached if attached, and the list gets 10 dp top padding instead of the header. Both
        // paths return true.
        if ((bannerDatas == null || bannerDatas.size() == 0) && (flashDatas == null || flashDatas.size() == 0) && (newsHotSearchList == null || newsHotSearchList.size() == 0)) {
            imgTopHeadBg.setVisibility(View.GONE);
            linQuickNews.setVisibility(View.GONE);
            mCardBanner.setVisibility(View.GONE);
            clHotSearch.setVisibility(View.GONE);
            if (mBannerRoot.getParent() != null) {
                mAdapter.removeHeaderView(mBannerRoot);
            }
            setRecyclerViewPaddingTop(10);
            return true;
        }
        // Each section is shown only when it has data; flashDatas must not be null, because
        // setFlashConfigs reads its size.
        if (bannerDatas == null || bannerDatas.size() == 0) {
            mCardBanner.setVisibility(View.GONE);
        } else {
            mCardBanner.setVisibility(View.VISIBLE);
            setBannerConfigs(bannerDatas, HJApp.getInstance().getConfig());
        }
        setFlashConfigs(flashDatas);
        setUpHotSearchView(newsHotSearchList);
        // The header is added only when it has no parent, so repeated refreshes never add it
        // twice.
        if (mBannerRoot.getParent() == null) {
            mAdapter.addHeaderView(mBannerRoot);
        }
        setRecyclerViewPaddingTop(0);
        return true;
    }

    /**
     * Changes only the top padding, converting dp to pixels and keeping the other three sides.
     */
    private void setRecyclerViewPaddingTop(int paddingTop) {
        if (mRecyclerView != null) {
            mRecyclerView.setPadding(mRecyclerView.getPaddingLeft(), DensityUtil.dp2px(paddingTop), mRecyclerView.getPaddingRight(), mRecyclerView.getPaddingBottom());
        }
    }

    protected void setUpHotSearchView(List<AdvNews> newsHotSearchList) {
        if (newsHotSearchList == null || newsHotSearchList.size() == 0) {
            return;
        }
        // Only titles are passed to the ticker; a hot-search click opens HotSearchActivity rather
        // than the item.
        List<String> hotSearchNews = new ArrayList<>();
        for (int i = 0; i < newsHotSearchList.size(); i++) {
            hotSearchNews.add(newsHotSearchList.get(i).getTitle());
        }
        // In grayscale mode the hot-search icon is reloaded through a grayscale filter; otherwise
        // the layout's own icon stays.
        if (mIsImageGrayScale) {
            SingleConfig.ConfigBuilder builder1 = ImageLoader.with(mContext).load(R.drawable.index_hot_search_icon);
            builder1.grayscaleFilter();
            builder1.into(imgHotSearch);
        }
        if (hotSearchNews.size() != 0) {
            clHotSearch.setVisibility(View.VISIBLE);
            flipHelper.startDescDisposable(hotSearchNews);
        } else {
            clHotSearch.setVisibility(View.GONE);
        }
    }


    /***
     * 卡片布焦点轮播
     * @param bannerDatas
     */
    protected void setBannerConfigs(List<AdvNews> bannerDatas, GappConfigEntity config) {
        if (mBannerView == null) {
            return;
        }
        // The banner height is computed once. On 首页 it uses the screen width minus 20 dp at ratio
        // 9/16: for example, 1080 px at density 3 gives (1080 - 60) × 0.5625 = 573.75, cast to 573
        // px. Other channels use the full width at ratio 1.
        if (!isBannerReLayouted) {
            if (channelName.equals("首页")) {
                BANNER_RATIO = 9f / 16f;
            }
            int screenWidth = channelName.equals("首页") ? ScreenUtils.getScreenWidth() - DensityUtil.dp2px(20f) : ScreenUtils.getScreenWidth();
            float mBannerHeight = screenWidth * BANNER_RATIO;

            mBannerView.getLayoutParams().height = (int) mBannerHeight;
            mBannerView.requestLayout();
            isBannerReLayouted = true;
        }
        // The shared list is refilled in place so that the pages set below read the new items;
        // bannerDatas must not be empty, because the 首页 title reads element 0.
        if (mBannnerDatas.size() > 0) {
            mBannnerDatas.clear();
        }
        mBannnerDatas.addAll(bannerDatas);
        // Turning is stopped before the pages are swapped; setBannerLoop restarts it when auto
        // play is on.
        mBannerView.stopTurning();
        if (channelName.equals("首页")) {
            mBannerView.setPages(() -> new MainBannerItemHolder(mIsImageGrayScale), mBannnerDatas);
            mBannerTitle.setText(mBannnerDatas.get(0).getTitle());
        } else {
            mBannerView.setPages(() -> new BannerItemHolder(mIsImageGrayScale), mBannnerDatas);
        }
        // Dots are shown only for more than one banner; in grayscale mode the active dot uses the
        // grey drawable.
        mBannerView.setPointViewVisible(ListTools.size(bannerDatas) > 1)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator_gray_dot, mIsImageGrayScale ? R.drawable.ic_page_indicator_blue_dot_grey : R.drawable.ic_page_indicator_blue_dot});
        mBannerView.notifyDataSetChanged();
        mBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the title and currentBannerPosition in step with the visible page, so a
                // title tap opens the banner the user sees.
                mBannerTitle.setText(mBannnerDatas.get(i).getTitle());
                currentBannerPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBannerTitle.setOnClickListener(view -> {
            onBannerClickEvent(mBannnerDatas.get(currentBannerPosition));
        });

        // A single banner neither loops nor auto-turns, because setBannerLoop gets canLoop false.
        boolean canLoop = ListTools.size(bannerDatas) <= 1 ? false : true;
        setBannerLoop(canLoop, config);
        mBannerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Banner taps within 600 ms of the last accepted one are ignored; accepted taps
                // still pass through onNewsClicked's own 1000 ms check.
                if (System.currentTimeMillis() - mLastClick < 600) return;

                mLastClick = System.currentTimeMillis();
                onBannerClickEvent(mBannnerDatas.get(position));
            }
        });
    }

    private void setFlashConfigs(List<AdvNews> flashDatas) {
        // The header background is drawn through a grayscale filter when grayscale mode is on, and
        // set directly otherwise.
        if (mIsImageGrayScale) {
            SingleConfig.ConfigBuilder builder1 = ImageLoader.with(mContext).load(R.drawable.home_list_header_bg);
            builder1.grayscaleFilter();
            builder1.into(imgTopHeadBg);
        } else {
            imgTopHeadBg.setImageResource(R.drawable.home_list_header_bg);
        }

        // The quick-news block is shown only when flash items exist.
        if (flashDatas.size() == 0) {
            linQuickNews.setVisibility(View.GONE);
        } else {
            linQuickNews.setVisibility(View.VISIBLE);
            quickNewsFlipHelper.startDescDisposable(flashDatas);
        }
    }

    /**
     * Banner clicks go through this protected hook so subclasses can change banner handling
     * without changing list clicks.
     */
    protected void onBannerClickEvent(SimpleNews data) {
        onNewsClicked(data);
    }

    protected void onNewsClicked(SimpleNews newsBanner) {
        if (newsBanner == null) {
            return;
        }
        long timeStamp = System.currentTimeMillis();
        // Debounces opens: a second click 800 ms after an accepted one is dropped, and one after
        // 1200 ms is accepted. Only accepted clicks update mLastClickTime, record statistics, open
        // the page and count the read.
        if (timeStamp - mLastClickTime > TIME_INTERVAL) {
            //新闻点击统计
            StatisticsUtil.getInstance().newsListClick(newsBanner.getId(),
                    newsBanner.getChannelId(), newsBanner.getChannelName(),
                    newsBanner.getTitle());
            NewsSkipUtils.skipToNewsPage(getContext(), newsBanner);
            NewsStatusUtils.addNewsReadCount(newsBanner);
            // The first-read score request reuses the same check as onNewsGo2Detail.
            if (NewsListFilterUtils.isAppraiseFirstBlood(mContext, newsBanner)) {
                onReadFirstNews(HPUtils.getHPUserId(mContext), newsBanner.getId());
            }
            mLastClickTime = timeStamp;
        }
    }

    /**
     * 响应全局配置更新
     */
    @Subscriber
    public void onEvent(GlobalCfgUpdateEvent event) {
        if (event == null) return;
        // A global config change re-arms looping only when there is more than one banner, using
        // the stored app config.
        if (ListTools.size(mBannnerDatas) <= 1) return;
        setBannerLoop(true, HJApp.getInstance().getConfig());
        Timber.i("app config has update");
    }

    /**
     * banner模式更新
     */
    protected void updateBannerMode() {
        Timber.i("广告轮播方式准备更新");
        // Same guard as onEvent: with one banner or none the loop setting is left alone.
        if (ListTools.size(mBannnerDatas) <= 1) return;
        setBannerLoop(true, HJApp.getInstance().getConfig());
    }

    protected void setBannerLoop(boolean canLoop, GappConfigEntity config) {
        // Stops any current turning first, so a change in interval or auto play takes effect
        // without two timers.
        mBannerView.stopTurning();
        mBannerView.setCanLoop(canLoop);
        boolean autoPlay = false;
        int interval = BANNER_DEFAULT_INTERVAL;
        // Without a config, autoPlay stays false and the banner is not started.
        if (config != null) {
            autoPlay = config.isAutoPlay();
            interval = config.getSpaced_interval();
        }
        if (autoPlay) {
            // The interval from config is in seconds; for example, 3 becomes 3000 ms.
            mBannerView.startTurning(interval * 1000L);
        }
    }

    /**
     * Hook for subclasses that load news another way; returning true skips the default getNewsList
     * call in initData, onRefresh and onLoadMore.
     */
    protected boolean overLoadNewsRequest() {
        return false;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onDestroy() {
        // Ends the hot-search ticker's running work when the fragment is destroyed.
        super.onDestroy();
        if (flipHelper != null) {
            flipHelper.endDescDisposable();
        }
    }

    /**
     * Forwards scroll state and the visible item range to scrollCalculatorHelper, and hides the
     * action entrance bar once the list scrolls past CRITICAL_DISTANCE.
     */
    class RVOnScrollListener extends RecyclerView.OnScrollListener {
        int firstVisibleItem, lastVisibleItem;
        private LinearLayoutManager layoutManager;

        /**
         * The layout manager is read once here; a layout manager set later is not seen by this
         * listener.
         */
        public RVOnScrollListener() {
            if (mRecyclerView != null) {
                layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Once past the threshold the bar is hidden on every scroll event; nothing here shows
            // it again.
            if (getScollYDistance() > CRITICAL_DISTANCE) {
                if (mActionEntranceBar != null) {
                    mActionEntranceBar.hide();
                }
            }
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // The visible range is passed to scrollCalculatorHelper with the band built in
            // initData.
            scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, 1);
        }

        /**
         * Estimates scroll distance by assuming every item above is as tall as the first visible
         * one. For example, position 5 with 300 px height and top at -120 gives 5 × 300 + 120 =
         * 1620 px.
         */
        public int getScollYDistance() {
            if (layoutManager == null) return 0;
            int position = layoutManager.findFirstVisibleItemPosition();
            View firstVisiableChildView = layoutManager.findViewByPosition(position);
            int itemHeight = firstVisiableChildView.getHeight();
            return (position) * itemHeight - firstVisiableChildView.getTop();
        }

    }
}
