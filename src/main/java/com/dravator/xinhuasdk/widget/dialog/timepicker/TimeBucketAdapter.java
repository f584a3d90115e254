/*
 * Feeds a list of hour labels to a wheel by index; the list is kept as given, so the caller's
 * later changes show on the wheel.
 */
package com.dravator.xinhuasdk.widget.dialog.timepicker;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Hour labels of the two period wheels.
 */
public class TimeBucketAdapter implements WheelAdapter<String> {
    private final List<String> mItems;

    public TimeBucketAdapter(List<String> items) {
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    /**
     * The label at index, or null outside the list.
     */
    @Override
    public String getItem(int index) {
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    public int indexOf(String o) {
        // Matches by equals, so a label not in the list gives -1.
        return mItems.indexOf(o);
    }
}
