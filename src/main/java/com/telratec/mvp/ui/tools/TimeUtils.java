/*
 * Formats text times and timestamps for detail pages and lists by reusing TimeTools' parsing,
 * formatting and day counting. Both classes therefore agree on seconds versus milliseconds and on
 * what counts as the same day. Each text method parses first, falls back to the given text when
 * parsing fails, then picks a pattern by how many days back the time lies.
 */
package com.telratec.mvp.ui.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting of pages and lists. Text times are "yyyy-MM-dd HH:mm:ss" (or without seconds,
 * or a timestamp in digits); text that cannot be read is shown unchanged.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * date in pattern, e.g. "yy_MM_dd" gives "24_06_01".
     */
    public static String getFormatDateTime(Date date, String pattern) {
        // The pattern is used as given; a malformed pattern makes SimpleDateFormat throw
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * A live report's time: "08:30" today, "昨天 08:30", "06-01 08:30" this year, else
     * "2023-06-01 08:30".
     */
    public static String smartDateTime(String time) {
        long millis = TimeTools.parse(time);
        if (millis <= 0) {
            return time == null ? "" : time;
        }
        long now = System.currentTimeMillis();
        int days = TimeTools.daysBetween(millis, now);
        if (days == 0) {
            // Times later on the same day also land here. Times on a later day give a negative
            // count and fall through to the year check.
            return TimeTools.format("HH:mm", millis);
        }
        if (days == 1) {
            return "昨天 " + TimeTools.format("HH:mm", millis);
        }
        // The years are compared as formatted text in the default time zone.
        if (TimeTools.format("yyyy", millis).equals(TimeTools.format("yyyy", now))) {
            return TimeTools.format("MM-dd HH:mm", millis);
        }
        return TimeTools.format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * The date in Chinese, e.g. "2024年06月01日" (seconds or milliseconds).
     */
    public static String getDateCN(long timestamp) {
        long millis = TimeTools.toMillis(timestamp);
        // Zero and negative timestamps give an empty string; a value below 10^12 counts as
        // seconds.
        return millis <= 0 ? "" : TimeTools.format("yyyy年MM月dd日", millis);
    }

    /**
     * A list item's time as the app shows message times (see TimeTools.getAppFormatTime).
     */
    public static String getMessageTime(String timeStr) {
        long millis = TimeTools.parse(timeStr);
        if (millis <= 0) {
            return timeStr == null ? "" : timeStr;
        }
        // Unlike TimeTools.getAppFormatTime(long, String), there is no timestamp to prefer here;
        // the text alone decides.
        return TimeTools.getAppFormatTime(millis);
    }
}
