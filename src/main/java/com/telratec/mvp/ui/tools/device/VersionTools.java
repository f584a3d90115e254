/*
 * Compares dotted version strings to decide whether a newer app version exists. hasNewAppVersion
 * reads the installed version through DeviceUtils and passes both strings to compareVersionNames,
 * which compares them numerically part by part. getVersionNameValue is the fallback when a part is
 * not a number.
 */
package com.telratec.mvp.ui.tools.device;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.xinhuasdk.utils.DeviceUtils;

public class VersionTools {

    /**
     * 将版本号转换为数值进行比较
     */
    public static long getVersionNameValue(String versionName) {
        // Empty or null input yields 0.
        if (TextUtils.isEmpty(versionName)) {
            return 0;
        }
        // Dots are removed and the remaining digits are read as one number, e.g. "1.2.3" becomes
        // 123. A string that still fails to parse yields 0.
        versionName = versionName.replaceAll("\\.", "");
        versionName = versionName.trim();

        long lVersionNameValue = 0;
        try {
            lVersionNameValue = Long.parseLong(versionName);
        } catch (NumberFormatException e) {
        }

        return lVersionNameValue;
    }

    /**
     * 返回当前应用版本号是否需要更新
     */
    public static boolean hasNewAppVersion(Context context, String newVersionName) {
        String currVersionName = DeviceUtils.getVersionName(context);

        // True only when the new version is strictly greater than the installed one, compared part by part.
        return compareVersionNames(currVersionName, newVersionName) < 0;
    }

    /**
     * Returns -1, 0 or 1 as a is below, equal to or above b. A missing part counts as 0, so "1.2"
     * equals "1.2.0", and "1.10" vs "1.9" compares 10 with 9 and returns 1.
     */
    private static int compareVersionNames(String a, String b) {
        // An empty string becomes zero parts, so two empty strings compare equal.
        String[] pa = TextUtils.isEmpty(a) ? new String[0] : a.trim().split("\\.");
        String[] pb = TextUtils.isEmpty(b) ? new String[0] : b.trim().split("\\.");
        try {
            for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
                long x = i < pa.length ? Long.parseLong(pa[i].trim()) : 0;
                long y = i < pb.length ? Long.parseLong(pb[i].trim()) : 0;
                if (x != y) {
                    return x < y ? -1 : 1;
                }
            }
        } catch (NumberFormatException e) {
            long x = getVersionNameValue(a);
            long y = getVersionNameValue(b);
            return x < y ? -1 : (x == y ? 0 : 1);
        }
        return 0;
    }
}
