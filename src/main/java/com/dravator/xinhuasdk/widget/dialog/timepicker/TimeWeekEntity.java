/*
 * Wraps one day's Date for the week wheel and formats it with the picker's shared week format.
 */
package com.dravator.xinhuasdk.widget.dialog.timepicker;

import java.util.Date;

/**
 * One day of the week wheel, shown as "MM月dd日 E".
 */
public class TimeWeekEntity {
    private final Date time;

    public TimeWeekEntity(Date time) {
        // A copy, because the caller keeps advancing its own calendar.
        this.time = new Date(time.getTime());
    }

    /**
     * Returns the held Date itself, so a caller changing it changes this entity.
     */
    public Date getTime() {
        return time;
    }

    @Override
    public String toString() {
        return TimePickerManager.simpleDateFormat_week.format(time);
    }
}
