/*
 * Lays out a RecyclerView as a vertical stack of full-size cards driven by one scroll offset,
 * where one list height of scrolling moves one card. Every scroll and layout pass rebuilds the
 * visible cards from that offset in layoutCards. scrollToPosition only records a pending position
 * for the next layout. When scrolling goes idle the manager smooth-scrolls to the nearest whole
 * card, and the listener hears each change of the rounded current card.
 */
package com.telratec.mvp.ui.widget.stacklayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片堆叠布局：当前卡片铺满列表，后面最多visibleCount-1张缩小下移叠在它后面。
 * 从下往上滑把当前卡片推出顶部，松手后停在最近的一张卡片上；当前卡片变化时通知ItemChangedListener。
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Each card behind is this much smaller than the one in front of it.
     */
    private static final float SCALE_STEP = 0.05f;
    /**
     * Each card behind sits this part of the list height lower than the one in front of it.
     */
    private static final float OFFSET_STEP = 0.03f;

    public enum ScrollOrientation {
        BOTTOM_TO_TOP
    }

    public interface ItemChangedListener {
        void onItemChanged(int position);
    }

    private final ScrollOrientation mOrientation;
    /**
     * Raised to at least 1 in the constructor, so the current card is always drawn.
     */
    private final int mVisibleCount;
    private ItemChangedListener mItemChangedListener;
    private RecyclerView mRecyclerView;
    /**
     * Distance scrolled, in pixels; one card is one list height.
     */
    private int mScrollOffset;
    /**
     * -1 means nothing has been reported yet, so the first layout with items always notifies the
     * listener.
     */
    private int mLastPosition = -1;
    /**
     * Set by scrollToPosition and used in onLayoutChildren once the list has a height, because the
     * offset is position times height.
     */
    private int mPendingPosition = RecyclerView.NO_POSITION;

    public StackLayoutManager(ScrollOrientation orientation, int visibleCount) {
        this.mOrientation = orientation;
        this.mVisibleCount = Math.max(1, visibleCount);
    }

    public void setItemChangedListener(ItemChangedListener itemChangedListener) {
        this.mItemChangedListener = itemChangedListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == ScrollOrientation.BOTTOM_TO_TOP;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mRecyclerView = null;
    }

    private int unit() {
        // One card's worth of scroll, the content height; kept at least 1 so the divisions below
        // never divide by zero before layout.
        return Math.max(1, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    private int maxOffset() {
        // Offset of the last card; for example 5 items in an 800 px list give 4 × 800 = 3200.
        return Math.max(0, (getItemCount() - 1) * unit());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mScrollOffset = 0;
            mLastPosition = -1;
            return;
        }
        if (mPendingPosition != RecyclerView.NO_POSITION && getHeight() > 0) {
            mScrollOffset = mPendingPosition * unit();
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        // Clamped again because the item count may have shrunk since the last scroll.
        mScrollOffset = Math.min(mScrollOffset, maxOffset());
        layoutCards(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            return 0;
        }
        // Keeps the offset within [0, maxOffset] and returns only the part of dy that was used, so
        // RecyclerView detects the ends.
        int target = Math.max(0, Math.min(maxOffset(), mScrollOffset + dy));
        int consumed = target - mScrollOffset;
        mScrollOffset = target;
        layoutCards(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            mPendingPosition = position;
            requestLayout();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // settle on the nearest card
        if (state == RecyclerView.SCROLL_STATE_IDLE && mRecyclerView != null) {
            int unit = unit();
            // Rounds to the closest multiple of unit: with an 800 px unit an offset of 1300 rounds
            // to card 2 (1600), so the list scrolls on by 300.
            int target = Math.round(mScrollOffset / (float) unit) * unit;
            if (target != mScrollOffset) {
                mRecyclerView.smoothScrollBy(0, target - mScrollOffset);
            }
        }
    }

    private void layoutCards(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int unit = unit();
        // Example: unit 800 and offset 1300 give current position 1 and fraction 0.625 of the way
        // to card 2.
        int position = mScrollOffset / unit;
        float fraction = (mScrollOffset % unit) / (float) unit;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int last = Math.min(getItemCount() - 1, position + mVisibleCount - 1);
        // the cards behind first, so the current card is drawn on top
        for (int i = last; i >= position; i--) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, left + width, top + unit);
            int depth = i - position;
            if (depth == 0) {
                child.setScaleX(1f);
                child.setScaleY(1f);
                // The current card slides up by the scrolled part, so it is fully off the top just
                // as the fraction reaches 1.
                child.setTranslationY(-fraction * unit);
            } else {
                // cards behind move one step forward as the current one leaves
                float step = depth - fraction;
                // With depth 1 and fraction 0.625, step is 0.375: the scale is 0.98125 and the
                // shift is 0.01125 of the height.
                child.setScaleX(1f - SCALE_STEP * step);
                child.setScaleY(1f - SCALE_STEP * step);
                child.setTranslationY(OFFSET_STEP * unit * step);
            }
        }
        // cards that left the stack go back to the pool
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            // Anything still in scrap was not re-added this pass, meaning positions outside the
            // visible range.
            recycler.recycleView(holder.itemView);
        }
        // Rounded, not floored, so the reported card changes once the current one is at least half
        // way out.
        int current = Math.round(mScrollOffset / (float) unit);
        if (current != mLastPosition) {
            mLastPosition = current;
            if (mItemChangedListener != null) {
                mItemChangedListener.onItemChanged(current);
            }
        }
    }
}
