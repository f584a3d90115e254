/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player view. It plays its URL
 * through GSYVideoManager's MediaPlayer, shows the controls of its layout (found by the library's
 * id names: start, back, fullscreen, lock_screen, title, current, total, progress,
 * bottom_progressbar, loading, layout_top, layout_bottom, surface_container, thumb; built in code
 * when getLayoutId() is 0), and goes through the states the project's players override hooks of.
 * Fullscreen is a copy of the player (made with its (Context, Boolean) constructor) laid over the
 * activity's content view. There are no touch gestures besides taps.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import moe.codeest.enviews.ENDownloadView;

/**
 * In the library this code is spread over a chain of classes (GSYTextureRenderView, GSYVideoView,
 * GSYVideoControlView, then GSYBaseVideoPlayer); this stub puts it all in one class, so only the
 * hooks shown here can be overridden.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener,
        IGSYSurfaceListener, MeasureHelper.MeasureFormVideoParamsListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * Fixed in this stub, while the library's 2500 ms default can be changed with
     * setDismissControlTime.
     */
    private static final int DISMISS_CONTROL_TIME = 2500;
    private static final int NO_ORIENTATION = -100;

    protected Context mContext;
    /** -1 until setUp. */
    protected int mCurrentState = -1;
    protected boolean mIfCurrentIsFullscreen;

    protected String mOriginUrl;
    protected String mTitle = "";
    protected Map<String, String> mMapHeadData;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mLooping;
    protected boolean mLockLand;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected boolean mAutoFullWithSize;
    protected VideoAllCallBack mVideoAllCallBack;

    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;

    protected GSYRenderView mTextureView;
    protected Surface mSurface;
    protected int mRotate;
    protected GSYVideoGLView.ShaderInterface mEffectFilter;
    protected float[] mMatrixGL;
    protected GSYVideoGLViewBaseRender mRenderer;
    protected int mMode;

    private boolean mPauseBeforePrepared;
    private boolean mTouchingProgressBar;
    /** For a fullscreen copy: the player it was made from, and what it changed on the activity. */
    private GSYBaseVideoPlayer mSmallPlayer;
    private boolean mActionBarHidden;
    private boolean mStatusBarHidden;
    private int mOrientationBefore = NO_ORIENTATION;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (!isCurrentPlayer()) {
                return;
            }
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                postDelayed(this, 500);
            }
        }
    };

    private final Runnable mDismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                hideControls();
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The controls' layout; 0 builds the standard controls in code. */
    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
            mStartButton = find("start");
            mBackButton = find("back");
            mFullscreenButton = find("fullscreen");
            mLockScreen = find("lock_screen");
            mTitleTextView = find("title");
            mCurrentTimeTextView = find("current");
            mTotalTimeTextView = find("total");
            mProgressBar = find("progress");
            mBottomProgressBar = find("bottom_progressbar");
            mLoadingProgressBar = find("loading");
            mTopContainer = find("layout_top");
            mBottomContainer = find("layout_bottom");
            mTextureViewContainer = find("surface_container");
            mThumbImageViewLayout = find("thumb");
        } else {
            buildStandardControls(context);
        }
        for (View view : new View[]{mStartButton, mBackButton, mFullscreenButton, mLockScreen,
                mThumbImageViewLayout, mTextureViewContainer}) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = true;
                    removeCallbacks(mDismissControlTask);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = false;
                    if (isCurrentPlayer() && seekBar.getMax() > 0) {
                        GSYVideoManager manager = GSYVideoManager.instance();
                        manager.seekTo(manager.getDuration() * seekBar.getProgress() / seekBar.getMax());
                    }
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        postDelayed(mDismissControlTask, DISMISS_CONTROL_TIME);
                    }
                }
            });
        }
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(INVISIBLE);
        }
        setViewShowState(mLockScreen, GONE);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private void buildStandardControls(Context context) {
        int dp8 = CommonUtil.dip2px(context, 8);
        int dp40 = CommonUtil.dip2px(context, 40);
        setBackgroundColor(Color.BLACK);
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(mBackButton, new LinearLayout.LayoutParams(dp40, dp40));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine();
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTopContainer = top;
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, dp40, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(dp8, 0, 0, 0);
        bottom.setBackgroundColor(0x66000000);
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setTextColor(Color.WHITE);
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setTextColor(Color.WHITE);
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(dp40, dp40));
        mBottomContainer = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, dp40, Gravity.BOTTOM));

        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, CommonUtil.dip2px(context, 2), Gravity.BOTTOM));
        mLockScreen = new ImageView(context);
        mLockScreen.setImageResource(android.R.drawable.ic_lock_idle_lock);
        LayoutParams lockParams = new LayoutParams(dp40, dp40, Gravity.START | Gravity.CENTER_VERTICAL);
        lockParams.leftMargin = dp8;
        addView(mLockScreen, lockParams);
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        mStartButton = start;
        addView(start, new LayoutParams(dp40 * 3 / 2, dp40 * 3 / 2, Gravity.CENTER));
        mLoadingProgressBar = new ENDownloadView(context);
        addView(mLoadingProgressBar, new LayoutParams(dp40 * 3 / 2, dp40 * 3 / 2, Gravity.CENTER));
    }

    // ---- set-up ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /**
     * Takes the URL and title and shows the normal state. Returns false (and changes nothing) when
     * this player is already playing that URL. The stand-in has no cache: cacheWithPlay and
     * cachePath are not used.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        if (isCurrentPlayer()) {
            boolean active = mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
                    || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START || mCurrentState == CURRENT_STATE_PAUSE;
            if (active && url != null && url.equals(mOriginUrl)) {
                return false;
            }
            GSYVideoManager.releaseAllVideos();
        }
        mOriginUrl = url;
        mTitle = title == null ? "" : title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Like setUp: the stand-in opens the stream only when playing starts. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mMapHeadData = mapHeadData;
        return setUp(url, cacheWithPlay, cachePath, title);
    }

    /** Swipe gestures (seek, volume, brightness) are not part of the stand-in; taps always work. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /** Entering fullscreen turns the activity to landscape. */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    /** Fullscreen shows a lock button that hides and blocks the controls. */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    /** A portrait video stays portrait in fullscreen, even with setLockLand. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /** The fullscreen button's image; 0 or less keeps the layout's. */
    public void setEnlargeImageRes(int enlargeImageRes) {
        if (enlargeImageRes > 0 && mFullscreenButton != null) {
            mFullscreenButton.setImageResource(enlargeImageRes);
        }
    }

    /** Puts the view into the cover area, in place of an earlier one set here. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) {
            return;
        }
        if (mThumbImageView != null) {
            mThumbImageViewLayout.removeView(mThumbImageView);
        }
        mThumbImageView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    // ---- getters ----

    public View getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public ViewGroup getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Length of the video in ms, 0 before it is prepared or when another player plays. */
    public long getDuration() {
        return isCurrentPlayer() ? GSYVideoManager.instance().getDuration() : 0;
    }

    @Override
    public int getCurrentVideoWidth() {
        return isCurrentPlayer() ? GSYVideoManager.instance().getVideoWidth() : 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return isCurrentPlayer() ? GSYVideoManager.instance().getVideoHeight() : 0;
    }

    protected boolean isCurrentPlayer() {
        return GSYVideoManager.instance().listener() == this;
    }

    // ---- playing ----

    /** Opens the URL in the shared MediaPlayer; a player playing before is stopped. */
    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() != null && manager.listener() != this) {
            GSYVideoManager.releaseAllVideos();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mPauseBeforePrepared = false;
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // Unlike the library's prepareVideo, this one does not ask for audio focus, does not keep
        // the screen on and does not call the callback's onStartPrepared.
        manager.prepare(getContext(), mOriginUrl, mMapHeadData, mLooping, mSurface);
    }

    /** Puts a new render view into the surface container. */
    protected void addTextureView() {
        mTextureView = new GSYRenderView();
        mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this,
                mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    /** The MediaPlayer is ready (called by GSYVideoManager). */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        startAfterPrepared();
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    public void startAfterPrepared() {
        GSYVideoManager.instance().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (!isCurrentPlayer()) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** The MediaPlayer keeps its position while paused, so both forms just go on playing. */
    public void onVideoResume(boolean isResumePause) {
        if (!isCurrentPlayer()) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = false;
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoManager.instance().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops the playback if this player has it. */
    public void release() {
        if (isCurrentPlayer()) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    /** The video played to its end (called by GSYVideoManager). */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        removeRenderView();
        if (isCurrentPlayer()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    /** The playback was taken away or released: back to the normal state. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        removeRenderView();
        if (isCurrentPlayer()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
    }

    /** The MediaPlayer failed (called by GSYVideoManager). */
    public void onError(int what, int extra) {
        // The library ignores errors whose what is 38 or -38; this stub treats every error as
        // fatal.
        setStateAndUi(CURRENT_STATE_ERROR);
        removeRenderView();
        if (isCurrentPlayer()) {
            GSYVideoManager.instance().releaseMediaPlayer();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    /** Buffering start and end (called by GSYVideoManager). */
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** The video size is known or changed (called by GSYVideoManager). */
    public void onVideoSizeChanged() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    /** Hands the frame on screen to the listener (a blank one of the player's size before any render view). */
    public void taskShotPic(GSYVideoShotListener gsyVideoShotListener) {
        if (mTextureView != null) {
            mTextureView.taskShotPic(gsyVideoShotListener);
        } else {
            // With no render view the library's taskShotPic calls nothing; this stub still hands
            // the listener a blank bitmap.
            gsyVideoShotListener.getBitmap(Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888));
        }
    }

    private void removeRenderView() {
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
        mTextureView = null;
    }

    // ---- surface ----

    @Override
    public void onSurfaceAvailable(Surface surface) {
        mSurface = surface;
        if (isCurrentPlayer()) {
            GSYVideoManager.instance().setDisplay(surface);
        }
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        if (isCurrentPlayer() && mSurface == surface) {
            GSYVideoManager.instance().setDisplay(null);
        }
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setViewShowState(mThumbImageViewLayout, INVISIBLE);
        }
    }

    // ---- state and controls ----

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(mProgressTask);
        removeCallbacks(mDismissControlTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                resetProgress();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                resetProgress();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                post(mProgressTask);
                postDelayed(mDismissControlTask, DISMISS_CONTROL_TIME);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                post(mProgressTask);
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                updateProgress();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                if (mProgressBar != null) {
                    mProgressBar.setProgress(mProgressBar.getMax());
                }
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showUi(int top, int bottom, int start, int loading, int thumb) {
        if (mLockCurScreen) {
            top = INVISIBLE;
            bottom = INVISIBLE;
        }
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        if (thumb != -1) {
            setViewShowState(mThumbImageViewLayout, thumb);
        }
        setViewShowState(mBottomProgressBar, INVISIBLE);
        updateStartImage();
    }

    protected void changeUiToNormal() {
        showUi(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        showUi(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showUi(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        showUi(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, -1);
    }

    protected void changeUiToPlayingBufferingShow() {
        showUi(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, -1);
    }

    protected void changeUiToCompleteShow() {
        showUi(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToError() {
        showUi(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    /** Shows play or pause on the start button. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    /** While playing, the controls give way to the thin bottom progress bar. */
    private void hideControls() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    private void showControls() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
            postDelayed(mDismissControlTask, DISMISS_CONTROL_TIME);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            changeUiToPauseShow();
        }
    }

    private void updateProgress() {
        GSYVideoManager manager = GSYVideoManager.instance();
        long position = manager.getCurrentPosition();
        long duration = manager.getDuration();
        if (mProgressBar != null && !mTouchingProgressBar && duration > 0) {
            mProgressBar.setProgress((int) (position * mProgressBar.getMax() / duration));
        }
        if (mBottomProgressBar != null && duration > 0) {
            mBottomProgressBar.setProgress((int) (position * mBottomProgressBar.getMax() / duration));
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(duration));
        }
    }

    private void resetProgress() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(0));
        }
    }

    private static String stringForTime(long ms) {
        long seconds = ms / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Start button: play, pause or go on, by state. */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                // In the normal or error state the library first shows its not-on-Wi-Fi prompt
                // (setNeedShowWifiTip) and calls the callback's click hooks; this stub starts at
                // once, with no prompt and no callback.
                startPlayLogic();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton) {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            }
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            if (mLockCurScreen) {
                hideControls();
            } else {
                showControls();
            }
        } else if (v == mThumbImageViewLayout) {
            if (mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_PLAYING
                    && mCurrentState != CURRENT_STATE_PLAYING_BUFFERING_START && mCurrentState != CURRENT_STATE_PAUSE) {
                startPlayLogic();
            }
        } else if (v == mTextureViewContainer && !mLockCurScreen) {
            if (mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE && mCurrentState == CURRENT_STATE_PLAYING) {
                removeCallbacks(mDismissControlTask);
                hideControls();
            } else {
                showControls();
            }
        }
    }

    // ---- fullscreen ----

    /**
     * Lays a copy of this player over the activity's content view and moves the playback to it.
     * Called on a fullscreen player, it leaves fullscreen and returns null.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (mIfCurrentIsFullscreen || activity == null) {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            }
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        full.setId(GSYVideoManager.FULLSCREEN_ID);
        full.mSmallPlayer = this;
        cloneParams(this, full);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                full.mActionBarHidden = true;
            }
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            full.mStatusBarHidden = true;
        }
        // The library's fullscreen also hides the navigation keys and, by default, follows the
        // orientation sensor through OrientationUtils; this stub turns the activity only to fixed
        // landscape, and only with setLockLand.
        boolean portraitVideo = getCurrentVideoHeight() > getCurrentVideoWidth();
        if (mLockLand && !(mAutoFullWithSize && portraitVideo)) {
            full.mOrientationBefore = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (isCurrentPlayer()) {
            GSYVideoManager.instance().setListener(full);
            full.addTextureView();
        }
        full.setStateAndUi(mCurrentState);
        return full;
    }

    /** Removes the fullscreen copy of the activity and gives the playback back to its player. */
    public void onBackFullscreen() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = content.findViewById(GSYVideoManager.FULLSCREEN_ID);
        if (!(view instanceof GSYBaseVideoPlayer)) {
            return;
        }
        GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) view;
        full.removeCallbacks(full.mProgressTask);
        full.removeCallbacks(full.mDismissControlTask);
        content.removeView(full);
        if (full.mActionBarHidden && activity instanceof AppCompatActivity
                && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().show();
        }
        if (full.mStatusBarHidden) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (full.mOrientationBefore != NO_ORIENTATION) {
            activity.setRequestedOrientation(full.mOrientationBefore);
        }
        GSYBaseVideoPlayer small = full.mSmallPlayer;
        if (small == null) {
            return;
        }
        if (full.isCurrentPlayer()) {
            GSYVideoManager.instance().setListener(small);
            small.addTextureView();
        } else {
            small.removeRenderView();
        }
        small.setStateAndUi(full.mCurrentState);
        if (small.mVideoAllCallBack != null) {
            small.mVideoAllCallBack.onQuitFullscreen(small.mOriginUrl, small.mTitle, small);
        }
    }

    /** Copies the set-up of one player to another (the small player and its fullscreen copy). */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mLooping = from.mLooping;
        to.mLockLand = from.mLockLand;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mCurrentState = from.mCurrentState;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }
}
