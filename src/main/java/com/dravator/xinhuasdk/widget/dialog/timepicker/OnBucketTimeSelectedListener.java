/*
 * Callback for a confirmed period, passing its start and end as hour labels.
 */
package com.dravator.xinhuasdk.widget.dialog.timepicker;

/**
 * Receives the period confirmed in a TYPE_BUCKET picker, as labels such as "8:00" and "18:00".
 */
public interface OnBucketTimeSelectedListener {
    void onTimeSelected(String startTime, String endTime);
}
