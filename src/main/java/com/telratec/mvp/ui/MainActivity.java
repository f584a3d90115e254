/*
 * Hosts the app's main screen: a five-slot bottom tab bar over a four-page pager, plus a separate
 * middle button for pager page 2. It also routes incoming push payloads and deep links to pages or
 * to other screens. Tab and pager indices differ: tab 3 opens a chat screen without changing page,
 * and tab 4 maps to page 3, so page changes go through the two mapping methods near the end.
 * initWidget builds the tabs and adapter before it routes the launch intent, and onNewIntent
 * repeats the routing for later intents. EventBus subscribers switch the bar between gray and
 * color styles and move to a page on request, while onResume asks the presenter for the red dot
 * shown on the last tab.
 */
package com.telratec.mvp.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.NlsTokenHelper;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.di.component.main.DaggerMainComponent;
import com.telratec.di.module.main.MainModule;
import com.telratec.mvp.contract.main.MainContract;
import com.telratec.mvp.model.entity.core.TabEntity;
import com.telratec.mvp.model.entity.main.RedDotEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.main.SystemConfigEntity;
import com.telratec.mvp.presenter.main.MainPresenter;
import com.telratec.mvp.push.PushItem;
import com.telratec.mvp.push.PushService;
import com.telratec.mvp.ui.ai.AiConfigHelper;
import com.telratec.mvp.ui.ai.ChatActivity;
import com.telratec.mvp.ui.hotsearch.HotSearchActivity;
import com.telratec.mvp.ui.main.event.JumpHomeChannel;
import com.telratec.mvp.ui.main.fragment.TabNewsFragment;
import com.telratec.mvp.ui.main.fragment.TabZhengwuFmg;
import com.telratec.mvp.ui.news.event.JumpHangzhouHao;
import com.telratec.mvp.ui.qa.activity.QADetailActivity;
import com.telratec.mvp.ui.tools.FlipPageTransformer;
import com.telratec.mvp.ui.tools.ShareUrlUtil;
import com.telratec.mvp.ui.tools.UpdateAppHttpUtil;
import com.telratec.mvp.ui.user.activity.MsgCenterActivity;
import com.telratec.mvp.ui.user.fragment.MineFmg;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.NoScrollViewPager;
import com.telratec.mvp.ui.yunweihangzhou.activity.ShareYunweiHangzhouDetailActivity;
import com.telratec.mvp.ui.yunweihangzhou.activity.UserPageActivity;
import com.telratec.mvp.ui.yunweihangzhou.fragment.TabEncounterHangzhouFmg;
import com.igexin.sdk.PushManager;
import com.lihang.ShadowLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.vector.update_app.UpdateAppManager;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements MainContract.View so the injected presenter can call back into showRedDotTag and
 * showPrivacyDialog; the other view callbacks do nothing here.
 */
public class MainActivity extends HBaseActivity<MainPresenter> implements MainContract.View {

    /**
     * Bundle key under which the pager index, not the tab index, survives activity recreation.
     */
    private static final String KEY_CURRENT_POSITION  = "KEY_CURRENT_POSITION";
    /**
     * With four pages, an offscreen limit of 4 covers every page, so a fragment that has been
     * created is kept while the user switches tabs.
     */
    private static final int    PAGE_LIMIT            = 4;
    @BindView(R.id.tab_layout)
    CommonTabLayout             mTabLayout;
    @BindView(R.id.viewpager_content_view)
    NoScrollViewPager           mViewPager;
    @BindView(R.id.viewBottom)
    ShadowLayout                mBottonView;
    @BindView(R.id.tabZhengWuQuan)
    LinearLayout                tabZhengWuQuan;
    @BindView(R.id.tvZhengWuQuanTab)
    TextView                    tvZhengWuQuanTab;
    @BindView(R.id.ivZhengWuQuan)
    ImageView                   ivZhengWuQuan;
    /**
     * Set from showRedDotTag as pointValue > 0. Because it is static, it belongs to the class
     * rather than to this activity instance.
     */
    public static boolean       isInitNeedRedPoint;
    private MainPagerAdapter    mAdapter;
    /**
     * Uptime in milliseconds of the last back press that showed the exit hint; it stays 0 until
     * the first such press.
     */
    private long                mBackPressedTime;
    private MianTabSelectListener mOnTabSelectListener;

    /**
     * Five bar titles indexed by tab position. The pager has only four pages, so this array is one
     * longer than mClassName.
     */
    private int[]       mTitles              = {R.string.home_tab_news, R.string.home_tab_hanzhou,
            R.string.home_tab_government, R.string.home_tab_service, R.string.home_tab_my};
    /**
     * Icon arrays run parallel to mTitles. Slot 2 uses a transparent icon because the separate
     * tabZhengWuQuan view shows and tracks that slot.
     */
    private int[]       mIconUnselectIds     = {R.mipmap.ic_menu_news_normal,
            R.mipmap.ic_menu_book_normal, R.drawable.ic_transparent, R.mipmap.ic_menu_squirrel_normal,
            R.mipmap.ic_menu_my_normal};
    private int[]       mIconSelectIds       = {R.mipmap.ic_menu_news_press,
            R.mipmap.ic_menu_book_press, R.drawable.ic_transparent, R.mipmap.ic_menu_squirrel_normal,
            R.mipmap.ic_menu_my_press};
    /**
     * Gray-mode sets change only the slot 3 image. The selected and unselected gray sets are
     * identical, so in gray mode a selected tab is marked only by its text color.
     */
    private int[]       mIconUnselectIdsGrey = {R.mipmap.ic_menu_news_normal,
            R.mipmap.ic_menu_book_normal, R.drawable.ic_transparent, R.mipmap.ic_menu_squirrel_gray,
            R.mipmap.ic_menu_my_normal};
    private int[]       mIconSelectIdsGrey   = {R.mipmap.ic_menu_news_normal,
            R.mipmap.ic_menu_book_normal, R.drawable.ic_transparent, R.mipmap.ic_menu_squirrel_gray,
            R.mipmap.ic_menu_my_normal};
    /**
     * Pages by pager index: 0 news, 1 the fragment that gets is_area=true and has its own back
     * handling, 2 the middle page, and 3 the page reached from tab 4.
     */
    private Class[]     mClassName           = {TabNewsFragment.class,
            TabEncounterHangzhouFmg.class,
            TabZhengwuFmg.class,
            MineFmg.class};

    /**
     * Cleared and refilled whenever the style changes, then passed again to setTabData.
     */
    private ArrayList<CustomTabEntity> mTabEntities      = new ArrayList<>();

    private Class userPushService = PushService.class;

    private int mCurrentPosition = 0;

    //是否灰度模式
    private boolean mIsGrayScaleMode = false;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph from the shared AppComponent and injects this activity, which
        // fills mPresenter; MainModule receives this activity as the view.
        DaggerMainComponent.builder().appComponent(appComponent).mainModule(new MainModule(this)).build().inject(this);

    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        mViewPager.setOffscreenPageLimit(PAGE_LIMIT);
        mViewPager.setPageTransformer(true, new FlipPageTransformer());
        mViewPager.setScrollDuration(300);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .addTag("PicAndColor")
                .init();
        setBackEnable(false);
        // Builds one TabEntity per title. The title and icon arrays must stay the same length, or
        // this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(getString(mTitles[i]), mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTabLayout.setTabData(mTabEntities);
        mOnTabSelectListener = new MianTabSelectListener();
        mTabLayout.setOnTabSelectListener(mOnTabSelectListener);
        mViewPager.setNoScroll(true);
        mViewPager.addOnPageChangeListener(new MainPagerChangerListener());
        // The adapter must be set before handlePushAndLinkRoute runs below, because routing calls
        // setCurrentItem, which needs pages to exist.
        mAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // 政务圈按钮点击，切换到政务圈页并更新选中状态
        tabZhengWuQuan.setOnClickListener(v -> {
            setViewPagerCurrentItem(2, true);
            updateZhengWuQuanTabState(true);
        });
        // Starts unselected because the pager opens on page 0.
        updateZhengWuQuanTabState(false);
        // Routes the launch intent only after the tabs, listeners and adapter are in place.
        handlePushAndLinkRoute(getIntent());
    }

    /**
     * Restyles the bar from the system config. Saturation 0 turns the middle icon gray and
     * switches to the gray icon sets; saturation 1 keeps the original colors. The tab data is
     * rebuilt in both branches, so turning gray mode off restores the colored icons.
     */
    @Subscriber
    public void onEventBus(SystemConfigEntity systemConfigEntity) {
        // Stored so that updateZhengWuQuanTabState picks the matching selected color the next time
        // the middle page is selected.
        mIsGrayScaleMode = systemConfigEntity.getIsImageGrayScale();
        if (mIsGrayScaleMode) { //灰度模式
            //去色处理，设置颜色矩阵
            ColorMatrix matrix = new ColorMatrix();
            //饱和度设为0 彩色图片去色
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            //底部
            mTabEntities.clear();
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(getString(mTitles[i]), mIconSelectIdsGrey[i], mIconUnselectIdsGrey[i]));
            }
            mTabLayout.setTabData(mTabEntities);
            mTabLayout.setTextSelectColor(getResources().getColor(R.color.main_page_selected_gray));
            //中间政务圈tab
            ivZhengWuQuan.setColorFilter(filter);
        } else { //普通模式
            //恢复颜色，设置颜色矩阵
            ColorMatrix matrix = new ColorMatrix();
            //饱和度设为1 保留原色
            matrix.setSaturation(1);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            ivZhengWuQuan.setColorFilter(filter);
            //底部
            mTabEntities.clear();
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(getString(mTitles[i]), mIconSelectIds[i], mIconUnselectIds[i]));
            }
            mTabLayout.setTabData(mTabEntities);
            mTabLayout.setTextSelectColor(getResources().getColor(R.color.main_page_selected));
        }
        //同时更新AI动画配置
        AiConfigHelper.INSTANCE.getAnimaConfig(this, systemConfigEntity.getLottieConfigURL());
    }

    /**
     * Moves to pager page 2 only when the event carries index 2; index 1 and any other value leave
     * the page unchanged.
     */
    @Subscriber
    public void onChangeTab(JumpHangzhouHao jumpHangzhouHao) {
        if (jumpHangzhouHao.getIndex() == 2) {
            // Skips the switch if the pager view has not been bound yet.
            if (mViewPager != null) {
                setViewPagerCurrentItem(2, true);
            }
        } else if (jumpHangzhouHao.getIndex() == 1) {
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The update check runs once per activity creation, not on every resume.
        checkVersion();
        // The NLS token is fetched only on API 26 (O) and above; older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NlsTokenHelper.fetchNlsToken(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the existing instance are routed the same way as the launch intent.
        handlePushAndLinkRoute(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pager index. onRestoreInstanceState sets it back without any tab mapping,
        // which matches because both sides use pager indices.
        outState.putInt(KEY_CURRENT_POSITION, mViewPager.getCurrentItem());
    }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when the key is missing, which falls back to the first page.
        int position = savedInstanceState.getInt(KEY_CURRENT_POSITION);
        mCurrentPosition = position;
        mViewPager.setCurrentItem(position);
    }

    /**
     * Implements double-press exit. For example, a hinted press at 10,000 ms followed by one at
     * 12,500 ms is 2,500 apart, which is under 3000, so the method returns true. A second press at
     * 14,000 ms is 4,000 apart, so it shows the hint again and becomes the new reference time.
     */
    @Override public boolean isBackPressed() {
        // If a full-screen video was showing, this press only leaves full screen and does not
        // touch the timer.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return false;
        }
        long currentTime = SystemClock.uptimeMillis();
        if ((currentTime - mBackPressedTime) < 3000) {
            return true;
        }
        // Only presses that show the hint update the reference time.
        mBackPressedTime = currentTime;
        FontSongToast.showLong(R.string.tip_double_click_exit);
        return false;
    }

    @Override
    public void onBackPressed() {
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<item id>", and
        // getItemId defaults to the position, so this finds the fragment for the current page.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_content_view + ":" + mViewPager.getCurrentItem());
        if (fragment instanceof TabEncounterHangzhouFmg) {
            TabEncounterHangzhouFmg hangzhouFmg = (TabEncounterHangzhouFmg) fragment;
            // The fragment returns true when it handled the press itself; normal back handling
            // runs only otherwise.
            if (hangzhouFmg.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Handles three intent shapes in order: extras holding a serialized PushItem, the OPPO push
     * action with flat extras, and ACTION_VIEW deep links. Anything else, including a null intent,
     * is ignored. Page targets are given as tab positions and pass through
     * setViewPagerCurrentItem.
     */
    private void handlePushAndLinkRoute(Intent intent) {
        if (intent == null) {
            return;
        }
        // Because of the else-if chain, the PushItem branch wins even when the intent's action is
        // also ACTION_VIEW.
        if (intent.getExtras() != null && intent.getExtras().getSerializable("KEY_PUSH_ITEM") != null) {
            Bundle extendBundle = intent.getExtras();
            String taskId = extendBundle.getString("KEY_TASK_ID");
            String messageId = extendBundle.getString("KEY_MESSAGE_ID");
            PushItem pushItem = (PushItem) extendBundle.getSerializable("KEY_PUSH_ITEM");
            if (pushItem != null) {
                // Push types 1, 2, 3, 5, 6 and 7 are handled; any other type opens nothing but
                // still reaches the feedback call below.
                switch (pushItem.getPushType()) {
                    case 1:
                        SimpleNews simpleNews = new SimpleNews();
                        simpleNews.setId(pushItem.getNewsId());
                        simpleNews.setTitle(pushItem.getPushContent());
                        simpleNews.setNewsDesc(pushItem.getNewsDesc());
                        simpleNews.setIsHeadImage(pushItem.getIsHeadImage());
                        simpleNews.setIsLink(pushItem.getIsLink());
                        simpleNews.setNewsType(pushItem.getNewsType());
                        // The link URL is kept only when isLink is 1. Otherwise an empty string is
                        // used both as the news link and as input to the share URL merge.
                        simpleNews.setLinkUrl(pushItem.getIsLink() == 1 ? pushItem.getLinkUrl() : "");
                        String mergeUrl = ShareUrlUtil.mergePushUrl(pushItem.getIsLink() == 1 ? pushItem.getLinkUrl() : "", pushItem.getNewsId(),
                                pushItem.getNewsType());
                        simpleNews.setShareUrl(mergeUrl);
                        simpleNews.setCommentCount(pushItem.getCommentNum() + "");
                        StatisticsUtil.getInstance().openPushMessage(messageId, pushItem.getNewsId(), "", "", pushItem.getTitle());
                        NewsSkipUtils.skipToNewsPage(this, simpleNews);
                        break;
                    case 2:
                        MsgCenterActivity.openSelfWithSelectPage(this, 0);
                        StatisticsUtil.getInstance().openPushMessage("", "", "", "", "消息中心");
                        break;
                    case 3:
                        MsgCenterActivity.openSelfWithSelectPage(this, 1);
                        StatisticsUtil.getInstance().openPushMessage("", "", "", "", "评论");
                        break;
                    case 5:
                        HotSearchActivity.launcher(this);
                        break;
                    case 6:
                        setViewPagerCurrentItem(0, true);
                        // The page is switched first, then the channel id is posted as
                        // JumpHomeChannel; type 6 targets tab 0 and type 7 targets tab 1.
                        jumpChannelFragment(pushItem.getChannelId());
                        break;
                    case 7:
                        setViewPagerCurrentItem(1, true);
                        jumpChannelFragment(pushItem.getChannelId());
                        break;
                }
            }
            // Feedback is sent for every PushItem intent after routing, using the task and message
            // ids read from the extras; either id is null if its key is absent.
            PushManager.getInstance().sendFeedbackMessage(this, taskId, messageId, 90002);
        } else if ("android.intent.action.oppopush".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            // This branch reads flat extras instead of a PushItem; without extras there is nothing
            // to route.
            if (bundle == null) {
                return;
            }
            switch (bundle.getInt("pushType")) {
                case 1:
                    SimpleNews simpleNews = new SimpleNews();
                    simpleNews.setId(bundle.getString("newsId"));
                    // Here pushTitle becomes the title and pushContent the description, whereas
                    // the PushItem branch uses getPushContent as the title.
                    simpleNews.setTitle(bundle.getString("pushTitle"));
                    simpleNews.setNewsDesc(bundle.getString("pushContent"));
                    simpleNews.setIsHeadImage(bundle.getInt("isHeadImage"));
                    simpleNews.setIsLink(bundle.getInt("isLink"));
                    simpleNews.setNewsType(bundle.getInt("newsType"));
                    simpleNews.setLinkUrl(bundle.getInt("isLink") == 1 ? bundle.getString("linkUrl") : "");
                    String mergeUrl = ShareUrlUtil.mergePushUrl(bundle.getInt("isLink") == 1 ? bundle.getString("linkUrl") : "", bundle.getString("newsId"), bundle.getInt("newsType"));
                    simpleNews.setShareUrl(mergeUrl);
                    NewsSkipUtils.skipToNewsPage(this, simpleNews);
                    StatisticsUtil.getInstance().openPushMessage("", simpleNews.getId(), simpleNews.getChannelId(), simpleNews.getChannelName(), simpleNews.getTitle());
                    break;
                case 2:
                    MsgCenterActivity.openSelfWithSelectPage(this, 0);
                    StatisticsUtil.getInstance().openPushMessage("", "", "", "", "消息中心");
                    break;
                case 3:
                    MsgCenterActivity.openSelfWithSelectPage(this, 1);
                    StatisticsUtil.getInstance().openPushMessage("", "", "", "", "评论");
                    break;
                case 5:
                    HotSearchActivity.launcher(this);
                    break;
                case 6:
                    setViewPagerCurrentItem(0, true);
                    jumpChannelFragment(bundle.getString("channelId"));
                    break;
                case 7:
                    setViewPagerCurrentItem(1, true);
                    jumpChannelFragment(bundle.getString("channelId"));
                    break;
            }
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // A deep link is routed only when it has a URI with a non-empty host and a non-null
            // scheme and path; otherwise nothing happens.
            Uri uri = intent.getData();
            if (uri != null) {
                if (!TextUtils.isEmpty(uri.getHost())) {
                    if (uri.getScheme() != null && uri.getPath() != null) {
                        // The two app schemes are routed by path, and unknown paths are ignored.
                        // Any other scheme goes to the else branch, which treats the URI as a news
                        // link.
                        if (uri.getScheme().equals("hangplus") || uri.getScheme().equals("hangplus-test")) {
                            switch (uri.getPath()) {
                                case "/news": //新闻详情
                                    SimpleNews linkNews = new SimpleNews();
                                    linkNews.setId(uri.getQueryParameter("id"));
                                    linkNews.setTitle(uri.getQueryParameter("title"));
                                    String isLink = uri.getQueryParameter("isLink");
                                    // A non-numeric isLink is ignored, which leaves the SimpleNews
                                    // default in place.
                                    if (isLink != null) {
                                        try {
                                            linkNews.setIsLink(Integer.parseInt(isLink));
                                        } catch (NumberFormatException ignored) {
                                        }
                                    }
                                    linkNews.setLinkUrl(uri.getQueryParameter("linkUrl"));
                                    linkNews.setShareUrl(uri.getQueryParameter("linkUrl"));
                                    // Only the presence of the parameter matters: ?isHeadImage=0
                                    // still yields 1 because the value is never parsed, and a
                                    // missing or empty parameter yields 0.
                                    linkNews.setIsHeadImage(TextUtils.isEmpty(uri.getQueryParameter("isHeadImage")) ?
                                            0 : 1);
                                    NewsSkipUtils.skipToNewsPage(this, linkNews);
                                    break;
                                case "/tab": //主 tab
                                    // The to parameter names a tab by title. 区县 goes to tab 1, 杭州号
                                    // and 韵味杭州 go to tab 2, and 我 goes to tab 4, which is pager
                                    // page 3. 服务 and unknown values leave the page unchanged.
                                    String tab = uri.getQueryParameter("to");
                                    if (null!=tab) {
                                        switch (tab){
                                            case "区县":
                                                setViewPagerCurrentItem(1, true);
                                                break;
                                            case "杭州号":
                                                setViewPagerCurrentItem(2, true);
                                                break;
                                            case "韵味杭州":
                                                setViewPagerCurrentItem(2, true);
                                                break;
                                            case "服务":
                                                break;
                                            case "我":
                                                setViewPagerCurrentItem(4, true);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                   break;
                                case "/home-channel":
                                    //首页频道
                                    setViewPagerCurrentItem(0, true);
                                    jumpChannelFragment(uri.getQueryParameter("id"));
                                    break;
                                case "/county-channel": //区县频道
                                    setViewPagerCurrentItem(1, true);
                                    jumpChannelFragment(uri.getQueryParameter("id"));
                                    break;
                                case "/hot-news": //热点
                                    HotSearchActivity.launcher(this);
                                    break;
                                case "/ywhz":
                                    //传了id就打开详情，否则切换到对应tab
                                    String ywhzId = uri.getQueryParameter("id");
                                    if (ywhzId != null && !ywhzId.isEmpty()) {
                                        ShareYunweiHangzhouDetailActivity.Companion.actionStart(this, ywhzId);
                                    } else {
                                        setViewPagerCurrentItem(2, true);
                                    }
                                    break;
                                case "/ywhz/user":
                                    String userId = uri.getQueryParameter("id");
                                    // Without a non-empty id this link does nothing.
                                    if (userId != null && !userId.isEmpty()) {
                                        UserPageActivity.Companion.actionStart(this,userId);
                                    }
                                    break;

                                case "/profile":
                                    setViewPagerCurrentItem(4, true);
                                    break;
                                case "/qa/home":
                                    // Nothing is switched here directly; onChangeTab receives this
                                    // event and changes page only if the event's index is 2.
                                    EventBus.getDefault().post(new JumpHangzhouHao());
                                    break;
                                case "/qa/topic":
                                    QADetailActivity.actionStart(this, uri.getQueryParameter("id"));
                                    break;
                                case "/qa/question":
                                    // createQuestionDetailUrl returns null when the id is missing
                                    // or empty, and that null is what gets passed on.
                                    NewsSkipUtils.skipOuterLink(this, createQuestionDetailUrl(uri.getQueryParameter("id")));
                                    break;
                            }
                        } else {
                            // Links with other schemes read the url parameter, not linkUrl, for
                            // both the link and the share URL, and isLink is left unset.
                            SimpleNews simpleNews = new SimpleNews();
                            simpleNews.setId(uri.getQueryParameter("id"));
                            simpleNews.setTitle(uri.getQueryParameter("title"));
                            simpleNews.setLinkUrl(uri.getQueryParameter("url"));
                            simpleNews.setShareUrl(uri.getQueryParameter("url"));
                            simpleNews.setIsHeadImage(TextUtils.isEmpty(uri.getQueryParameter("isHeadImage")) ?
                                    0 : 1);
                            NewsSkipUtils.skipToNewsPage(this, simpleNews);
                        }
                    }
                }
            }
        }
    }

    private void jumpChannelFragment(String channelId) {
        // Posts on the default EventBus for subscribers to select the channel; a null id is passed
        // through as is.
        EventBus.getDefault().post(new JumpHomeChannel(channelId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The red dot is requested again on every resume, so returning from another screen
        // refreshes it; the result arrives in showRedDotTag.
        mPresenter.requestRedDotTag();
    }

    @Override
    public void showRedDotTag(RedDotEntity redDotEntity) {
        // A null result leaves both the dot and the static flag as they were.
        if (redDotEntity != null) {
            // Re-broadcasts the entity so other EventBus subscribers get the same data.
            EventBus.getDefault().post(redDotEntity);
            // showRed == 1 shows the dot on tab 4; any other value hides it.
            setMineTabRedPointShow(redDotEntity.getShowRed() == 1);
            isInitNeedRedPoint = redDotEntity.getPointValue() > 0;
        }
    }

    /**
     * The contract's loading, message, launch and kill callbacks are empty in this activity.
     */
    @Override public void showLoading() {
    }

    @Override public void hideLoading() {
    }

    @Override public void showMessage(String message) {
    }

    @Override public void launchActivity(Intent intent) {
    }

    @Override public void killMyself() {
    }

    /**
     * Shows the policy page in a WebView inside a dialog. Agreeing stores version as the latest
     * checked privacy version, and disagreeing finishes the activity. AlertDialog is cancelable by
     * default, so dismissing it any other way records nothing.
     */
    @Override public void showPrivacyDialog(int version) {
        WebView webView = new WebView(this);
        webView.loadUrl("https://api.newsapp.example/app/policy.html");

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(webView);
        dialog.setTitle(R.string.privacy_title);
        dialog.setPositiveButton(getString(R.string.privacy_confirm), (dialog1, which) -> {
            HPUtils.setLatestCheckedPrivacyVersion(this, version);
        });

        dialog.setNegativeButton(getString(R.string.privacy_disagree), (dialog1, which) -> finish());

        dialog.show();
    }

    /**
     * Builds the update manager with the app's HTTP adapter and theme color and starts a check;
     * the library handles the result.
     */
    private void checkVersion() {
        new UpdateAppManager.Builder().setActivity(this)
                .setHttpManager(new UpdateAppHttpUtil())
                .setUpdateUrl("xxx")
                .setThemeColor(getResources().getColor(R.color.main_app_txt_color))
                .build()
                .update();
    }

    /**
     * Asks the presenter to check the privacy version; showPrivacyDialog is the contract callback
     * that takes a version.
     */
    private void checkPrivacyPolicy() {
        mPresenter.checkPrivacyVersion();
    }

    /**
     * Creates pages from mClassName by class name. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the visible page reaches RESUMED, and the others stay STARTED.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Only page 1 receives arguments, namely is_area set to true; every other page gets
            // null arguments.
            if (position == 1) {
                //根据数据的位置 取出来对应的fragment中
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_area", true);
                return Fragment.instantiate(MainActivity.this, mClassName[position].getName(), bundle);
            } else {
                return Fragment.instantiate(MainActivity.this, mClassName[position].getName(), null);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            //表示 底部按钮的文本
            return position < mTitles.length ? getString(mTitles[position]) : "";
        }

        /**
         * Four pages come from mClassName, while the bar has five tabs.
         */
        @Override
        public int getCount() {
            //tab的个数  底部按钮的个数
            return mClassName.length;
        }
    }

    /**
     * Keeps the bar in step with page changes made from code, such as deep links, pushes and the
     * middle button.
     */
    class MainPagerChangerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // 将位置映射到正确的图标索引
            int tabPosition = mapViewPagerPositionToTabPosition(position);
            // For example, page 3 maps to tab 4, so the last tab is highlighted and its title is
            // the one logged.
            mTabLayout.setCurrentTab(tabPosition);
            updateZhengWuQuanTabState(position == 2); // 2 是中间的 ViewPager 位置
            // The navigation click is logged with the tab's title, so the mapped tab index is used
            // rather than the page index.
            StatisticsUtil.getInstance().clickNavigationBar(getString(mTitles[tabPosition]));
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * Handles taps on the five-slot bar; reselecting a tab does nothing.
     */
    class MianTabSelectListener implements OnTabSelectListener {

        @Override public void onTabSelect(int position) {
            // Tab 3 never changes page; it only opens the chat screen.
            if (position == 3) {
                // 直接启动 ChatActivity
                ChatActivity.launch(MainActivity.this);
                return;
            }

            // Tab 4 becomes page 3, and tabs 0 to 2 keep their index.
            int viewPagerPosition = mapTabPositionToViewPagerPosition(position);
            mViewPager.setCurrentItem(viewPagerPosition, true);
            updateZhengWuQuanTabState(viewPagerPosition == 2);
            // Releases any playing video on every page-changing tap.
            GSYVideoManager.releaseAllVideos();
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    /**
     * Converts a tab index to a pager index. 0, 1 and 2 stay the same, 3 returns the current page
     * so the move has no effect, and 4 becomes 3. Values above 4 pass through unchanged.
     */
    private int mapTabPositionToViewPagerPosition(int tabPosition) {
        if (tabPosition == 3) {
            return mViewPager.getCurrentItem(); // 保持当前位置
        } else if (tabPosition == 4) {
            return 3; // "我" 对应于 ViewPager 的第4个位置
        }
        return tabPosition;
    }

    /**
     * Inverse for pages: 3 becomes 4 and 0 to 2 stay the same, so tab 3 is never produced.
     */
    private int mapViewPagerPositionToTabPosition(int viewPagerPosition) {
        if (viewPagerPosition == 3) {
            return 4; // ViewPager 的第4个位置对应于 "我"
        }
        return viewPagerPosition;
    }

    /**
     * Callers always pass a tab position. For example, setViewPagerCurrentItem(4, true) lands on
     * page 3, and onPageSelected then maps it back to tab 4 to update the bar.
     */
    private void setViewPagerCurrentItem(int tabPosition, boolean smoothScroll) {
        int viewPagerPosition = mapTabPositionToViewPagerPosition(tabPosition);
        mViewPager.setCurrentItem(viewPagerPosition, smoothScroll);
    }

    /**
     * 更新政务圈按钮的选中状态
     *
     * @param selected 是否选中
     */
    private void updateZhengWuQuanTabState(boolean selected) {
        // The selected color follows the current gray flag; the unselected color is the same in
        // both modes.
        if (selected) {
            // 获取当前是否为灰度模式
            boolean isGrayMode = mIsGrayScaleMode;
            // 根据当前模式获取正确的颜色资源ID
            int colorResId = isGrayMode ? R.color.main_page_selected_gray : R.color.main_page_selected;
            tvZhengWuQuanTab.setTextColor(getResources().getColor(colorResId));
        } else {
            tvZhengWuQuanTab.setTextColor(getResources().getColor(R.color.main_page_unselected));
        }
    }

    /**
     * Over 180 ms, slides the bottom bar and the middle button down by their heights to hide them,
     * or back to 0 to show them. Each ends as GONE or VISIBLE only when its animation finishes.
     */
    public void showOrHideNav(boolean isShow) {
        // Made visible first so that a bar left GONE by an earlier hide can be seen while it
        // slides back in.
        mBottonView.setVisibility(View.VISIBLE);
        if (!isShow) {
            mBottonView.animate()
                    .translationY(mBottonView.getHeight())
                    .setDuration(180)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mBottonView.setTranslationY(mTabLayout.getHeight());
                            mBottonView.setVisibility(View.GONE);
                        }
                    });
            tabZhengWuQuan.animate()
                    .translationY(tabZhengWuQuan.getHeight())
                    .setDuration(180)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            tabZhengWuQuan.setTranslationY(tabZhengWuQuan.getHeight());
                            tabZhengWuQuan.setVisibility(View.GONE);
                        }
                    });
        } else {
            mBottonView.animate()
                    .translationY(0)
                    .setDuration(180)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mBottonView.setVisibility(View.VISIBLE);
                            mBottonView.setTranslationY(0);
                        }
                    });
            tabZhengWuQuan.animate()
                    .translationY(0)
                    .setDuration(180)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            tabZhengWuQuan.setVisibility(View.VISIBLE);
                            tabZhengWuQuan.setTranslationY(0);
                        }
                    });
        }
    }

    /**
     * Tab 4 is the last tab; showDot adds a plain dot and hideMsg clears it.
     */
    private void setMineTabRedPointShow(boolean isShow) {
        if (isShow) {
            mTabLayout.showDot(4);
        } else {
            mTabLayout.hideMsg(4);
        }
    }

    /**
     * Builds the question page URL with the question id and the current user id as encoded query
     * values. An empty or null id returns null before any encoding. URLEncoder.encode without a
     * charset uses the platform default charset.
     */
    private String createQuestionDetailUrl(String questionId) {
        if (TextUtils.isEmpty(questionId)) {
            // 没有问题ID 直接返回
            return null;
        }

        return "https://api.newsapp.example/qa/h5question"
                + "?question=" + URLEncoder.encode(questionId)
                + "&userId=" + URLEncoder.encode(HPUtils.getHPUserId(this));
    }
}
