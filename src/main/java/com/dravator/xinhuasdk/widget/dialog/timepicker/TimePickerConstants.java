/*
 * Holds the 25 labels the period wheels offer, from 0:00 through 24:00, so a period can end at the
 * close of a day.
 */
package com.dravator.xinhuasdk.widget.dialog.timepicker;

/**
 * Fixed data of the time picker.
 */
public class TimePickerConstants {

    /**
     * The whole hours a period can start or end at, "0:00" to "24:00"; index i is "i:00", so an
     * hour is also its wheel position.
     */
    public static final String[] timeBucketPoints = {
            "0:00", "1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00",
            "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00",
            "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"
    };

    /**
     * Only static data, so no instances.
     */
    private TimePickerConstants() {
    }
}
