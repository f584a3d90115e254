/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the standard player. Without a layout
 * of its own (getLayoutId() 0) it builds the standard controls in code; subclasses give their
 * layout. It adds the start that asks first when not on Wi-Fi.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /** Plays at once on Wi-Fi (or with no network to judge); on a mobile network asks first. */
    public void startPlayLogicJudgeWifi() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected() || info.getType() == ConnectivityManager.TYPE_WIFI) {
            startPlayLogic();
            return;
        }
        new AlertDialog.Builder(getContext())
                .setMessage("当前非wifi网络，是否继续播放？")
                .setPositiveButton("继续播放", (dialog, which) -> {
                    dialog.dismiss();
                    startPlayLogic();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
