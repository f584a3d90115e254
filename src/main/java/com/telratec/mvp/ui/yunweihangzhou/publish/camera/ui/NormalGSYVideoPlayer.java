/*
 * Adds no behaviour to StandardGSYVideoPlayer: all three constructors hand their arguments
 * straight to the parent, so layout, controls and playback are entirely the parent's.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.camera.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 标准控制栏的播放器,用于选视频封面;全屏时由(Context, Boolean)构造出全屏播放器
 */
public class NormalGSYVideoPlayer extends StandardGSYVideoPlayer {

    public NormalGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public NormalGSYVideoPlayer(Context context) {
        super(context);
    }

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
