/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the one playback of the process. It
 * owns the android.media.MediaPlayer, knows which player view shows it (with that view's play tag
 * and list position) and passes the MediaPlayer's events to that view. Streams are played
 * directly, without a local cache.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Map;

/**
 * Unlike the library's manager, buffering progress and seek completion are not passed on to the
 * view; only prepared, completion, error, info and video-size events reach it.
 */
public class GSYVideoManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    /** Id of the fullscreen copy of a player inside its activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager sInstance;

    private MediaPlayer mMediaPlayer;
    private boolean mPrepared;
    /**
     * The stub keeps a single view; the library also keeps a last listener for the small player
     * that opened the fullscreen one.
     */
    private GSYBaseVideoPlayer mListener;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private boolean mNeedMute;
    private int mVideoWidth;
    private int mVideoHeight;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Stops the playback; its player view goes back to its normal state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer listener = manager.mListener;
        if (listener != null) {
            listener.onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    public static void onPause() {
        GSYBaseVideoPlayer listener = instance().mListener;
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    public static void onResume() {
        GSYBaseVideoPlayer listener = instance().mListener;
        if (listener != null) {
            listener.onVideoResume();
        }
    }

    /** Leaves the fullscreen player of the context's activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (!isFullState(activity)) {
            return false;
        }
        View full = activity.findViewById(android.R.id.content).findViewById(FULLSCREEN_ID);
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }

    public static boolean isFullState(Activity activity) {
        return activity != null
                && activity.findViewById(android.R.id.content).findViewById(FULLSCREEN_ID) instanceof GSYBaseVideoPlayer;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying();
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        if (mMediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    /** The stand-in plays without a cache, so there is nothing to clear. */
    public void clearAllDefaultCache(Context context) {
    }

    // ---- used by the player views ----

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /** Starts loading the URL; the listener hears onPrepared or onError. */
    public void prepare(Context context, String url, Map<String, String> headers, boolean looping, Surface surface) {
        releaseMediaPlayerOnly();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        try {
            mMediaPlayer.setDataSource(context, Uri.parse(url == null ? "" : url), headers);
            mMediaPlayer.setLooping(looping);
            if (mNeedMute) {
                mMediaPlayer.setVolume(0f, 0f);
            }
            if (surface != null) {
                mMediaPlayer.setSurface(surface);
            }
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void setDisplay(Surface surface) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    public void start() {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.pause();
        }
    }

    public void seekTo(long position) {
        if (mMediaPlayer != null && mPrepared) {
            mMediaPlayer.seekTo((int) position);
        }
    }

    public long getCurrentPosition() {
        return mMediaPlayer != null && mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mMediaPlayer != null && mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    /** Frees the MediaPlayer and forgets its view, tag and position. */
    public void releaseMediaPlayer() {
        releaseMediaPlayerOnly();
        mListener = null;
        mPlayTag = "";
        mPlayPosition = -22;
    }

    private void releaseMediaPlayerOnly() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        if (mListener != null) {
            mListener.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mListener != null) {
            mListener.onAutoCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mListener != null) {
            mListener.onError(what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mListener != null) {
            mListener.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        if (mListener != null) {
            mListener.onVideoSizeChanged();
        }
    }
}
