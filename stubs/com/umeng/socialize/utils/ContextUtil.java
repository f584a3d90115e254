/*
 * Stand-in for Umeng Share (com.umeng.socialize): the package name of the running app.
 */
package com.umeng.socialize.utils;

import android.app.ActivityThread;

public class ContextUtil {
    public static String getPackageName() {
        return ActivityThread.currentPackageName();
    }
}
