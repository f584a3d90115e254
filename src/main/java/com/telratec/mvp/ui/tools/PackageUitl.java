/*
 * Opens the details page for a package in whichever app handles market links, and shows a toast
 * when no app can.
 */
package com.telratec.mvp.ui.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telratec.mvp.ui.widget.FontSongToast;

/**
 * 应用包相关工具
 */
public class PackageUitl {

    /**
     * 打开应用市场中 packageName 的详情页(去评分);手机上没有应用市场时提示
     */
    public static void go2Market(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            FontSongToast.showShort("您的手机没有安装应用市场");
        }
    }
}
