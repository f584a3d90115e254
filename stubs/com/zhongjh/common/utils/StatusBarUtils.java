/*
 * Stand-in for AlbumCameraRecorder (com.zhongjh.common): the status bar height.
 */
package com.zhongjh.common.utils;

import android.content.Context;

public class StatusBarUtils {

    /** Height of the status bar in px, from the system dimension (0 when it has none). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
