/*
 * Formats a service point's distance, given in metres, for display.
 */
package com.telratec.mvp.ui.tools;

import java.util.Locale;

public class StringUtil {

    /**
     * 服务点距离显示,单位米:不足1000米显示"350m",否则保留一位小数显示"1.5km"
     *
     * @param distance 距离(米)
     * @return
     */
    public static String formatServiceDis(int distance) {
        if (distance < 1000) {
            // A negative distance shows as "0m".
            return Math.max(distance, 0) + "m";
        }
        // Float division keeps the fraction: 1549 becomes 1.549 and shows as "1.5km". Locale.CHINA
        // makes the decimal separator a dot.
        return String.format(Locale.CHINA, "%.1fkm", distance / 1000f);
    }
}
