/*
 * Hosts one news article screen, either as a web-based news detail page or as a speech playback
 * page, with a shared bottom bar for likes, comments, sharing and font size. The launcher methods
 * pack a SimpleNews into a bundle, and initBundle reads it back into the id, head-image and
 * large-image flags. initWidget, then initData, use those flags to pick the top bar and to create
 * or restore the matching fragment. The presenter's like query feeds handleHasLike, which fills
 * the bottom bar. Callbacks from the page and event-bus events drive sign-up, lottery, coupon,
 * red-packet and reload flows.
 */
package com.telratec.mvp.ui.news.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerNewsDetailComponent;
import com.telratec.di.module.news.NewsDetailModule;
import com.telratec.event.EnterNameSuccessEvent;
import com.telratec.event.RefreshNewsDetailEvent;
import com.telratec.event.UserInfoEditEvent;
import com.telratec.mvp.contract.news.NewsDetailContract;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.DisticketEntity;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.params.ShareInfo;
import com.telratec.mvp.model.entity.user.LotteyEntity;
import com.telratec.mvp.presenter.news.NewsDetailPresenter;
import com.telratec.mvp.ui.news.fragment.NewsDetailFragment;
import com.telratec.mvp.ui.news.widget.GradualTopBar;
import com.telratec.mvp.ui.speak.fragment.SpeechDetailFragment;
import com.telratec.mvp.ui.speak.util.MusicUtils;
import com.telratec.mvp.ui.splash.SplashActivity;
import com.telratec.mvp.ui.user.activity.LotteryResultActivity;
import com.telratec.mvp.ui.user.activity.PocketAllListActivity;
import com.telratec.mvp.ui.widget.AdjustNewsDetailTextSizePopup;
import com.telratec.mvp.ui.widget.DetailsBottomBar;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.dialog.ConfirmDialog;
import com.telratec.mvp.ui.widget.dialog.CustomProgressDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.Preconditions;
import com.dravator.xinhuasdk.utils.UiUtils;

import io.reactivex.functions.Consumer;

import java.net.URLEncoder;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class NewsDetailActivity extends HBaseTitleActivity<NewsDetailPresenter> implements NewsDetailContract.View,
        NewsDetailFragment.NewsDetailActivityCommunicationBridge, DetailsBottomBar.OnItemCallBackListener {

    /**
     * Label shown on the title bar's right button when the loaded page reports it can be closed;
     * an empty string hides the label.
     */
    private static final String WAP_CLOSE = "关闭";
    private static final String NEWS_DETAIL_PREFIX = "https://apiv4.newsportal.example/app/v600/news/detail?id=";
    private static final String USER_ID = "userId";
    private static final String CLIENT_LABLE = "clientLable";
    /**
     * One dialog instance is reused for every hint or confirm prompt, so a second prompt replaces
     * the text and listener of the first.
     */
    ConfirmDialog mHintDialog;
    @BindView(R.id.gradualTopBar)
    GradualTopBar gradualTopBar;
    @BindView(R.id.mBottomCommentBar)
    DetailsBottomBar mDetailsBottomBar;
    @BindView(R.id.tvStandMode)
    TextView tvStandMode;
    private boolean isHeadImage;
    /**
     * Scroll distance in pixels over which the gradual top bar fades from transparent to opaque.
     */
    private static final float VALUE = 500.0f;
    private NewsDetailFragment mNewsDetailFragment;
    private SpeechDetailFragment mSpeechDetailFragment;
    private String mNewsId;
    private boolean isLargeImage;
    private SimpleNews mSimpleNews;
    private Gson gson = new Gson();
    private CustomProgressDialog customProgressDialog;

    /**
     * True when launched from speech playback; it selects SpeechDetailFragment instead of
     * NewsDetailFragment and leaves mNewsDetailFragment null, which disables font-size changes,
     * web back navigation and share-info merging.
     */
    private boolean isShowSpeech;

    /**
     * Does nothing when the context or news is null or the news id is empty, so the screen never
     * opens without an id to build its URL from. The bundle key must match the one read in
     * initBundle.
     */
    public static void launcher(Context context, SimpleNews simpleNews) {
        if (null != context && null != simpleNews && !TextUtils.isEmpty(simpleNews.getId())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_KEY_SIMPLENEWS", simpleNews);
            PageSkip.startActivity(context,"/news/newDetailActivity",bundle);
        }
    }

    /**
     * Same as the two-argument launcher but also stores the speech flag that initBundle reads,
     * defaulting to false when absent.
     */
    public static void launcher(Context context, SimpleNews simpleNews, boolean isFromSpeech) {
        if (null != context && null != simpleNews && !TextUtils.isEmpty(simpleNews.getId())) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_KEY_SIMPLENEWS", simpleNews);
            bundle.putBoolean("BUNDLE_KEY_IS_FROM_SPEECH", isFromSpeech);
            PageSkip.startActivity(context,"/news/newDetailActivity",bundle);
        }
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewsDetailComponent
                .builder()
                .appComponent(appComponent)
                .newsDetailModule(new NewsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // With no bundle, returns false without reaching the parent's handling. A bundle lacking
        // the news leaves mNewsId null, so createNewsDetailUrl later yields null.
        if (null != bundle) {
            mSimpleNews = bundle.getParcelable("BUNDLE_KEY_SIMPLENEWS");
            isShowSpeech = bundle.getBoolean("BUNDLE_KEY_IS_FROM_SPEECH", false);
            if (mSimpleNews != null) {
                mNewsId = mSimpleNews.getId();
                // Flags are stored as integers where only 1 means true; any other value, including
                // 0, counts as false.
                isHeadImage = mSimpleNews.getIsHeadImage() == 1;
                isLargeImage = mSimpleNews.getIsLargeImage() == 1;
            }
            return super.initBundle(bundle);
        }
        return false;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // A translucent window pixel format is set before the bars and fragments are laid out.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // initTitle hides every bar first, and selectPageNavBarStyle then shows exactly one of
        // them, so this order matters; swapping the calls would leave all bars hidden.
        initTitle();
        selectPageNavBarStyle(isHeadImage);
        // In read-only mode a banner is shown whose click opens the splash screen.
        if (HPUtils.isOnlyReadMode(this)) {
            tvStandMode.setVisibility(View.VISIBLE);
        } else {
            tvStandMode.setVisibility(View.GONE);
        }
        tvStandMode.setOnClickListener(view -> SplashActivity.actionStart(NewsDetailActivity.this));
    }

    @Subscriber
    public void onRefreshNewsDetailEvent(RefreshNewsDetailEvent tRefreshNewsDetailEvent) {
        // Switches this screen to the track now playing in MusicUtils, if any, and then re-queries
        // like state for the resulting id. With no current track the old news is kept and simply
        // refreshed.
        SimpleNews currentTrack = MusicUtils.getCurrentTrack();
        if (currentTrack != null) {
            mSimpleNews = currentTrack;
            mNewsId = mSimpleNews.getId();
            isHeadImage = mSimpleNews.getIsHeadImage() == 1;
            isLargeImage = mSimpleNews.getIsLargeImage() == 1;
        }
        mPresenter.hasLike(mNewsId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Speech mode overrides the choice made in initWidget: it always shows the plain title
        // bar, without divider, whatever the head-image flag was.
        if (isShowSpeech) {
            mTitleBar.setVisibility(View.VISIBLE);
            gradualTopBar.setVisibility(View.GONE);
            mViewDivider.setVisibility(View.GONE);
            // The comment input showing or hiding toggles the speech fragment's comment area; the
            // cast assumes mFragment is the speech fragment, which this branch ensures.
            mDetailsBottomBar.setInputViewStateListener(new DetailsBottomBar.InputViewStateListener() {
                @Override
                public void onDisplay(String replyMSG) {
                    ((SpeechDetailFragment) mFragment).setCommentVisibie(true);
                }

                @Override
                public void onDismiss(String replyMSG) {
                    ((SpeechDetailFragment) mFragment).setCommentVisibie(false);
                }
            });
            // Looking the fragment up by class-name tag first reuses the instance restored after
            // recreation instead of stacking a second copy.
            mFragment = findFragment(SpeechDetailFragment.class.getName());
            if (mFragment == null) {
                mFragment = SpeechDetailFragment.newInstance(mSimpleNews);
                mSpeechDetailFragment = (SpeechDetailFragment) mFragment;
                addFragment(R.id.llNewsDetailfragment, mFragment, SpeechDetailFragment.class.getName());
            }
        } else {
            mFragment = findFragment(NewsDetailFragment.class.getName());
            if (mFragment == null) {
                // The URL is built only when no fragment exists; a restored fragment keeps
                // whatever URL it already had.
                String url = createNewsDetailUrl(mNewsId);
                mFragment = NewsDetailFragment.newInstance(mSimpleNews, url, NewsDetailActivity.this);
                mNewsDetailFragment = (NewsDetailFragment) mFragment;
                addFragment(R.id.llNewsDetailfragment, mFragment, NewsDetailFragment.class.getName());
            }
            // Reassigned outside the null check so that a fragment restored by findFragment is
            // also reachable through mNewsDetailFragment.
            mNewsDetailFragment = (NewsDetailFragment) mFragment;
        }


        mDetailsBottomBar.setOnSizeChangeListener(new AdjustNewsDetailTextSizePopup.OnSizeChangeListener() {
            @Override
            public void onSizeChange(float size) {
                // Font size changes apply only to the news fragment; in speech mode this field is
                // null and the change is ignored.
                if (mNewsDetailFragment != null) {
                    mNewsDetailFragment.changeNewsContentFontSize(size);
                }
            }
        });
        // Starts the presenter query whose result arrives in handleHasLike and configures the
        // bottom bar; until then the bar has no news or item listener set.
        mPresenter.hasLike(mNewsId);
    }

    @Override
    protected void onClickEmptyLayout() {
        super.onClickEmptyLayout();
        // With a connection the empty layout is hidden; without one it stays visible with error
        // type 1.
        if (DeviceUtils.hasInternet(this)) {
            mEmptyLayout.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setErrorType(1);
        }
    }

    /**
     * 创建新闻详情URL
     */
    private String createNewsDetailUrl(String newsId) {
        // An empty or null id yields a null URL rather than a request without an id.
        if (TextUtils.isEmpty(newsId)) {
            return null;
        }
        String hpUserId = HPUtils.getHPUserId(NewsDetailActivity.this);
        String clientLable = HPUtils.getClientLable(NewsDetailActivity.this);

        // Only the user id and client label are URL-encoded, using the single-argument
        // URLEncoder.encode and its platform default charset, which turns a space into plus. The
        // id is appended as given. For id 42 and user id "a b", the result is the prefix, then 42,
        // then the userId parameter with value a+b, then the clientLable parameter.
        return NEWS_DETAIL_PREFIX + newsId
                + "&" + USER_ID + "=" + URLEncoder.encode(hpUserId)
                + "&" + CLIENT_LABLE + "=" + URLEncoder.encode(clientLable);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void showLoading(String content) {
        showLoadDialog(content);
    }

    /**
     * Intentionally empty: loading without a message shows nothing; only the overload with text
     * opens the progress dialog.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        hindLoadDialog();
    }

    @Override
    public void showMessage(String message) {

        // Empty or null messages are dropped instead of showing a blank toast.
        if (!TextUtils.isEmpty(message)) {
            FontSongToast.showShort(message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initTitle() {
        // Left buttons on both bars go through backAction, so a back tap first walks back the web
        // history. Right or close buttons finish the page at once.
        mTitleBar.setLeftBtnOnlyImage(R.mipmap.new_detail_top_back);
        mTitleBar.setLeftBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backAction();
            }
        });
        // The right button starts with no text; onPageFinished later sets or clears the close
        // label.
        mTitleBar.setRightBtnOnlyText("");
        mTitleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.black));
        mTitleBar.setRightBtnOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageSkip.finishActivity(NewsDetailActivity.this);
            }
        });

        // Starts fully transparent; onSChanged raises the alpha as the content scrolls.
        gradualTopBar.setAlphaPercentage(0.0f);

        gradualTopBar.setOnBackEvent(new GradualTopBar.OnBackEvent() {
            @Override
            public void goBack() {
                backAction();
            }
        });
        gradualTopBar.setOnClosePagerEvent(new GradualTopBar.OnClosePagerEvent() {
            @Override
            public void closePager() {
                PageSkip.finishActivity(NewsDetailActivity.this);
            }
        });
        // All bars are hidden here and one is revealed afterwards by selectPageNavBarStyle or
        // initData.
        mTitleBar.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);
        gradualTopBar.setVisibility(View.GONE);

    }

    /**
     * A head-image article gets the fading overlay bar; every other article gets the plain title
     * bar plus its divider.
     */
    private void selectPageNavBarStyle(boolean isHeadImage) {
        if (isHeadImage) {
            gradualTopBar.setVisibility(View.VISIBLE);
        } else {
            mTitleBar.setVisibility(View.VISIBLE);
            mViewDivider.setVisibility(View.VISIBLE);
        }
    }

    private void backAction() {
        // Steps back inside the web page while it has history, and only closes the screen once no
        // web history remains or no news fragment exists.
        if (mNewsDetailFragment != null && mNewsDetailFragment.canWebBack()) {
            mNewsDetailFragment.webBack();
        } else {
            PageSkip.finishActivity(NewsDetailActivity.this);
        }
    }

    /**
     * Called by the news fragment when a page finishes loading; closeable shows the close control
     * on both bars so the user can leave without walking back through every page.
     */
    @Override
    public void onPageFinished(final boolean closeable) {
        if (closeable) {
            if (gradualTopBar != null) {
                gradualTopBar.setPagerCloseVisibility(View.VISIBLE);
            }
            mTitleBar.setRightBtnOnlyText(WAP_CLOSE);
        } else {
            if (gradualTopBar != null) {
                gradualTopBar.setPagerCloseVisibility(View.GONE);
            }
            mTitleBar.setRightBtnOnlyText("");
        }
    }

    /**
     * Called on each scroll of the news content. Within 50 dp of the top, the bottom bar takes
     * style 0 for large-image articles or 1 otherwise, and is shown again. Further down it always
     * uses style 1.
     */
    @Override
    public void onSChanged(int l, int t, int oldl, int oldt) {
        if (t < DeviceUtils.dpToPixel(this, 50f)) {
            if (isLargeImage) {
                mDetailsBottomBar.setBarStyle(0);
            } else {
                mDetailsBottomBar.setBarStyle(1);
            }
            mDetailsBottomBar.show();
        } else {
            mDetailsBottomBar.setBarStyle(1);
        }
        if (gradualTopBar != null && gradualTopBar.getVisibility() == View.VISIBLE) {
            // The alpha is distanceY over VALUE, capped at 1. For t of 250 and oldl of 0,
            // distanceY is 250 and alpha is 0.5; at 600 the cap gives full opacity.
            int distanceY = t - oldl;
            if (distanceY <= VALUE) {
                gradualTopBar.setAlphaPercentage((float) distanceY / VALUE);
            } else {
                gradualTopBar.setAlphaPercentage(1f);
            }
        }
    }


    /**
     * 显示提示对话框
     */
    private void showHintDialog(String tip, String msg, String cancel, String ok, final ConfirmDialog.OnActionBtnClickListener listener) {
        // The dialog is created once on first use and then reused; a prompt already on screen is
        // updated in place rather than shown again.
        if (mHintDialog == null) {
            mHintDialog = new ConfirmDialog(NewsDetailActivity.this);
        }
        // The dialog setter takes the confirm text before the cancel text, the reverse of this
        // method's parameter order.
        mHintDialog.setDigViewTxt(tip, msg, ok, cancel);
        mHintDialog.setTextColor(R.color.main_blue_txt_color, R.color.main_blue_txt_color, 0, R.color.main_black_txt_color);
        mHintDialog.setActionBtnClickListener(listener);
        if (!mHintDialog.isShowing()) {
            mHintDialog.show();
        }
    }

    /**
     * Bridge callbacks from the page post their work with runOnUiThread so view, dialog and
     * activity calls run on the UI thread whatever thread calls them.
     */
    @Override
    public void triggerReply(String commentID, String commentUserID, String commentUserName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDetailsBottomBar.onRelpyComment(commentID, commentUserID, commentUserName);
            }
        });
    }

    @Override
    public void signUp(String activityId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sign-up, lottery, coupon and red-packet actions all require hasWeafareRights;
                // when it is false, the action is dropped with no retry.
                if (hasWeafareRights()) {
                    EnterNameActivity.launcher(NewsDetailActivity.this, activityId);
                }
            }
        });
    }

    @Override
    public void award() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hasWeafareRights()) {
                    // Lottery uses this screen's news id, not an id from the page; the result
                    // returns through handleLotteyRet.
                    mPresenter.activityLottey(mNewsId, "抽奖中...");
                }
            }
        });
    }

    @Override
    public void coupon(String couponId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hasWeafareRights()) {
                    mPresenter.askDistk(couponId);
                }
            }
        });
    }

    @Override
    public void redPacket(String packetId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (hasWeafareRights()) {
                    PocketAllListActivity.luncher(NewsDetailActivity.this, packetId);
                }
            }
        });
    }

    @Override
    public void handleHasLike(LikeEntry likeEntity) {
        // A null result leaves the bottom bar unconfigured, including no item listener, so share
        // clicks are not delivered.
        if (likeEntity == null) return;
        mSimpleNews.setHasLike(likeEntity.getHasLike());
        mSimpleNews.setNewsComment(likeEntity.getAllowComment());
        mSimpleNews.setLikes("" + likeEntity.getLikeNums());
        mDetailsBottomBar.setSimpleNews(mSimpleNews);
        // Sharing is hidden only when allowShare is exactly "0"; any other value, including null,
        // shows the share button.
        int allowShare = "0".equals(likeEntity.getAllowShare()) ? View.GONE : View.VISIBLE;
        mDetailsBottomBar.setIvShareVisiable(allowShare);
        // Resets the bar style to match the initial scroll position, the same rule onSChanged uses
        // near the top.
        mDetailsBottomBar.setBarStyle(isLargeImage ? 0 : 1);
        mDetailsBottomBar.setItemListener(this);
        // 是否可以点赞
        if ("0".equals(likeEntity.getAllowPraise())) {
            mDetailsBottomBar.setLikeBtnUnable();
        }
    }

    @Override
    public void handleAddLike(boolean isSucceed) {

    }

    @Override
    public void handleAppConfig(GappConfigEntity configEntity) {

    }

    @Override
    public void handleLotteyRet(LotteyEntity lotteyEntity) {
        LotteryResultActivity.luncher(this,lotteyEntity);
    }

    @Override
    public void handleDisticketRet(DisticketEntity disticketEntity) {
        // A null coupon result shows nothing. On success, confirm opens the user's discount list
        // and cancel dismisses the shared dialog.
        if (disticketEntity == null) return;
        showHintDialog("", "领取成功", "确定", "去看看", new ConfirmDialog.OnActionBtnClickListener() {
            @Override
            public void onSure() {
                PageSkip.startActivity(NewsDetailActivity.this,"/user/discountMyListActivity");
            }

            @Override
            public void onCancel() {
                if (null != mHintDialog) {
                    mHintDialog.dismiss();
                }
            }
        });
    }

    @Override
    @Deprecated
    public void handleCommentRet(CommentEntity commentEntity, boolean isSuccess) {

    }

    /**
     * Forwards the page's request to the presenter, which answers through the given listener.
     */
    @Override
    public void get3DAuthInfo(String requestJson, NewsDetailPresenter.GetHostPermissionListener listener) {
        mPresenter.get3DAuthInfo(requestJson, listener);
    }


    /**
     * Two-step flow: an in-app explanation popup comes first, and only after the user confirms is
     * the runtime CALL_PHONE permission requested. If granted, the dialer places the call to the
     * number in resources; if denied, nothing happens.
     */
    public void callPhone() {
        RxPermissions mRxPermissions = new RxPermissions(this);
        new XPopup.Builder(this)
                .asConfirm("本应用想获取您拨打电话的权限", "为了您正常联系我们，请允许本应用使用您的拨打电话权限",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mRxPermissions
                                        .request(Manifest.permission.CALL_PHONE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (aBoolean) {
                                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(getResources().getString(R.string.call_phone_number)));
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                            }
                        })
                .show();
    }


    /**
     * Returns true only for a logged-in user whose status is 1. A logged-out user gets false with
     * no prompt. Any other status gets false plus a frozen-account dialog whose confirm button
     * starts callPhone.
     */
    private boolean hasWeafareRights() {
        if (HPUtils.isLogin(NewsDetailActivity.this)) {
            if (HPUtils.getHPUser(NewsDetailActivity.this).getUserStatus() == 1) {
                return true;
            } else {
                showHintDialog("提示", "您的账号已被冻结，请联系我们，电话55501234"
                        , "取消", "确定", new ConfirmDialog.OnActionBtnClickListener() {

                            @Override
                            public void onSure() {
                                callPhone();
                            }

                            @Override
                            public void onCancel() {
                                if (null != mHintDialog) {
                                    mHintDialog.dismiss();
                                }
                            }
                        });
            }
        }
        return false;
    }


    private void showLoadDialog(String content) {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(this);
        }
        // Falls back to the default loading text when no message is given.
        if (!TextUtils.isEmpty(content)) {
            customProgressDialog.show(content);
        } else {
            customProgressDialog.show(getResources().getString(R.string.loading_data));
        }
    }

    private void hindLoadDialog() {
        // Dismisses only a dialog that exists and is showing, so calling this before any
        // showLoading or twice in a row is harmless.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    /**
     * After a profile edit or a successful sign-up, the page is reloaded with a freshly built URL
     * so the user id and client label parameters reflect the current user.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(UserInfoEditEvent updateUserInfoEvent) {
        if (mNewsDetailFragment != null) {
            mNewsDetailFragment.reloadUrl(createNewsDetailUrl(mNewsId));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(EnterNameSuccessEvent enterNameSuccessEvent) {
        if (mNewsDetailFragment != null) {
            mNewsDetailFragment.reloadUrl(createNewsDetailUrl(mNewsId));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the news fragment so it receives results of activities started
        // on its behalf; in speech mode this field is null and nothing is forwarded.
        if (null != mNewsDetailFragment) {
            mNewsDetailFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onElementClick(DetailsBottomBar.ElementType type) {
        // Read-only mode blocks every bottom-bar action with a toast before any type is checked.
        if (HPUtils.isOnlyReadMode(this)) {
            ToastUtils.showShort(getString(R.string.feature_unavailable_toast));
            return;
        }
        if (type.equals(DetailsBottomBar.ElementType.ACTION_SHARE)) {
            // Share data is merged only when the page has a title. The page title comes first,
            // then each non-empty field of the page's share JSON overrides the matching news
            // field. Empty or missing fields keep the earlier values.
            if (mNewsDetailFragment != null && !TextUtils.isEmpty(mNewsDetailFragment.getCurrentTitle())) {
                mSimpleNews.setTitle(mNewsDetailFragment.getCurrentTitle());
                String shareInfo = mNewsDetailFragment.getShareInfo();
                if (null != shareInfo) {
                    ShareInfo info = gson.fromJson(shareInfo, ShareInfo.class);
                    if (null != info.getTitle() && !"".equals(info.getTitle())) {
                        mSimpleNews.setTitle(info.getTitle());
                    }
                    if (null != info.getImage() && !"".equals(info.getImage())) {
                        mSimpleNews.setHeadImage(info.getImage());
                    }
                    if (null != info.getShareUrl() && !"".equals(info.getShareUrl())) {
                        mSimpleNews.setShareUrl(info.getShareUrl());
                    }
                    if (null != info.getExtraText() && !"".equals(info.getExtraText())) {
                        mSimpleNews.setNewsDesc(info.getExtraText());
                    }
                    if (null != info.getTimeSource() && !"".equals(info.getTimeSource())) {
                        mSimpleNews.setTimeSource(info.getTimeSource());
                    }
                }
                // Pushes the merged news back into the bottom bar, which presumably reads it when
                // sharing.
                mDetailsBottomBar.setSimpleNews(mSimpleNews);
            }
        }
    }

    @Override
    public void onCommentSucc(String str) {
        if (mNewsDetailFragment != null) {
            // After a comment is posted, the javascript: URL runs the page's refreshComment
            // function instead of reloading the page.
            mNewsDetailFragment.reloadUrl("javascript:refreshComment()");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the bottom bar release its own resources when the screen is destroyed.
        if (null != mDetailsBottomBar) {
            mDetailsBottomBar.onDestroy();
        }
    }

}
