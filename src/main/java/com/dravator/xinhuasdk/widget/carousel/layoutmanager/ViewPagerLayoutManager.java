/*
 * Keeps one float offset as the whole scroll state and rebuilds all children from it on every
 * layout and scroll. onLayoutChildren measures item 0 once to fix the page interval, scrollBy
 * moves and clamps the offset, and layoutItems scraps every child and places the pages around the
 * centre again. getCurrentPositionOffset and getOffsetToPosition convert between offset and pages,
 * and CenterSnapHelper and ScrollHelper read mOffset and mOrientation directly. The interval comes
 * from item 0 only and is never measured again, so every item is treated as having that size along
 * the row.
 */
package com.dravator.xinhuasdk.widget.carousel.layoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Lays items out in one row (or column) like pages, the current page centred in the
 * RecyclerView, and scrolls them by a pixel offset. Item i is centred when {@link #mOffset} is
 * i times the page interval (the item's size along the row); with reverse layout pages run the
 * other way and item i is centred at minus i times the interval. An infinite layout repeats the
 * items without end in both directions.
 */
public class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    /**
     * {@link #HORIZONTAL} or {@link #VERTICAL}.
     */
    int mOrientation;
    /**
     * Scrolled distance in pixels; it grows with the scroll delta in both layout directions.
     */
    float mOffset;
    private final boolean mReverseLayout;
    private boolean mInfinite;
    /**
     * Size of one page along the row; 0 until the first layout measured an item.
     */
    private int mInterval;

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    public void setInfinite(boolean infinite) {
        if (mInfinite == infinite) {
            return;
        }
        mInfinite = infinite;
        // The new layout applies the change at once: turning infinite off clamps the offset in
        // onLayoutChildren.
        requestLayout();
    }

    public boolean getInfinite() {
        return mInfinite;
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    int getInterval() {
        return mInterval;
    }

    private int direction() {
        return mReverseLayout ? -1 : 1;
    }

    /**
     * Largest offset a finite layout can scroll to: the last page in normal order, the first in
     * reverse order.
     */
    public float getMaxOffset() {
        // 5 items with interval 300 give 1200 in normal order; in reverse order the range is -1200
        // to 0.
        return mReverseLayout ? 0 : (float) (getItemCount() - 1) * mInterval;
    }

    public float getMinOffset() {
        return mReverseLayout ? -(float) (getItemCount() - 1) * mInterval : 0;
    }

    /**
     * The page nearest the centre counted in offset steps: the adapter position in normal order,
     * minus it in reverse order, and unbounded when infinite.
     */
    public int getCurrentPositionOffset() {
        if (mInterval == 0) {
            return 0;
        }
        // Math.round rounds half up: offset 450 with interval 300 is 1.5, so page 2, while -450
        // gives -1.
        return Math.round(mOffset / mInterval);
    }

    /**
     * Scroll distance in pixels that centres position (adapter position, or any page number when
     * infinite). A finite layout stops at its first and last page.
     */
    public int getOffsetToPosition(int position) {
        // Reverse layout, interval 300, position 2: target -600, so from offset -150 the result is
        // -450.
        float target = (float) direction() * position * mInterval;
        if (!mInfinite) {
            target = Math.max(getMinOffset(), Math.min(getMaxOffset(), target));
        }
        return Math.round(target - mOffset);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Views of the old adapter are dropped and scrolling restarts at page 0; mInterval is
        // kept, so the new items are taken to have the old size.
        removeAllViews();
        mOffset = 0;
    }

    @Override
    public void scrollToPosition(int position) {
        // Not clamped here; the layout this requests clamps a finite row in onLayoutChildren.
        mOffset = (float) direction() * position * mInterval;
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        if (mInterval == 0) {
            // Item 0 is measured once to fix the interval; a zero size leaves mInterval 0 and lays
            // nothing out, so the next layout tries again.
            View scrap = recycler.getViewForPosition(0);
            measureChildWithMargins(scrap, 0, 0);
            mInterval = mOrientation == HORIZONTAL
                    ? getDecoratedMeasuredWidth(scrap) : getDecoratedMeasuredHeight(scrap);
            recycler.recycleView(scrap);
            if (mInterval == 0) {
                return;
            }
        }
        if (!mInfinite) {
            // Clamping here keeps the offset in range after the item count shrinks or infinite is
            // turned off.
            mOffset = Math.max(getMinOffset(), Math.min(getMaxOffset(), mOffset));
        }
        layoutItems(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == HORIZONTAL ? scrollBy(dx, recycler) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return mOrientation == VERTICAL ? scrollBy(dy, recycler) : 0;
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        // Before the first layout, or with no children, nothing is consumed, so RecyclerView sees
        // no scroll.
        if (getChildCount() == 0 || delta == 0 || mInterval == 0) {
            return 0;
        }
        float target = mOffset + delta;
        if (!mInfinite) {
            target = Math.max(getMinOffset(), Math.min(getMaxOffset(), target));
        }
        // The clamped amount tells RecyclerView how far it really moved: a drag of 50 past the
        // last page of a finite row consumes 0.
        int consumed = Math.round(target - mOffset);
        mOffset = target;
        layoutItems(recycler);
        return consumed;
    }

    /**
     * Places every page whose rectangle reaches into the RecyclerView, page p (in offset steps)
     * at centre + p * interval - offset.
     */
    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        int mainSize = mOrientation == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        float centre = (mOrientation == HORIZONTAL ? getPaddingLeft() : getPaddingTop()) + mainSize / 2f;
        // Pages from the centre to one edge, plus one for partly visible pages: width 1080 and
        // interval 300 give 540 / 300 = 1, reach 2, so pages current-2 to current+2.
        int reach = mainSize / 2 / mInterval + 1;
        int current = getCurrentPositionOffset();
        // With few items an infinite row would need one item twice; each is placed once.
        Set<Integer> placed = new HashSet<>();
        for (int page = current - reach; page <= current + reach; page++) {
            int position = direction() * page;
            if (mInfinite) {
                // Wraps any page into 0..itemCount-1: with 3 items page -1 is position 2 and page
                // 4 is position 1.
                position = ((position % itemCount) + itemCount) % itemCount;
            } else if (position < 0 || position >= itemCount) {
                continue;
            }
            if (!placed.add(position)) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            // Item centre at centre + page * interval - offset: centre 540, interval 300, offset
            // 450, page 2, width 300 give 540 + 600 - 450 - 150 = 540.
            int start = Math.round(centre + (float) page * mInterval - mOffset
                    - (mOrientation == HORIZONTAL ? width : height) / 2f);
            if (mOrientation == HORIZONTAL) {
                // Centred across the row inside the padding.
                int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
                layoutDecoratedWithMargins(child, start, top, start + width, top + height);
            } else {
                int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
                layoutDecoratedWithMargins(child, left, start, left + width, start + height);
            }
        }
        // Drops the scrapped views that this pass did not add again.
        recycler.clear();
    }
}
