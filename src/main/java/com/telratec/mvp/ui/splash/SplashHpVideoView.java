/*
 * Measures the video view to exactly the space its parent allows, ignoring the video's own aspect
 * ratio.
 */
package com.telratec.mvp.ui.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 描述：视频闪屏播放控件,铺满父容器(不按视频比例留边)
 */
public class SplashHpVideoView extends VideoView {

    public SplashHpVideoView(Context context) {
        super(context);
    }

    public SplashHpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashHpVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, so a 1080×1920 slot gives
        // 1080×1920 for any video shape. An UNSPECIFIED spec gives 0.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
