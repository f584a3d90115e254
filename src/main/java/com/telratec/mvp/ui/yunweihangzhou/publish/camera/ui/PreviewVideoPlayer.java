/*
 * Keeps all of StandardGSYVideoPlayer's behaviour and passes its three constructors straight
 * through; the one change is the layout the player inflates.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.camera.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.telratec.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 发布前预览录好的视频:只有画面和加载圈,没有控制栏
 */
public class PreviewVideoPlayer extends StandardGSYVideoPlayer {

    public PreviewVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public PreviewVideoPlayer(Context context) {
        super(context);
    }

    public PreviewVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning a different layout id is the whole override; the rest of the player's setup still
     * comes from the parent.
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_preview_video_player;
    }
}
