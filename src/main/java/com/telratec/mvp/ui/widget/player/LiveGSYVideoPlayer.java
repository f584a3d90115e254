/*
 * Live-stream player built on the GSY standard player, laid out from video_layout_cover, with a
 * cover image, optional title and a fullscreen copy. setUp marks m3u8, rtmp and rtsp URLs as live.
 * setViewShowState and setProgressAndTimeShowState read that flag to keep the total time, seek bar
 * and bottom progress bar out of view for such streams. The thumbnail can be shown through
 * setViewShowState but is only hidden by onSurfaceUpdated once frames arrive.
 * startWindowFullscreen and cloneParams carry the live and right-icon flags to the fullscreen
 * player.
 */
package com.telratec.mvp.ui.widget.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telratec.R;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.io.File;

/**
 * 直播视频播放器
 */
public class LiveGSYVideoPlayer extends StandardGSYVideoPlayer {

    protected ImageView mCoverImage;
    /**
     * When true, the fullscreen copy shows mRightImageView; cloneParams passes it along.
     */
    protected boolean mShowRightIcon = false;

    protected LinearLayout linTop;
    protected LinearLayout layout_bottom;

    protected ImageView ivDisableClickPlay;

    protected View.OnClickListener mRightMoreListener;

    /**
     * 列表封面title
     */
    protected TextView mVideoListCoverTitle;

    /**
     * Set by loadCoverImage; an empty value makes onError show the empty-URL toast.
     */
    protected String mCoverOriginUrl;

    /**
     * Only init reads this; the setter below updates it.
     */
    protected boolean isShowTitleForSmallWindow = false;

    /**
     * Decided in setUp. When true, total time, seek bar and bottom progress bar stay hidden
     * because the stream has no fixed length.
     */
    protected boolean isLiveAddress;

    /**
     * Stored by setUp before the base call, then used to test for live prefixes.
     */
    protected String mUrl;

    public LiveGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveGSYVideoPlayer(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        mVideoListCoverTitle = findViewById(R.id.tvVideoCoverTitle);
        mRightImageView = (ImageView) findViewById(R.id.imageViewRight);
        linTop = findViewById(R.id.layout_top);
        layout_bottom = findViewById(R.id.layout_bottom);
        ivDisableClickPlay = findViewById(R.id.ivDisableClickPlay);

        // Start with the top bar and bottom progress bar hidden; show the thumbnail only before
        // playback (state -1 or normal) or after an error.
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        if (mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        //全屏
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startWindowFullscreen(mContext, true, true);
            }
        });

        if (isShowTitleForSmallWindow) {
            getTitleTextView().setVisibility(VISIBLE);
        } else {
            getTitleTextView().setVisibility(GONE);
        }
    }

    /**
     * 加载封面
     *
     * @param url Url of cover image.
     */
    public void loadCoverImage(String url) {
        // Kept so onError can test whether a cover was ever set; the placeholder shows until the
        // image loads.
        mCoverOriginUrl = url;
        ImageLoader.with(mContext)
                .placeHolder(R.mipmap.iv_default_16_9)
                .scale(1)
                .load(url)
                .into(mCoverImage);
    }

    /**
     * @param url       Url of cover image.
     * @param isGrascle 是否黑白滤镜
     */
    public void loadCoverImage(String url, boolean isGrascle) {
        mCoverOriginUrl = url;
        // The builder is held so the grayscale filter can be applied before into() loads the
        // image.
        SingleConfig.ConfigBuilder configBuilder = ImageLoader.with(mContext)
                .placeHolder(R.mipmap.iv_default_16_9)
                .scale(1)
                .load(url);
        if (isGrascle) {
            configBuilder.grayscaleFilter();
        }
        configBuilder.into(mCoverImage);
    }

    public void hideTopAndBottomLayout() {
        linTop.setVisibility(View.INVISIBLE);
        layout_bottom.setVisibility(View.INVISIBLE);
        // Setting a listener, even an empty one, makes the view clickable, so it swallows taps
        // that would otherwise reach the player.
        ivDisableClickPlay.setVisibility(VISIBLE);
        ivDisableClickPlay.setOnClickListener(v -> {

        });
    }

    public ImageView getIvDisableClickPlay() {
        return ivDisableClickPlay;
    }

    //加载列表封面title
    public void loadListCoverTitle(boolean flag) {
        if (flag) {
            mVideoListCoverTitle.setVisibility(View.VISIBLE);
        } else {
            mVideoListCoverTitle.setVisibility(View.GONE);
        }
        // Copies the current mTitle, so later title changes are not reflected without another
        // call.
        mVideoListCoverTitle.setText(mTitle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    protected void updateStartImage() {
        // Only ImageView buttons change. Playing gets the pause drawable; error and every other
        // state get the play icon.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.video_play_normal);
            } else {
                imageView.setImageResource(R.mipmap.video_play_normal);
            }
        }
    }

    protected ImageView mRightImageView;

    public ViewGroup getRlTop() {
        return mTopContainer;
    }

    public void setFullscreenButtonHide() {
        mFullscreenButton.setVisibility(GONE);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // Keep the top bar hidden after the base error handling.
        setViewShowState(mTopContainer, INVISIBLE);
        // One toast per error, chosen in order: no network, then an empty cover URL, otherwise a
        // generic playback failure.
        if (!DeviceUtils.hasInternet(getContext())) {
            FontSongToast.showShort(R.string.current_net_error);
            return;
        }
        if (TextUtils.isEmpty(mCoverOriginUrl)) {
            FontSongToast.showShort(R.string.tips_empty_video_url);
            return;
        }
        FontSongToast.showShort(R.string.tips_fail_play_video);
    }

    @Override
    protected void addTextureView() {
        // Uses CustomRenderView in place of the default render view, passing this player twice as
        // callbacks along with the base rendering fields.
        this.mTextureView = new CustomRenderView();
        this.mTextureView.addView(
                getContext(),
                this.mTextureViewContainer,
                this.mRotate,
                this,
                this,
                this.mEffectFilter,
                this.mMatrixGL,
                this.mRenderer,
                this.mMode);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Frames are now being drawn, so the cover goes away; this is done directly because
        // setViewShowState refuses to hide the thumbnail.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Hide requests for the thumbnail are ignored; only VISIBLE reaches the base method.
        if (view == mThumbImageViewLayout) {
            if (visibility == VISIBLE) {
                super.setViewShowState(view, visibility);
            }
            return;
        }

        // Showing the bottom bar first applies the live rules. For example, a non-live URL makes
        // current time, total time and seek bar all visible.
        if (view == mBottomContainer && visibility == VISIBLE) {
            setProgressAndTimeShowState(this, isLiveAddress);
        }

        // A live stream gets GONE for the bottom progress bar, and the base call is skipped.
        if (view == mBottomProgressBar && visibility == VISIBLE) {
            if (isLiveAddress) {
                mBottomProgressBar.setVisibility(GONE);
                return;
            }
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();

        // The bottom bar stays hidden while preparing and after startAfterPrepared.
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    /**
     * 添加右侧点击事件
     */
    public void addRightMoreListener(View.OnClickListener onClickListener) {
        mRightMoreListener = onClickListener;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both players must be this class for the casts to succeed. The click listener is not
        // copied; startWindowFullscreen sets it from this instance.
        LiveGSYVideoPlayer sf = (LiveGSYVideoPlayer) from;
        LiveGSYVideoPlayer st = (LiveGSYVideoPlayer) to;
        st.mShowRightIcon = sf.mShowRightIcon;
        st.isLiveAddress = sf.isLiveAddress;
    }

    public void setShowRightIcon(boolean show) {
        mShowRightIcon = show;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Works on the fullscreen copy returned by the base. The right icon and this instance's
        // listener apply only when the copy has the flag, is fullscreen and has the view. The
        // title and time views always follow this player's mTitle and live flag.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            LiveGSYVideoPlayer sampleCoverVideo = (LiveGSYVideoPlayer) gsyBaseVideoPlayer;
            if (sampleCoverVideo.mShowRightIcon) {
                if (sampleCoverVideo.mIfCurrentIsFullscreen) {
                    if (sampleCoverVideo.mRightImageView != null) {
                        sampleCoverVideo.mRightImageView.setVisibility(View.VISIBLE);
                        if (mRightMoreListener != null) {
                            sampleCoverVideo.mRightImageView.setOnClickListener(mRightMoreListener);
                        }
                    }
                }
            }
            sampleCoverVideo.getTitleTextView().setVisibility(View.VISIBLE);
            sampleCoverVideo.getTitleTextView().setText(mTitle);
            setProgressAndTimeShowState(sampleCoverVideo, isLiveAddress);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        if (super.setUp(url, cacheWithPlay, cachePath, title)) {
            if (mUrl.contains(".m3u8") || mUrl.startsWith("rtmp") || mUrl.startsWith("rtsp")) {
                isLiveAddress = true;
            } else {
                isLiveAddress = false;
            }
            return true;
        }
        return false;
    }

    protected void setProgressAndTimeShowState(LiveGSYVideoPlayer sampleCoverVideo, boolean isLiveAddress) {
        // Acts on the passed player, so the fullscreen copy can be adjusted. Current time is
        // always visible; total time and seek bar only for non-live sources.
        if (isLiveAddress) {
            sampleCoverVideo.mCurrentTimeTextView.setVisibility(View.VISIBLE);
            sampleCoverVideo.mTotalTimeTextView.setVisibility(View.INVISIBLE);
            sampleCoverVideo.mProgressBar.setVisibility(View.INVISIBLE);
        } else {
            sampleCoverVideo.mCurrentTimeTextView.setVisibility(View.VISIBLE);
            sampleCoverVideo.mTotalTimeTextView.setVisibility(View.VISIBLE);
            sampleCoverVideo.mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 自动播放时播放完触发
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Hide the top bar again after the base completion handling.
        setViewShowState(mTopContainer, INVISIBLE);
    }

    /**
     * 播放完触发
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        setViewShowState(mTopContainer, INVISIBLE);
    }

    /**
     * 设置小窗口是否显示标题
     */
    public void setShowTitleForSmallWindow(boolean showTitle) {
        // False is only recorded; a title already visible stays visible.
        isShowTitleForSmallWindow = showTitle;
        if (showTitle) {
            getTitleTextView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏底部控制栏
     */
    public void hideBottomView() {
        // Zero height keeps the bottom bar collapsed even when a later visibility change makes it
        // VISIBLE.
        ViewGroup.LayoutParams layoutParams = mBottomContainer.getLayoutParams();
        layoutParams.height = 0;
        mBottomContainer.setLayoutParams(layoutParams);
    }
}
