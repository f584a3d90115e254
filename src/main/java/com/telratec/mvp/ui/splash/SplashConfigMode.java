/*
 * Base configuration for a splash. Subclasses supply the video path, the picture items and the raw
 * splash type, and the rest are plain settable fields with defaults. SplashBehaviourManager reads
 * getSplashType to pick the picture or the video fragment.
 */
package com.telratec.mvp.ui.splash;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：闪屏配置类,所有配置均有默认值，可根据实际情况来进行配置
 */

abstract class SplashConfigMode implements Serializable {
    /*******************************************通用配置**********************************************/
    protected float splashContentPercent = SplashConfigDefultValue.DEFULT_SPLASH_CONTENT_PERCENT; //闪屏内容所占屏幕百分比配置
    /**
     * Defaults to DEFULT_SPLASH_COUNT_DOWN_TIME, which is 3.
     */
    protected int countDownTime = SplashConfigDefultValue.DEFULT_SPLASH_COUNT_DOWN_TIME;  //闪屏显示时间默认值
    protected int splashType = SplashConfigDefultValue.SPLASH_MODE_PICTURE;  //闪屏类型配置
    protected int countDownViewLocation = SplashConfigDefultValue.COUNTDOWN_LOACTION_RIGHT_UP; //倒计时默认显示位置
    protected boolean isFullScreen = false;    //闪屏全屏状态
    /**
     * Defaults to true, while SplashActivity turns it off for its news splash.
     */
    protected boolean isWifiPrestrain = true;  //是否wifi下预加载视频闪屏
    protected boolean isNeedMute = true;  //是否需要显示mute按钮
    protected boolean isNeedSkipOut = true; //是否需要显示跳过按钮
    protected boolean defultVoiceOpen = false;  //设置默认声音是否为开


    /******************************************视频模式配置*********************************************/
    abstract String getVideoPath();  //播放mp4视频的url 本地url | 远程视频url

    /**
     * The raw type from the subclass. Callers use getSplashType instead, which replaces 0 with the
     * picture mode.
     */
    protected abstract int splashType();

    /******************************************图片模式集合*****************************************/
    abstract <T extends ISplashPictureItem> List<T> getPictureDatas();

    public float getSplashContentPercent() {
        return splashContentPercent;
    }

    /**
     * 闪屏所占百分比  (建议百分比为0.8左右)
     * ！ 注意  该属性影响最终Fragment的父容器View布局属性 ！
     *
     * @param splashContentPercent
     */
    public void setSplashContentPercent(float splashContentPercent) {
        this.splashContentPercent = splashContentPercent;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public int getSplashType() {
        // For example, a subclass returning 0 yields 17 (picture), and one returning 18 yields 18.
        // splashType() is called twice, so it should return the same value each time.
        return splashType() == 0 ? SplashConfigDefultValue.SPLASH_MODE_PICTURE : splashType();
    }

    public int getCountDownViewLocation() {
        return countDownViewLocation;
    }

    /**
     * 倒计时显示位置配置
     *
     * @param countDownViewLocation   请选择闪屏位置配置 SplashConfigDefultValue.COUNTDOWN_LOACTION_LEFT_UP  ...
     */
    public void setCountDownViewLocation(int countDownViewLocation) {
        this.countDownViewLocation = countDownViewLocation;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public boolean isWifiPrestrain() {
        return isWifiPrestrain;
    }

    public void setWifiPrestrain(boolean wifiPrestrain) {
        isWifiPrestrain = wifiPrestrain;
    }

    public boolean isNeedMute() {
        return isNeedMute;
    }

    public void setNeedMute(boolean needMute) {
        isNeedMute = needMute;
    }

    public boolean isNeedSkipOut() {
        return isNeedSkipOut;
    }

    public void setNeedSkipOut(boolean needSkipOut) {
        isNeedSkipOut = needSkipOut;
    }

    public boolean isDefultVoiceOpen() {
        return defultVoiceOpen;
    }

    public void setDefultVoiceOpen(boolean defultVoiceOpen) {
        this.defultVoiceOpen = defultVoiceOpen;
    }
}
