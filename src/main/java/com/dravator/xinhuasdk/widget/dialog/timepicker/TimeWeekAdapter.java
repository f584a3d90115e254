/*
 * Feeds TimeWeekEntity items to a wheel by index; the list is kept as given, not copied.
 */
package com.dravator.xinhuasdk.widget.dialog.timepicker;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;

/**
 * Days of the week wheel.
 */
public class TimeWeekAdapter implements WheelAdapter<TimeWeekEntity> {
    private final ArrayList<TimeWeekEntity> mItems;

    public TimeWeekAdapter(ArrayList<TimeWeekEntity> items) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    /**
     * The day at index, or null outside the list.
     */
    @Override
    public TimeWeekEntity getItem(int index) {
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    public int indexOf(TimeWeekEntity o) {
        // TimeWeekEntity does not override equals, so only the same instance is found and any
        // other gives -1.
        return mItems.indexOf(o);
    }
}
