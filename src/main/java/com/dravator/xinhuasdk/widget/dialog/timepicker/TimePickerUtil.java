/*
 * Static Calendar helpers for the picker: counting calendar days between two dates, and moving a
 * time of day onto another date. Every method works on clones or new Calendars in the default time
 * zone, so callers' objects are left unchanged.
 */
package com.dravator.xinhuasdk.widget.dialog.timepicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic of the time picker.
 */
public class TimePickerUtil {

    private TimePickerUtil() {
    }

    /**
     * Number of calendar days from start to end, both included: the same day gives 1, today to
     * the same date next year gives 366 (367 across a 29 February). Times of day are ignored.
     */
    public static int getDayInterval(Calendar start, Calendar end) {
        Calendar from = startOfDay(start);
        Calendar to = startOfDay(end);
        int days = 0;
        // Same year: 3 March to 10 March gives 7, plus one is 8; an end one day before the start
        // gives 0.
        if (from.get(Calendar.YEAR) == to.get(Calendar.YEAR)) {
            days = to.get(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR);
        } else {
            // Counting by calendar fields keeps daylight-saving hours out of the count.
            Calendar cursor = (Calendar) from.clone();
            while (cursor.get(Calendar.YEAR) < to.get(Calendar.YEAR)) {
                // Days left in the cursor's year, its own day included: from 30 December in a
                // 365-day year, 365 - 364 + 1 = 2; later years start on 1 January and add their
                // full length.
                days += cursor.getActualMaximum(Calendar.DAY_OF_YEAR) - cursor.get(Calendar.DAY_OF_YEAR) + 1;
                // Time of day stays at midnight from startOfDay, so the cursor only moves by whole
                // days.
                cursor.set(cursor.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1);
            }
            // Days of the final year before its own day: ending 3 January adds 2, so 30 December
            // to 3 January gives 2 + 2 + 1 = 5.
            days += to.get(Calendar.DAY_OF_YEAR) - 1;
        }
        return days + 1;
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * The year, month and day of dayDate with the hour and minute of hmDate, seconds cleared, in
     * milliseconds.
     */
    public static long replaceHM(Date dayDate, Date hmDate) {
        Calendar hm = Calendar.getInstance();
        hm.setTime(hmDate);
        Calendar result = Calendar.getInstance();
        result.setTime(dayDate);
        // HOUR_OF_DAY keeps 0 to 23 without AM or PM.
        result.set(Calendar.HOUR_OF_DAY, hm.get(Calendar.HOUR_OF_DAY));
        result.set(Calendar.MINUTE, hm.get(Calendar.MINUTE));
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result.getTimeInMillis();
    }

    /**
     * The time of day of timeMillis moved to the year, month and day of dayMillis.
     */
    public static long replaceYMD(long timeMillis, long dayMillis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(dayMillis);
        Calendar result = Calendar.getInstance();
        result.setTimeInMillis(timeMillis);
        // set(year, month, day) keeps the hour, minute, second and millisecond of timeMillis, so
        // 14:30 stays 14:30 on the new day.
        result.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return result.getTimeInMillis();
    }
}
