/*
 * Collects a SplashView, a config and event listeners through chained bind calls, then startSplash
 * chooses the picture or the video fragment from the config's splash type and hands it to the
 * view. Each fragment is created at most once and reused, and listeners bound before or after
 * creation are both passed on. bindConfig and bindSplashView must come before startSplash, or it
 * throws NullPointerException. The timer methods reach only the picture fragment, so in video mode
 * or before the start they do nothing.
 */
package com.telratec.mvp.ui.splash;

/**
 * 描述：多种类型闪屏（视频与图片）行为动作产生的管理器类
 */
public class SplashBehaviourManager {

    private SplashView mSplashView = null; //闪屏容器
    /**
     * Overwritten from the config on every startSplash call.
     */
    private int splashMode = SplashConfigDefultValue.SPLASH_MODE_PICTURE; //闪屏模式类型

    private PictureSplashFragment pictureSplashFragment = null;  /// 图片轮播闪屏Fragment
    private VideoSplashFragment videoSplashFragment = null;  ///视频轮播闪屏Fragment

    private SplashConfigMode mSplashModeConfig = null;

    private PictureSplashFragment.PictureSplashEvent pictureSplashEvent = null;
    private VideoSplashFragment.VideoSplashEvent videoSplashEvent = null;

    public SplashBehaviourManager() {

    }

    public SplashBehaviourManager bindSplashView(SplashView splashView) {
        this.mSplashView = splashView;
        return this;
    }

    public SplashBehaviourManager bindConfig(SplashConfigMode splashConfigMode) {
        this.mSplashModeConfig = splashConfigMode;
        return this;
    }

    public SplashBehaviourManager startSplash() {
        if (mSplashModeConfig == null)
            throw new NullPointerException("you must to bind pictureSplashModeConfig!");
        // A type other than 17 or 18 matches neither branch, and nothing is shown.
        splashMode = mSplashModeConfig.getSplashType();

        if (splashMode == SplashConfigDefultValue.SPLASH_MODE_PICTURE) { //图片模式
            // The fragment is built from the config bound at this first call. Binding a different
            // config later does not reach a fragment that already exists.
            if (pictureSplashFragment == null) {
                pictureSplashFragment = PictureSplashFragment.newInstance(mSplashModeConfig);
                if (pictureSplashEvent != null) pictureSplashFragment.setPictureSplashEvent(pictureSplashEvent);
            }
            // The view is checked only after the fragment is created, so a missing view still
            // leaves a cached fragment behind.
            if (mSplashView == null)
                throw new NullPointerException("you must to bind SplashView!");
            mSplashView.executeSplash(pictureSplashFragment);
        } else if (splashMode == SplashConfigDefultValue.SPLASH_MODE_VOIDE) { //视频模式
            if (videoSplashFragment == null) {
                videoSplashFragment = VideoSplashFragment.newInstance(mSplashModeConfig);
                if (videoSplashEvent != null) videoSplashFragment.setVideoSplashEvent(videoSplashEvent);
            }
            if (mSplashView == null)
                throw new NullPointerException("you must to bind SplashView!");
            mSplashView.executeSplash(videoSplashFragment);
        }
        return this;
    }

    /**
     * The listener is stored for a fragment not yet created and also forwarded to one that already
     * exists, so the call order against startSplash does not matter.
     */
    public SplashBehaviourManager bindPictureSplashEvent(PictureSplashFragment.PictureSplashEvent event) {
        pictureSplashEvent = event;
        if (pictureSplashFragment != null) {
            pictureSplashFragment.setPictureSplashEvent(event);
        }
        return this;
    }

    public SplashBehaviourManager bindVideoSplashEvent(VideoSplashFragment.VideoSplashEvent event) {
        videoSplashEvent = event;
        if (videoSplashFragment != null) {
            videoSplashFragment.setVideoSplashEvent(event);
        }
        return this;
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        if (pictureSplashFragment != null)
            pictureSplashFragment.stopTimer();
    }

    /**
     * 恢复计时
     */
    public void resumeTimer() {
        if (pictureSplashFragment != null)
            pictureSplashFragment.resumeTimer();
    }

    public void clearAdvClickedPos() {
        if (pictureSplashFragment != null)
            pictureSplashFragment.clearAdvClickedPos();
    }
}
