/*
 * Snaps a carousel to page centres by two routes. RecyclerView calls onFling when a fling starts;
 * it computes where momentum would stop and smooth-scrolls to that page. The scroll listener
 * catches scrolls that reach idle without such a fling and calls snapToCenter. mSnapping, shared
 * by both routes, marks a snap scroll the helper started so its own idle does not snap again.
 * Nothing happens until attachToRecyclerView is called, and both routes cast the layout manager to
 * ViewPagerLayoutManager.
 */
package com.dravator.xinhuasdk.widget.carousel.layoutmanager;

import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a RecyclerView laid out by {@link ViewPagerLayoutManager} so that a page is always
 * centred: a fling ends on the page where its momentum would stop, and any other scroll settles on
 * the nearest page.
 */
public class CenterSnapHelper extends RecyclerView.OnFlingListener {

    RecyclerView mRecyclerView;
    /**
     * Computes where a fling's momentum would end.
     */
    Scroller mGravityScroller;
    /**
     * {@link ViewPagerLayoutManager#getCurrentPositionOffset()} when the last drag began.
     */
    int mStartPosition;

    /**
     * True while the snap scroll this helper started is running, so its own end does not snap
     * again.
     */
    private boolean mSnapping;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        // Set by any real movement and cleared at idle, so reaching idle without moving, after a
        // tap or a drag that did not move, does not snap.
        private boolean mScrolled;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // A new drag cancels the snap in progress, so the idle after it snaps again.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mStartPosition = layoutManager.getCurrentPositionOffset();
                mSnapping = false;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                mScrolled = false;
                if (mSnapping) {
                    mSnapping = false;
                } else {
                    mSnapping = true;
                    snapToCenter(layoutManager);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                mScrolled = true;
            }
        }
    };

    /**
     * Starts snapping recyclerView, whose layout manager must be a ViewPagerLayoutManager. null
     * detaches from the current one.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching the same view again does nothing; otherwise both listeners move from the old
        // view to the new one.
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        if (mRecyclerView != null) {
            // RecyclerView holds one fling listener, so a second snap helper on the same view
            // makes this throw.
            if (mRecyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            // A new scroller per attach uses the new view's context for its fling physics.
            mGravityScroller = new Scroller(mRecyclerView.getContext(), new DecelerateInterpolator());
            mRecyclerView.addOnScrollListener(mScrollListener);
            mRecyclerView.setOnFlingListener(this);
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) mRecyclerView.getLayoutManager();
        // Returning false leaves the fling to RecyclerView; with interval 0 no page has been
        // measured, so the page division below has no meaning.
        if (layoutManager == null || mRecyclerView.getAdapter() == null || layoutManager.getInterval() == 0) {
            return false;
        }
        // At either end of a finite row RecyclerView's own fling applies.
        if (!layoutManager.getInfinite()
                && (layoutManager.mOffset == layoutManager.getMaxOffset() || layoutManager.mOffset == layoutManager.getMinOffset())) {
            return false;
        }
        boolean horizontal = layoutManager.mOrientation == ViewPagerLayoutManager.HORIZONTAL;
        int velocity = horizontal ? velocityX : velocityY;
        // Too slow to count as a fling: the drag ends in idle instead and the scroll listener
        // snaps to the nearest page.
        if (Math.abs(velocity) < mRecyclerView.getMinFlingVelocity()) {
            return false;
        }
        // Flinging from 0,0 without bounds yields the distance momentum alone would travel; only
        // the final value on the layout's axis is read.
        mGravityScroller.fling(0, 0, velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        int distance = horizontal ? mGravityScroller.getFinalX() : mGravityScroller.getFinalY();
        // Float division rounded to nearest: interval 300, offset 600 and fling distance 500 give
        // 1100 / 300 = 3.67, so page 3.
        int page = Math.round((layoutManager.mOffset + distance) / layoutManager.getInterval());
        // Set before the scroll starts so the idle at its end only clears the flag.
        mSnapping = true;
        // page counts offset steps; negating it in reverse layout gives the position
        // getOffsetToPosition expects, which multiplies by -1 again.
        ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager,
                layoutManager.getReverseLayout() ? -page : page);
        return true;
    }

    private void snapToCenter(ViewPagerLayoutManager layoutManager) {
        int page = layoutManager.getCurrentPositionOffset();
        int position = layoutManager.getReverseLayout() ? -page : page;
        // Already centred: no scroll runs and no idle would follow, so the flag is cleared here
        // instead.
        if (layoutManager.getOffsetToPosition(position) == 0) {
            mSnapping = false;
            return;
        }
        ScrollHelper.smoothScrollToPosition(mRecyclerView, layoutManager, position);
    }
}
