/*
 * Shows an activity detail page: a collapsible top area holding either a cover image pair or a
 * video player, a tab pager with a details tab and, when comments are allowed, an interaction tab,
 * and a bottom like and share bar. The id arrives in the bundle. initData adds the details tab and
 * asks the presenter for config and like state, and handleHasLike then requests the header data.
 * The header reply, handled in handleActionDetailTop, picks picture or video mode and builds the
 * top view. Failures before the header arrives show a retry screen that restarts from the
 * like-state request, and the shared GSY player is paused, resumed or released only when its play
 * tag matches this page's.
 */
package com.telratec.mvp.ui.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telratec.R;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.news.DaggerActionDetailComponent;
import com.telratec.di.module.news.ActionDetailModule;
import com.telratec.mvp.contract.news.ActionDetailContract;
import com.telratec.mvp.model.entity.base.BaseResult;
import com.telratec.mvp.model.entity.comment.CommentEntity;
import com.telratec.mvp.model.entity.main.GappConfigEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.ActionDetailsMenuItem;
import com.telratec.mvp.model.entity.news.LikeEntry;
import com.telratec.mvp.model.entity.news.ReportHeaderBean;
import com.telratec.mvp.presenter.news.ActionDetailPresenter;
import com.telratec.mvp.ui.comment.fragment.ChatListRecycViewFragment;
import com.telratec.mvp.ui.news.adapter.ActionPagerAdapter;
import com.telratec.mvp.ui.news.widget.ReportPlayViewAnimation;
import com.telratec.mvp.ui.widget.DetailsBottomBar;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.dialog.CommentAddTransDialog;
import com.telratec.mvp.ui.widget.player.BarragePlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.UiUtils;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.viewpager.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * <des>活动详情页面</des>
 */
public class ActionDetailActivity extends HBaseActivity<ActionDetailPresenter> implements ActionDetailContract.View {

    /**
     * Mode of the top area, chosen from the header's news type by getFaceMediaType; the animation
     * listeners read it, so picture behaviour applies until a header reply switches it.
     */
    enum ActionType {
        //图片模式，视频模式
        ACTION_MODE_PICTURE, ACTION_MODE_VIDEO
    }


    @BindView(R.id.flTopContainer)
    FrameLayout fl_topContain;
    @BindView(R.id.tvActivityName)
    TextView tvActivityName;

    @BindView(R.id.rlTopContent)
    RelativeLayout rlTopContent;
    @BindView(R.id.ivCompressArrow)
    ImageView ivCompressArrow;
    @BindView(R.id.llBlackGround)
    LinearLayout llVideoMaskView;
    @BindView(R.id.iv_videoPalyWhite)
    ImageView iv_videoPalyWhite;
    @BindView(R.id.tv_videoHint)
    TextView tv_videoHint;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.actionDetailBottomBar)
    DetailsBottomBar detailsBottomBar;
    /**
     * Comment input dialog; handleCommentRet clears its text only when it is set.
     */
    protected CommentAddTransDialog mCommentInpuntView;


    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.fixedViewPager)
    FixedViewPager mViewPager;
    protected ActionPagerAdapter mPagerAdapter;

    protected ActionType actionMode = ActionType.ACTION_MODE_PICTURE;

    /**
     * Tab list for the pager: index 0 is the details tab, index 1 the interaction tab once
     * initChatTab adds it.
     */
    protected List<ActionDetailsMenuItem> mMenuDatas = new ArrayList<>();

    /**
     * Play tag given to the player in loadVideoPlay; lifecycle and animation code compare the
     * shared GSYVideoManager tag against it so videos of other pages are left alone.
     */
    public static final String TOP_PLAYER_TAG = "actionDetailPlayer";

    protected BarragePlayer mVideoPlayer;
    protected ImageView mIvFace;
    protected ImageView mIvFaceBlur;
    /**
     * Header image URL, set to an empty string when the header has none; used as the picture
     * cover, the video cover and the share image.
     */
    protected String mFaceUrl;

    protected String mId;
    /**
     * True once the collapse animation has finished and false once the expand animation has; the
     * arrow click reads it to pick the next animation.
     */
    protected boolean isVideoRetract = false;
    /**
     * Both animations stay null until the first global layout of rlTopContent supplies its height.
     */
    ReportPlayViewAnimation contentRiseUp;
    ReportPlayViewAnimation contentGoDown;


    /**
     * Starts this page through its route path with the id under key mId, the same key initBundle
     * reads back.
     */
    public static void launcher(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("mId", id);
        PageSkip.startActivity(context, "/news/actionDetailActivity", bundle);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which initData and every presenter callback on this page use.
        DaggerActionDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .actionDetailModule(new ActionDetailModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    /**
     * Bottom bar model, created in handleHasLike only when the like-state reply succeeds with
     * data; handleActionDetailTop adds share fields only if it exists.
     */
    protected SimpleNews mNews;

    /**
     * Null until a successful header reply; showMessage uses this to choose a full-page error over
     * a toast, and the cover click ignores taps until it is set.
     */
    ReportHeaderBean mBasicEntity = null;
    /**
     * Set from the like-state reply's allowComment being 1; decides whether the interaction tab is
     * added.
     */
    protected boolean mIsOpenComment = false;

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            // A missing bundle leaves mId null, and that null is still passed to the presenter
            // calls.
            mId = bundle.getString("mId");
        }
        return super.initBundle(bundle);
    }


    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The pager adapter has to exist before initLiveTab in initData hands it the tab list.
        bindViewPager2Tab();
        initPlayerAnim();
        mEmptyLayout.setNetErrContent(getString(R.string.tips_net_error));
        mEmptyLayout.setNoDataContent(getString(R.string.live_no_action_data));
        // The retry listener sets type 2 again before re-requesting, and the header reply sets
        // type 4.
        mEmptyLayout.setErrorType(2);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The details tab is added first so it always sits at index 0.
        initLiveTab();
        mPresenter.appConfig(this);
        // Only the like-state request starts here; its handler issues the header request.
        mPresenter.hasLike(this,mId);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_action_detail;
    }

    @OnClick({R.id.ivBack, R.id.ivCompressArrow, R.id.llBlackGround})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivCompressArrow:
                // Collapsed area expands, expanded area collapses.
                if (isVideoRetract) {
                    handleVideoState(true);
                } else {
                    handleVideoState(false);
                }
                break;
            case R.id.llBlackGround:
                // Tapping the mask shown over the collapsed area always expands it.
                handleVideoState(true);
                break;
        }
    }

    /**
     * true plays contentGoDown (expand, arrow shows the close icon); false plays contentRiseUp
     * (collapse, arrow shows the open icon).
     */
    private void handleVideoState(boolean rise) {
        if (rise) {
            ivCompressArrow.setImageResource(R.mipmap.close_video_ic);
            rlTopContent.startAnimation(contentGoDown);
        } else {
            ivCompressArrow.setImageResource(R.mipmap.open_video_ic);
            rlTopContent.startAnimation(contentRiseUp);
        }

    }
    //*************************SlidingTabLayout*****************************

    protected void bindViewPager2Tab() {
        mPagerAdapter = new ActionPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps pages on either side alive, so both tabs keep their fragments while switching.
        mViewPager.setOffscreenPageLimit(2);
        slidingTabLayout.setViewPager(mViewPager);

    }

    protected void initLiveTab() {
        // Tab id 0 carries the activity id so its fragment can load the details.
        ActionDetailsMenuItem bean = new ActionDetailsMenuItem(0, "详情");
        bean.setActionId(mId);
        mMenuDatas.add(bean);
        mPagerAdapter.setDatas(mMenuDatas);
        slidingTabLayout.notifyDataSetChanged();
    }


    //**************************顶部动画 ********************************
    @Override
    protected void onResume() {
        super.onResume();
        // Compares the shared manager's current tag with this page's, so a video started by
        // another page is not resumed here.
        if (mVideoPlayer != null && GSYVideoManager.instance().getPlayTag().equals(TOP_PLAYER_TAG)) {
            mVideoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoPlayer != null && GSYVideoManager.instance().getPlayTag().equals(TOP_PLAYER_TAG)) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null && GSYVideoManager.instance().getPlayTag().equals(TOP_PLAYER_TAG)) {
            // Releases every video in the shared manager, but only when this page's player holds
            // the current tag.
            GSYVideoManager.releaseAllVideos();
        }

        if (detailsBottomBar != null) {
            detailsBottomBar.onDestroy();
        }
    }

    protected void initPlayerAnim() {
        // The height is not known before layout, so the animations are built in a one-shot global
        // layout listener.
        rlTopContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        rlTopContent.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        int height = rlTopContent.getHeight();
                        initPlayerAnim(height);
                    }
                });
    }

    protected void initPlayerAnim(int height) {
        // Collapse animation: when it ends isVideoRetract becomes true and the mask is shown; both
        // animations run 500 ms.
        contentRiseUp = new ReportPlayViewAnimation(height, true, rlTopContent);
        contentRiseUp.setDuration(500);
        contentRiseUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // In picture mode the mask turns transparent without the play hint, and the
                // blurred cover is shown over the sharp one.
                if (actionMode == ActionType.ACTION_MODE_PICTURE) {
                    llVideoMaskView.setBackgroundColor(getResources().getColor(R.color.all_transparent));
                    iv_videoPalyWhite.setVisibility(View.GONE);
                    tv_videoHint.setVisibility(View.GONE);
                    if (mIvFaceBlur != null) {
                        mIvFaceBlur.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isVideoRetract = true;
                // In video mode the mask turns dark with the play hint, and this page's video
                // pauses while the area stays collapsed.
                if (actionMode != ActionType.ACTION_MODE_PICTURE) {
                    llVideoMaskView.setBackgroundColor(getResources().getColor(R.color.black_alpha_176));
                    iv_videoPalyWhite.setVisibility(View.VISIBLE);
                    tv_videoHint.setVisibility(View.VISIBLE);
                    if (mVideoPlayer != null && GSYVideoManager.instance().getPlayTag().equals(TOP_PLAYER_TAG)) {
                        mVideoPlayer.onVideoPause();
                    }
                }
                // The mask becomes visible in both modes so a tap on it can expand the area.
                llVideoMaskView.setVisibility(View.VISIBLE);

            }
        });

        contentGoDown = new ReportPlayViewAnimation(height, false, rlTopContent);
        contentGoDown.setDuration(500);
        contentGoDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The mask is hidden as expansion starts, and in picture mode the blurred cover is
                // hidden again.
                llVideoMaskView.setVisibility(View.GONE);
                if (actionMode == ActionType.ACTION_MODE_PICTURE) {
                    if (mIvFaceBlur != null) {
                        mIvFaceBlur.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isVideoRetract = false;
                // Picture mode has no video to resume.
                if (actionMode == ActionType.ACTION_MODE_PICTURE) {
                    return;
                }
                if (mVideoPlayer != null && GSYVideoManager.instance().getPlayTag().equals(TOP_PLAYER_TAG)) {
                    mVideoPlayer.onVideoResume(false);
                }
            }
        });
    }

    //*****************************图片模式*********************************

    /**
     * 加载顶部图片
     */
    private void loadTopPicture(ImageView aImageView, String aPicurl, boolean aNeedBlur, boolean is169) {
        if (aImageView == null) {
            return;
        }
        // The sharp cover gets the 16:9 placeholder, the blurred copy the other default image.
        int errorPic = is169 ? R.mipmap.iv_default_16_9 : R.drawable.action_defult_load;
        // Blur strength is 20 for the blurred copy and 1 otherwise; both loads use scale 3.
        int blur = aNeedBlur ? 20 : 1;
        ImageLoader.with(this)
                .blur(blur)
                .scale(3)
                .placeHolder(errorPic)
                .load(aPicurl)
                .into(aImageView);
    }

    @Override
    public void handleActionDetailTop(BaseResult<ReportHeaderBean> basicInfor) {
        // Type 4 is set whether or not the reply succeeded; only a successful reply with data
        // fills the page.
        mEmptyLayout.setErrorType(4);
        if (basicInfor.isSuccess() && basicInfor.getData() != null) {
            mBasicEntity = basicInfor.getData();
            mFaceUrl = TextUtils.isEmpty(mBasicEntity.getHeadImage()) ? "" : mBasicEntity.getHeadImage();
            // Example: activityNewsType 1 gives picture mode; 4 gives video mode with autoplay
            // allowed; any other value gives video mode without autoplay.
            actionMode = getFaceMediaType(mBasicEntity.getActivityNewsType());
            initTopView(actionMode);
            tvActivityName.setText(mBasicEntity.getNewsTitle());

            if (actionMode == ActionType.ACTION_MODE_VIDEO) {
                // Plays playAddress when it is present, otherwise reviewUrl.
                loadVideoPlay(mBasicEntity.getActivityNewsType() == 4 ? true : false, TextUtils.isEmpty(mBasicEntity.getPlayAddress()) ? mBasicEntity.getReviewUrl() : mBasicEntity.getPlayAddress(), mFaceUrl, mBasicEntity.getNewsTitle());
            }

            //底部分享评论组件
            if (mNews != null) {
                // mNews exists only if handleHasLike built it from a successful reply; otherwise
                // the bottom bar gets no share data.
                mNews.setShareUrl(mBasicEntity.getShareUrl());
                mNews.setTitle(mBasicEntity.getNewsTitle());
                mNews.setNewsDesc(mBasicEntity.getNewsDesc());
                mNews.setListImg(mFaceUrl);
                // The header's allowComment replaces the value taken from the like-state reply;
                // whether the interaction tab exists is not checked again here.
                mNews.setNewsComment(mBasicEntity.getAllowComment());
                Timber.i("活动稿件评论状态：" + "允许==" + (mBasicEntity.getAllowComment() == 1));
                detailsBottomBar.setSimpleNews(mNews);
            }
        }

    }


    /**
     * 获取头像数据类型
     */
    protected ActionType getFaceMediaType(int Type) {
        if (Type == 1) {
            return ActionType.ACTION_MODE_PICTURE;
        } else {
            return ActionType.ACTION_MODE_VIDEO;
        }
    }


    protected void initTopView(ActionType aActionType) {
        if (aActionType == ActionType.ACTION_MODE_PICTURE) {
            createTopImgFace();
        } else {
            createTopVideoFace();
        }
    }

    /**
     * 添加顶部图片头像
     */
    protected void createTopImgFace() {
        // Creating the image pair only once keeps a repeated header reply from stacking more
        // views.
        if (mIvFace != null && mIvFaceBlur != null) {
            return;
        }
        int widthRatio = FrameLayout.LayoutParams.MATCH_PARENT;
        int heightRatio = FrameLayout.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams faceLParams = new FrameLayout.LayoutParams(widthRatio, heightRatio);
        mIvFace = new ImageView(this);
        mIvFaceBlur = new ImageView(this);
        // The blurred copy lies above the sharp one and stays hidden until the collapse animation
        // shows it.
        mIvFaceBlur.setVisibility(View.INVISIBLE);
        mIvFace.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvFaceBlur.setScaleType(ImageView.ScaleType.CENTER_CROP);

        fl_topContain.addView(mIvFace, faceLParams);
        fl_topContain.addView(mIvFaceBlur, faceLParams);
        loadTopPicture(mIvFace, mFaceUrl, false, true);
        loadTopPicture(mIvFaceBlur, mFaceUrl, true, false);
        addIvFaceListener();
    }

    /**
     * 添加顶部视频播放器
     */
    protected void createTopVideoFace() {
        // Only one player is ever added to the container.
        if (mVideoPlayer != null) {
            return;
        }
        int widthRatio = FrameLayout.LayoutParams.MATCH_PARENT;
        int heightRatio = FrameLayout.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams faceLParams = new FrameLayout.LayoutParams(widthRatio, heightRatio);

        mVideoPlayer = new BarragePlayer(this);
        // Height is 0.5625 of the screen width, a 16:9 frame; for example 1080 px wide gives (int)
        // 607.5 = 607 px, centred in the container.
        faceLParams.height = (int) (UiUtils.getScreenWidth(this) * 0.5625);
        faceLParams.gravity = Gravity.CENTER;
        mVideoPlayer.setLayoutParams(faceLParams);
        fl_topContain.addView(mVideoPlayer);
    }

    protected void addIvFaceListener() {
        if (mIvFace == null) {
            return;
        }
        mIvFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBasicEntity == null) {
                    return;
                }
                // A non-zero link flag needs a link URL, and a zero flag needs an associated news
                // id; without the needed field the tap does nothing.
                if (mBasicEntity.getIsLink() != 0) {
                    if (TextUtils.isEmpty(mBasicEntity.getLinkUrl())) {
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(mBasicEntity.getAssociateNewsId())) {
                        return;
                    }
                }
                // The id, type and link fields all go to NewsSkipUtils together.
                SimpleNews news = new SimpleNews();
                news.setId(mBasicEntity.getAssociateNewsId());
                news.setNewsType(mBasicEntity.getAssociateNewsType());
                news.setIsLink(mBasicEntity.getIsLink());
                news.setLinkUrl(mBasicEntity.getLinkUrl());
                NewsSkipUtils.skipToNewsPage(ActionDetailActivity.this, news);
            }
        });
    }

    protected void loadVideoPlay(boolean autoPlay, String aReportUrl, String aReportVideoPicUrl, String aReportTitle) {
        //***********************Gsy设置视频************************
        //先设置自带的GSY参数
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
                .setIsTouchWiget(true)
                //设置播放URL
                .setUrl(TextUtils.isEmpty(aReportUrl) ? "" : aReportUrl)
                .setVideoTitle(aReportTitle)
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayTag(TOP_PLAYER_TAG)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // On completion or error, fullscreen is left first, then every video in
                        // the shared manager is released.
                        if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                            mVideoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                            mVideoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }
                })
                .build(mVideoPlayer);
        // The back button is hidden in the inline view; its listener below leaves fullscreen or
        // closes the page when it is shown.
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        mVideoPlayer.loadCoverImage(aReportVideoPicUrl);

        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoPlayer.startWindowFullscreen(ActionDetailActivity.this, true, true);
            }
        });
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                    mVideoPlayer.onBackFullscreen();
                } else {
                    PageSkip.finishActivity(ActionDetailActivity.this);
                }
            }
        });

        // Autoplay needs both the type-4 flag and Wi-Fi reported open by DeviceUtils; otherwise
        // playback waits for the user.
        if (DeviceUtils.isWifiOpen(this) && autoPlay) {
            mVideoPlayer.startPlayLogic();
        }
    }

    /**
     * Retry handler for the full-page error: sets type 2 and after one second repeats the
     * like-state request, which in turn requests the header again.
     */
    protected View.OnClickListener mEmptyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mEmptyLayout.setErrorType(2);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.hasLike(ActionDetailActivity.this,mId);
                }
            }, 1000);

        }
    };

    //********************************************底部浮动按钮处理
    @Override
    public void handleHasLike(BaseResult<LikeEntry> result) {
        // The header request goes out whatever this reply's outcome, so a failed like-state reply
        // still loads the page.
        mPresenter.getActionDetailTop(ActionDetailActivity.this, mId);
        if (result.isSuccess() && result.getData() != null) {
            detailsBottomBar.setVisibility(View.VISIBLE);
            mNews = new SimpleNews();
            mNews.setId(mId);
            mNews.setHasLike(result.getData().hasLike);
            mNews.setNewsComment(result.getData().getAllowComment());
            // The like count is stored as a string, for example 12 becomes "12".
            mNews.setLikes(result.getData().getLikeNums() + "");
            //是否允许评论
            mIsOpenComment = result.getData().getAllowComment() == 1;
            //是否允许点赞
            if ("0".equals(result.getData().getAllowPraise())) {
                // An allowPraise of "0" disables the like button; any other value, null included,
                // leaves it enabled.
                detailsBottomBar.setLikeBtnUnable();
            }
        }
        // After initLiveTab the list holds 1 item; the first reply allowing comments adds the
        // second, and a later retry sees 2 and adds no duplicate.
        if (mIsOpenComment && mMenuDatas.size() < 2) {
            initChatTab();
        }
    }

    protected void initChatTab() {
        // Tab id 1 sits at index 1, the page handleCommentRet switches to.
        ActionDetailsMenuItem bean = new ActionDetailsMenuItem(1, "互动");
        bean.setActionId(mId);
        mMenuDatas.add(bean);
        mPagerAdapter.notifyDataSetChanged();
        slidingTabLayout.notifyDataSetChanged();
    }



    @Override
    public void handleAppConfig(GappConfigEntity entity) {

    }

    @Override
    public void handleAddLike(BaseResult result) {

    }

    @Override
    public void handleBarrageList(List<CommentEntity> barrageList, long currSizeCount, long currPageNumCount) {

    }

    @Override
    public void handleCommentRet(CommentEntity comment) {
        if (mCommentInpuntView != null) {
            mCommentInpuntView.setDefaultText("");
        }
        //评论成功后重启加载列表数据
        mViewPager.setCurrentItem(1);
        // Page 1 is selected first so that, when it exists, the current fragment is the
        // interaction list to reload.
        Fragment currentFragment = mPagerAdapter.getCurrentFragment();
        if (currentFragment != null && currentFragment instanceof ChatListRecycViewFragment) {
            ((ChatListRecycViewFragment) currentFragment).reload();
        }

    }

    @Override
    public void showMessage(String message) {
        // Before a header has loaded, errors take over the page with a retry; afterwards they only
        // show a toast, with the network error text as fallback.
        if (mBasicEntity == null) {
            mEmptyLayout.setErrorType(1);
            if (message != null) {
                mEmptyLayout.setErrorMessage(message);
            }
            mEmptyLayout.setOnLayoutClickListener(mEmptyListener);
        } else {
            mEmptyLayout.setErrorType(4);
            FontSongToast.showShort(message != null ? message : getString(R.string.tips_net_error));
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
