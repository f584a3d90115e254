/*
 * Reads the display metrics of an activity's window to work out how much screen height the system
 * keys take.
 */
package com.telratec.mvp.ui.tools.device;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * 屏幕尺寸工具
 */
public class ScreenSizeHelper {

    /**
     * 获取虚拟按键(导航栏)的高度:屏幕真实高度减去应用可用高度,没有时为0
     */
    public static int getHeightOfVirtualKey(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realMetrics = new DisplayMetrics();
        // getRealMetrics includes the areas taken by system decorations; getMetrics leaves them
        // out.
        display.getRealMetrics(realMetrics);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Clamped so that a larger app height never gives a negative result.
        return Math.max(0, realMetrics.heightPixels - metrics.heightPixels);
    }
}
