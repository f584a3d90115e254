/*
 * Callback for a confirmed point in time, passed as a Date.
 */
package com.dravator.xinhuasdk.widget.dialog.timepicker;

import java.util.Date;

/**
 * Receives the time confirmed in a TYPE_DEFAULT or TYPE_ALL picker.
 */
public interface OnTimeSelectedListener {
    void onTimeSelected(Date date);
}
