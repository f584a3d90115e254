/*
 * Turns timestamps or text times into the relative and grouped labels used in lists. Each public
 * method first brings its input to milliseconds: through toMillis, or through resolve when a text
 * time is also given. A result of zero or below counts as unreadable. Day counts come from
 * daysBetween, which compares local midnights, so labels follow calendar days rather than 24-hour
 * spans. The package-level helpers toMillis, parse, format and daysBetween are shared with
 * TimeUtils.
 */
package com.telratec.mvp.ui.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * How the app shows the time of news, comments and messages. Times are epoch timestamps; values
 * below 10^12 are taken as seconds, larger ones as milliseconds. Where a text time is passed as
 * well ("yyyy-MM-dd HH:mm:ss"), it is used when the timestamp is 0.
 */
public class TimeTools {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    /**
     * Tried in order from longest to shortest. SimpleDateFormat.parse stops after the pattern's
     * last field, so if "yyyy-MM-dd" came first, a text with a time of day would parse as
     * midnight.
     */
    private static final String[] TEXT_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private TimeTools() {
    }

    /**
     * "刚刚" under a minute ago, "5分钟前" under an hour, "3小时前" earlier today, "昨天 08:30",
     * "06-01 08:30" earlier this year and "2023-06-01" before. A future time shows as "刚刚".
     */
    public static String getAppFormatTime(long timestamp) {
        long millis = toMillis(timestamp);
        // A timestamp of zero or below gives an empty string.
        if (millis <= 0) {
            return "";
        }
        long now = System.currentTimeMillis();
        long ago = now - millis;
        if (ago < MINUTE) {
            return "刚刚";
        }
        if (ago < HOUR) {
            // Whole minutes, rounded down: 119 seconds ago gives "1分钟前".
            return ago / MINUTE + "分钟前";
        }
        // Reached only after at least an hour has passed, so days is 0 or more here.
        int days = daysBetween(millis, now);
        if (days == 0) {
            // Integer division rounds down: posted at 08:10 and now 11:55 is 3 h 45 min, shown as
            // "3小时前".
            return ago / HOUR + "小时前";
        }
        if (days == 1) {
            return "昨天 " + format("HH:mm", millis);
        }
        // Two or more days back; the year check decides whether the year is shown.
        if (sameYear(millis, now)) {
            return format("MM-dd HH:mm", millis);
        }
        return format("yyyy-MM-dd", millis);
    }

    /**
     * As getAppFormatTime(long), using dateTime when timestamp is 0; dateTime is shown unchanged
     * when it cannot be read.
     */
    public static String getAppFormatTime(long timestamp, String dateTime) {
        long millis = resolve(timestamp, dateTime);
        if (millis <= 0) {
            return dateTime == null ? "" : dateTime;
        }
        return getAppFormatTime(millis);
    }

    /**
     * Heading of a day in a news timeline: "今天", "昨天", "6月1日" this year, "2023年6月1日" before.
     */
    public static String getGroupFormatTime(long timestamp, String dateTime) {
        long millis = resolve(timestamp, dateTime);
        if (millis <= 0) {
            return dateTime == null ? "" : dateTime;
        }
        long now = System.currentTimeMillis();
        int days = daysBetween(millis, now);
        if (days == 0) {
            return "今天";
        }
        if (days == 1) {
            return "昨天";
        }
        return format(sameYear(millis, now) ? "M月d日" : "yyyy年M月d日", millis);
    }

    /**
     * Time of an item under a day heading, "08:30".
     */
    public static String getByGroupItemFormatTime(long timestamp, String dateTime) {
        long millis = resolve(timestamp, dateTime);
        if (millis <= 0) {
            return dateTime == null ? "" : dateTime;
        }
        return format("HH:mm", millis);
    }

    /**
     * Whether both times fall on the same calendar day.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        // Both values are converted first, so the seconds value and the milliseconds value of one
        // moment count as the same day.
        return daysBetween(toMillis(timestamp1), toMillis(timestamp2)) == 0;
    }

    static long toMillis(long timestamp) {
        // Values from 1 up to 10^12 − 1 are seconds and are multiplied by 1000, so 1_700_000_000
        // becomes 1_700_000_000_000. Zero, negative and larger values are returned as they are.
        return timestamp > 0 && timestamp < 1_000_000_000_000L ? timestamp * 1000 : timestamp;
    }

    /**
     * Milliseconds of a text time: digits are a timestamp, otherwise one of the TEXT_PATTERNS; -1
     * when it cannot be read.
     */
    static long parse(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return -1;
        }
        String text = dateTime.trim();
        // isDigitsOnly rejects a sign or a space, so only unsigned digit text reaches parseLong.
        if (TextUtils.isDigitsOnly(text)) {
            try {
                // Digit text too long to fit in a long throws here and gives -1.
                return toMillis(Long.parseLong(text));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        for (String pattern : TEXT_PATTERNS) {
            try {
                // SimpleDateFormat keeps mutable state, so a new instance per call avoids sharing
                // one between threads. The text is read in the device's default time zone.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return -1;
    }

    static String format(String pattern, long millis) {
        // Uses the device's default time zone, the same one dayStart and sameYear use.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(millis);
    }

    private static long resolve(long timestamp, String dateTime) {
        // A positive timestamp wins. dateTime is read only when timestamp is 0 or negative.
        return timestamp > 0 ? toMillis(timestamp) : parse(dateTime);
    }

    /**
     * Calendar days from the day of from to the day of to, e.g. 1 for yesterday to today.
     */
    static int daysBetween(long from, long to) {
        // Day starts differ by whole days, give or take a daylight-saving hour.
        long diff = dayStart(to).getTimeInMillis() - dayStart(from).getTimeInMillis();
        // For example, a 23-hour day from a daylight-saving change gives 23/24 ≈ 0.96, which
        // rounds to 1. The result is negative when from falls on a later day than to.
        return (int) Math.round(diff / (double) (24 * HOUR));
    }

    private static boolean sameYear(long a, long b) {
        // The years are compared in the device's default calendar and time zone.
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }

    private static Calendar dayStart(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Clearing every field below the day leaves local midnight of that day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
