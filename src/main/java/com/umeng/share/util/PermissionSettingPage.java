/*
 * Opens this app's page in the system settings so the user can grant permissions refused earlier.
 */
package com.umeng.share.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页（权限在此开启）
 */
public class PermissionSettingPage {

    /**
     * Holds only a static helper, and the private constructor prevents instances.
     */
    private PermissionSettingPage() {
    }

    /**
     * @param newTask 是否在新任务中打开设置页
     */
    public static void start(Activity activity, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // 没有应用详情页时退回系统设置首页
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_SETTINGS);
        }
        // Set when the caller wants the settings screen in its own task instead of on this
        // activity's back stack.
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }
}
