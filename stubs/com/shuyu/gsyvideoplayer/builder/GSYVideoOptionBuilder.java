/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): collects a player's set-up and applies
 * it in build(). Cache, sensor rotation and the fullscreen animation are not part of the
 * stand-in: their setters are accepted and have no effect.
 */
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {

    private String mUrl;
    private String mVideoTitle = "";
    private View mThumbImageView;
    private boolean mIsTouchWiget = true;
    private boolean mSetUpLazy;
    private boolean mCacheWithPlay;
    private boolean mLockLand;
    private boolean mNeedLockFull;
    private boolean mAutoFullWithSize;
    private boolean mLooping;
    private String mPlayTag = "";
    private int mPlayPosition = -22;
    private int mEnlargeImageRes = -1;
    private VideoAllCallBack mVideoAllCallBack;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        mVideoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        mThumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setSetUpLazy(boolean setUpLazy) {
        mSetUpLazy = setUpLazy;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        mLooping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        mPlayTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
        return this;
    }

    public GSYVideoOptionBuilder setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        player.setIsTouchWiget(mIsTouchWiget);
        player.setPlayTag(mPlayTag);
        player.setPlayPosition(mPlayPosition);
        player.setLooping(mLooping);
        player.setLockLand(mLockLand);
        player.setNeedLockFull(mNeedLockFull);
        player.setAutoFullWithSize(mAutoFullWithSize);
        player.setEnlargeImageRes(mEnlargeImageRes);
        player.setVideoAllCallBack(mVideoAllCallBack);
        if (mThumbImageView != null) {
            player.setThumbImageView(mThumbImageView);
        }
        if (mSetUpLazy) {
            // Headers and cache path are always null here, since this stub has no setMapHeadData
            // or setCachePath setters, unlike the library's builder.
            player.setUpLazy(mUrl, mCacheWithPlay, null, null, mVideoTitle);
        } else {
            player.setUp(mUrl, mCacheWithPlay, null, mVideoTitle);
        }
    }
}
