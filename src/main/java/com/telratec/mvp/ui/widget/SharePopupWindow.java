/*
 * Shows a full-screen share sheet for one news item, anchored to the bottom of the activity, whose
 * panel slides up over a background that fades in. A tap above the panel reverses both animations
 * before closing. After construction, initAndShow must be called: it stores the item and callback,
 * inflates and shows the window, sets the title, hides buttons by the flags and the news type, and
 * wires the click handlers. Buttons copy the share URL, ask the callback to refresh, open the
 * poster screen, share a web link through the Umeng ShareAction, or open a text-size popup.
 * Copying and sharing both report statistics, and a share can also report a score through the
 * callback.
 */
package com.telratec.mvp.ui.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.telratec.R;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.score.ScoreAddParam;
import com.telratec.mvp.ui.news.activity.NewsPosterActivity;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePopupWindow extends PopupWindow{

    /**
     * Slide distance of the panel in pixels, set in initView as 250dp times the screen density, so
     * a density of 3.0 gives 750. It stays null until initView runs, and startContentAnim unboxes
     * it, so the animations must not start earlier.
     */
    private Float CONTENT_HEIGHT;
    /**
     * Both the fade and the slide share this interpolator, so they decelerate in step over the
     * same 300 ms.
     */
    private Interpolator mAnimationInterpolator = new DecelerateInterpolator(1.6f);
    private final Long ANIMATION_DURATION = 300l;
    /**
     * The background fades between 0.1 and 0.6 alpha: upward when showing, downward when
     * dismissing.
     */
    private final Float BACKGROUND_SHOW_ALPHA = 0.6f;
    private final Float BACKGROUND_DISMISS_ALPHA = 0.1f;
    private Activity mActivity;
    private View mMenuView;
    private SimpleNews mSimpleNews;
    private String mTitle;
    /**
     * Both flags are unboxed in setBtnVisible, so they must be non-null.
     */
    private Boolean mIsShowRefresh;
    private Boolean mIsShowSocials;
    /**
     * Set in initAndShow. It may be null, and each use checks it first.
     */
    private SharePopupWindowCallBack mTriggerScoreListener;
    /**
     * Read only when the text-size popup reports a change, so a listener set after the popup opens
     * still receives that change.
     */
    AdjustNewsDetailTextSizePopup.OnSizeChangeListener onSizeChangeListener;
    /**
     * When true, initView hides the whole third-party share row.
     */
    private boolean fromScan;

    public void setOnTextSizeChangeListener(AdjustNewsDetailTextSizePopup.OnSizeChangeListener onSizeChangeListener) {
        this.onSizeChangeListener = onSizeChangeListener;
    }

    public SharePopupWindow(
            Activity activity, Boolean mIsShowRefresh, Boolean mIsShowSocials, String mTitle) {
        this(activity, mIsShowRefresh, mIsShowSocials, mTitle, false);
    }

    /**
     * Only stores the arguments. Nothing is inflated or shown until initAndShow.
     */
    public SharePopupWindow(
            Activity activity, Boolean mIsShowRefresh, Boolean mIsShowSocials, String mTitle, boolean fromScan) {
        super(activity);
        this.mActivity = activity;
        this.mTitle = mTitle;
        this.mIsShowRefresh = mIsShowRefresh;
        this.mIsShowSocials = mIsShowSocials;
        this.fromScan = fromScan;
    }

    /**
     * The order is required: initView creates mMenuView, which the next three calls look up views
     * in. setBtnVisible also reads simpleNews, so it must be non-null.
     */
    public void initAndShow(SimpleNews simpleNews, SharePopupWindowCallBack sharePopupWindowCallBack) {
        this.mSimpleNews = simpleNews;
        this.mTriggerScoreListener = sharePopupWindowCallBack;
        initView();
        showTitle();
        setBtnVisible();
        bindEvent();
    }

    /**
     * Both animations start together, but only the slide's end calls dismiss(), so the window
     * stays up until the panel has left the screen.
     */
    public void dismissWithAnimation() {
        startBackGroundAnim(false, null);
        startContentAnim(false, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {dismiss();}
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    private void initView() {
        CONTENT_HEIGHT = 250 * mActivity.getResources().getDisplayMetrics().density;
        mMenuView = View.inflate(mActivity, R.layout.widget_share, null);
        //设置弹出窗体的View
        setContentView(mMenuView);
        //设置弹出窗体的宽
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获得焦点
        setFocusable(true);

        // 显示PopupWindow
        showAtLocation(getActivityRootView(), Gravity.BOTTOM, 0, 0);
        // These run after showAtLocation, so the panel starts below the screen and the background
        // starts faint at the moment the window appears.
        startBackGroundAnim(true, null);
        startContentAnim(true, null);

        // The listener sits on the full-screen root, so event.getY and the panel's getTop share
        // one coordinate frame. With the panel top at 1200 px, a release at y 800 dismisses, while
        // a release at 1500 does nothing. Returning true consumes every touch that reaches the
        // root.
        mMenuView.setOnTouchListener((v, event) -> {
            int height = mMenuView.findViewById(R.id.popup_layout).getTop();
            float y2 = event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y2 < height) {
                    dismissWithAnimation();
                }
            }
            return true;
        });
        // 扫码进来的文章详情,不显示第三方分享
        LinearLayout linear = mMenuView.findViewById(R.id.lin_third_share);
        // Only the row's visibility changes here. The buttons inside it are also hidden by
        // setBtnVisible when socials are off.
        if (fromScan) {
            linear.setVisibility(View.GONE);
        } else {
            linear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first child of the content frame is the activity's own layout root, which serves as the
     * anchor for showAtLocation.
     */
    private ViewGroup getActivityRootView() {
        return (ViewGroup) ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Builds a new AlphaAnimation on each call. fillAfter keeps the end alpha after it finishes,
     * and the listener is attached only when given.
     */
    private void startBackGroundAnim(Boolean isShow, Animation.AnimationListener animationListener) {
        AlphaAnimation a = null;
        if (isShow) {
            a = new AlphaAnimation(BACKGROUND_DISMISS_ALPHA, BACKGROUND_SHOW_ALPHA);
        } else {
            a = new AlphaAnimation(BACKGROUND_SHOW_ALPHA, BACKGROUND_DISMISS_ALPHA);
        }
        a.setDuration(ANIMATION_DURATION);
        a.setFillAfter(true);
        a.setInterpolator(mAnimationInterpolator);
        if (animationListener != null) {
            a.setAnimationListener(animationListener);
        }
        FrameLayout frameLayout = mMenuView.findViewById(R.id.mShareBackground);
        frameLayout.startAnimation(a);
    }

    /**
     * Moves the panel on Y from CONTENT_HEIGHT to 0 to show it, and from 0 to CONTENT_HEIGHT to
     * hide it. fillAfter holds the final offset.
     */
    private void startContentAnim(Boolean isShow, Animation.AnimationListener animationListener) {
        TranslateAnimation t = null;
        if (isShow) {
            t = new TranslateAnimation(0, 0, CONTENT_HEIGHT, 0);
        } else {
            t = new TranslateAnimation(0, 0, 0, CONTENT_HEIGHT);
        }
        t.setDuration(ANIMATION_DURATION);
        t.setFillAfter(true);
        t.setInterpolator(mAnimationInterpolator);
        if (animationListener != null) {
            t.setAnimationListener(animationListener);
        }
        LinearLayout linearLayout = mMenuView.findViewById(R.id.popup_layout);
        linearLayout.startAnimation(t);
    }

    private void showTitle() {
        TextView mShareTitle = mMenuView.findViewById(R.id.mShareTitle);
        // A null or empty title hides the title view instead of showing blank text.
        if (mTitle != null && !mTitle.isEmpty()) {
            mShareTitle.setVisibility(View.VISIBLE);
            mShareTitle.setText(mTitle);
        } else {
            mShareTitle.setVisibility(View.GONE);
        }
    }

    private void setBtnVisible() {
        if (!mIsShowRefresh) {
            mMenuView.findViewById(R.id.mShareRefresh).setVisibility(View.GONE);
        }
        if (!mIsShowSocials) {
            mMenuView.findViewById(R.id.mShareQQ).setVisibility(View.GONE);
            mMenuView.findViewById(R.id.mShareCircle).setVisibility(View.GONE);
            mMenuView.findViewById(R.id.mShareDing).setVisibility(View.GONE);
            mMenuView.findViewById(R.id.mShareWechat).setVisibility(View.GONE);
            mMenuView.findViewById(R.id.mShareWeibo).setVisibility(View.GONE);
        }
        // The poster button shows only for the listed types, and only when the list image or the
        // head image is non-null. Here an empty string counts as present, while shareToPlatform
        // skips empty images.
        int newsType = mSimpleNews.getNewsType();
        // 海报需要有图片，没有图片就禁止生成
        if (newsType == 0 || newsType == 9 || newsType == 12
                || newsType == 3 || newsType == 4 || newsType == 5 || newsType == 6 || newsType == 7) {
            if (mSimpleNews.getListImg() == null && mSimpleNews.getHeadImage() == null) {
                mMenuView.findViewById(R.id.mSharePoster).setVisibility(View.GONE);
            } else {
                mMenuView.findViewById(R.id.mSharePoster).setVisibility(View.VISIBLE);
            }
        } else {
            mMenuView.findViewById(R.id.mSharePoster).setVisibility(View.GONE);
        }
    }

    /**
     * Every handler closes the window with a plain dismiss(), without the slide animation.
     */
    private void bindEvent() {
        // 复制链接
        mMenuView.findViewById(R.id.mShareCopy).setOnClickListener((view) -> {
            copyLink();
            dismiss();
        });
        // 刷新页面
        mMenuView.findViewById(R.id.mShareRefresh).setOnClickListener((view) -> {
            if (mTriggerScoreListener != null) {
                mTriggerScoreListener.refreshPage();
            }
            dismiss();
        });
        // 生成海报
        mMenuView.findViewById(R.id.mSharePoster).setOnClickListener((view) -> {
            toNewsPosterActivity();
            dismiss();
        });
        // 新浪微博
        mMenuView.findViewById(R.id.mShareWeibo).setOnClickListener((view) -> {
            shareToPlatform(SHARE_MEDIA.SINA);
            dismiss();
        });
        // QQ
        mMenuView.findViewById(R.id.mShareQQ).setOnClickListener((view) -> {
            shareToPlatform(SHARE_MEDIA.QQ);
            dismiss();
        });
        // 微信朋友圈
        mMenuView.findViewById(R.id.mShareCircle).setOnClickListener((view) -> {
            shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            dismiss();
        });
        // 微信
        mMenuView.findViewById(R.id.mShareWechat).setOnClickListener((view) -> {
            shareToPlatform(SHARE_MEDIA.WEIXIN);
            dismiss();
        });
        // 钉钉
        mMenuView.findViewById(R.id.mShareDing).setOnClickListener((view) -> {
            shareToPlatform(SHARE_MEDIA.DINGTALK);
            dismiss();
        });
        // The sheet closes first, and then the text-size popup opens on the same activity.
        mMenuView.findViewById(R.id.mChangeFontSize).setOnClickListener((view) -> {
            dismiss();
            new XPopup.Builder(mActivity)
                    .asCustom(new AdjustNewsDetailTextSizePopup(mActivity, new AdjustNewsDetailTextSizePopup.OnSizeChangeListener() {
                        @Override
                        public void onSizeChange(float size) {
                            // Sizes are forwarded only when a listener has been set with
                            // setOnTextSizeChangeListener.
                            if (onSizeChangeListener!=null){
                                onSizeChangeListener.onSizeChange(size);
                            }
                        }
                    }))
                    .show();
        });
    }

    /**
     * Copies the share URL as plain text under the label "Copied Text".
     */
    private void copyLink() {
        String link = mSimpleNews.getShareUrl();
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", link);
        // Any exception from the clipboard is swallowed, so the statistics call and the toast
        // still run even if nothing was copied.
        try {
            clipboard.setPrimaryClip(clip);
        } catch (Exception ex) {}
        StatisticsUtil.getInstance().articleClickExceptShare(
                "A0030",
                mSimpleNews.getChannelId(),
                mSimpleNews.getChannelName(),
                mSimpleNews.getId(),
                mSimpleNews.getTitle(),
                mSimpleNews.getShareUrl());
        Toast.makeText(mActivity, "链接已复制到您的剪切板", Toast.LENGTH_SHORT).show();
        dismissWithAnimation();
    }

    private void shareToPlatform(SHARE_MEDIA platform) {
        // The web link takes its title only when that title is non-empty. The description falls
        // back to a string resource when null or empty. The thumbnail prefers the head image over
        // the list image, and there is none when both are empty.
        UMWeb web = new UMWeb(mSimpleNews.getShareUrl());
        if (mSimpleNews.getTitle() != null && !mSimpleNews.getTitle().isEmpty()) {
            web.setTitle(mSimpleNews.getTitle());
        }
        if (mSimpleNews.getNewsDesc() == null || mSimpleNews.getNewsDesc().isEmpty()) {
            web.setDescription(mActivity.getString(R.string.share_empty_desc));
        } else {
            web.setDescription(mSimpleNews.getNewsDesc());
        }
        if (mSimpleNews.getHeadImage() != null && !mSimpleNews.getHeadImage().isEmpty()) {
            UMImage thumb = new UMImage(mActivity, mSimpleNews.getHeadImage());
            web.setThumb(thumb);
        } else if (mSimpleNews.getListImg() != null && !mSimpleNews.getListImg().isEmpty()) {
            UMImage thumb = new UMImage(mActivity, mSimpleNews.getListImg());
            web.setThumb(thumb);
        }

        new ShareAction(mActivity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    // Runs when the share begins, not when it succeeds, so the score and
                    // statistics are reported even if the user later cancels.
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                        // 分享时增加积分
                        if (TextUtils.isEmpty(mSimpleNews.getId()) || !HPUtils.isLogin(mActivity, false)) {
                            // 只登陆后可以计算分享
                        } else {
                            ScoreAddParam param = new ScoreAddParam(mActivity, 2);
                            param.setNewsId(mSimpleNews.getId());
                            if (mTriggerScoreListener != null) {
                                mTriggerScoreListener.tigger(mActivity, param, false);
                            }
                        }
                        // Maps the chosen SHARE_MEDIA to the label sent to statistics. A constant
                        // missing from this switch leaves the label null.
                        String platfromStr = null;
                        switch (platform) {
                            case QQ:
                                platfromStr = "qq";
                                break;
                            case QZONE:
                                platfromStr = "qqZone";
                                break;
                            case WEIXIN:
                                platfromStr = "wechat";
                                break;
                            case WEIXIN_CIRCLE:
                                platfromStr = "CircleOfFriends";
                                break;
                            case SINA:
                                platfromStr = "weiBo";
                                break;
                            case DINGTALK:
                                platfromStr = "dingding";
                                break;
                        }
                        StatisticsUtil.getInstance().articleClickShare(
                                platfromStr,
                                mSimpleNews.getId(),
                                mSimpleNews.getChannelId(),
                                mSimpleNews.getChannelName(),
                                mSimpleNews.getTitle(),
                                mSimpleNews.getShareUrl()
                        );
                    }

                    // The result, cancel and error callbacks are empty, so nothing reacts to how
                    // the share ends.
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                    }
                }).share();
    }

    /**
     * Hands the whole news item to the poster screen through its actionStart helper.
     */
    private void toNewsPosterActivity() {
        NewsPosterActivity.actionStart(mActivity, mSimpleNews);
    }

    /**
     * refreshPage is called by the refresh button. tigger is called when a share starts, with the
     * score parameter and false.
     */
    public interface SharePopupWindowCallBack {
        void refreshPage();
        void tigger(Context ctx, ScoreAddParam param, boolean tag);
    }
}
