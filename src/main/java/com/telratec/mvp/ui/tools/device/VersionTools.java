package com.telratec.mvp.ui.tools.device;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.xinhuasdk.utils.DeviceUtils;

public class VersionTools {

    /**
     * 将版本号转换为数值进行比较
     */
    public static long getVersionNameValue(String versionName) {
        if (TextUtils.isEmpty(versionName)) {
            return 0;
        }
        // Dots are dropped and the remaining digits are read as one number, e.g. "2.3.1" becomes
        // 231. Null or empty input yields 0.
        versionName = versionName.replaceAll("\\.", "");
        versionName = versionName.trim();

        long lVersionNameValue = 0;
        try {
            // Text that is still not a long, such as one with letters, leaves the value at 0.
            lVersionNameValue = Long.parseLong(versionName);
        } catch (NumberFormatException e) {
        }

        return lVersionNameValue;
    }

    /**
     * 返回当前应用版本号是否需要更新
     */
    public static boolean hasNewAppVersion(Context context, String newVersionName) {
        long lCurrVersionNameValue = getVersionNameValue(DeviceUtils.getVersionName(context));
        long lNewVersionNameValue = getVersionNameValue(newVersionName);

        // True only when the new version's value is strictly greater than the installed one's.
        return lCurrVersionNameValue < lNewVersionNameValue;
    }
}
