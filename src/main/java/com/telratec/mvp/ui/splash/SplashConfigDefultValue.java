/*
 * Shared constants for splash configs: four countdown corner codes (0 to 3), the default countdown
 * length and content fraction, and the two splash mode codes that SplashBehaviourManager compares
 * against.
 */
package com.telratec.mvp.ui.splash;

/**
 * 描述：闪屏配置默认值类
 */

public class SplashConfigDefultValue {
    /*******************************************通用配置**********************************************/
    public static final int COUNTDOWN_LOACTION_LEFT_UP = 0;  /// 左上角
    public static final int COUNTDOWN_LOACTION_RIGHT_UP = 1;  ///右上角
    public static final int COUNTDOWN_LOACTION_LEFT_BOTTOM = 2;  /// 左下角
    public static final int COUNTDOWN_LOACTION_RIGHT_BOTTOM = 3; /// 右下角
    public static final int DEFULT_SPLASH_COUNT_DOWN_TIME = 3; /// 默认显示3s
    /**
     * A fraction of the screen between 0 and 1, not a percent value such as 80.
     */
    public static final float DEFULT_SPLASH_CONTENT_PERCENT = 0.8f; ///默认闪屏内容占用屏幕比例


    /******************************************闪屏模式配置*********************************************/
    //*************图片模式*********************//
    public static final int SPLASH_MODE_PICTURE = 17;  //图片闪屏模式
    //*************视频模式*********************//
    public static final int SPLASH_MODE_VOIDE = 18; //视频闪屏模式


}
