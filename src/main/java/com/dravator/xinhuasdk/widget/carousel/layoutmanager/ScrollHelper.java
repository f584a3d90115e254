/*
 * Turns a target page into a pixel distance with getOffsetToPosition and passes it to
 * RecyclerView.smoothScrollBy on the layout manager's axis; no state is kept.
 */
package com.dravator.xinhuasdk.widget.carousel.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scrolling of a {@link ViewPagerLayoutManager}.
 */
public class ScrollHelper {

    private ScrollHelper() {
    }

    /**
     * Scrolls smoothly until position is centred (see
     * {@link ViewPagerLayoutManager#getOffsetToPosition(int)}).
     */
    public static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager layoutManager,
                                              int position) {
        // Whole pixels, already clamped to the first and last page when the layout is finite.
        int delta = layoutManager.getOffsetToPosition(position);
        if (layoutManager.mOrientation == ViewPagerLayoutManager.HORIZONTAL) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
    }
}
