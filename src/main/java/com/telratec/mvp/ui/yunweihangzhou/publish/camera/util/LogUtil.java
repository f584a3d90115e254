/*
 * Writes debug lines under one fixed tag, and a null message is logged as the text null.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.camera.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, msg == null ? "null" : msg);
    }
}
