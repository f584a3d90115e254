// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): the time shown by the wheels, after each wheel change.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
