/*
 * Wraps an activity's window content so a ViewDragHelper can slide it right under the finger.
 * Touches reach the helper through onInterceptTouchEvent and onTouchEvent while mEnableGesture is
 * true. DragCallback decides which view moves, how far it goes and what happens on release, and
 * computeScroll runs the slide-back frame by frame. attachToActivity must run first: until then
 * mContentView is null, no child matches it and no drag starts.
 */
package com.dravator.xinhuasdk.base.swipeback;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Lets the user close an activity by dragging its content from the left edge to the right: let go
 * past a third of the width (or flung right) and the activity finishes, otherwise the content
 * slides back. attachToActivity puts the activity's whole window content inside this layout.
 */
public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    private boolean mEnableGesture = true;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        // Edge tracking must be on, or isEdgeTouched in tryCaptureView never reports the left
        // edge.
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /**
     * Moves the activity's window content (the decor view's child) into this layout and this
     * layout into the decor view. Call after the content view is set.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // The child leaves the decor first because a view that already has a parent cannot be
        // added to another one.
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        mEnableGesture = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mEnableGesture && mDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnableGesture) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the final release.
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            // continueSettling stays true while the slide-back is still moving, so each frame asks
            // for another until the content is back in place.
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only a drag that starts at the left edge moves the content.
            return child == mContentView && mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the content between 0 and the layout width; with width 900, a left of -40
            // becomes 0 and a left of 1000 becomes 900.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Integer third of the width: at width 900 the line is 300, so a release at left 320
            // finishes. A release at 200 finishes only if the rightward velocity beats the
            // helper's minimum; otherwise the content slides back.
            if (releasedChild.getLeft() > getWidth() / 3 || xvel > mDragHelper.getMinVelocity()) {
                mActivity.finish();
            } else {
                mDragHelper.settleCapturedViewAt(0, 0);
                invalidate();
            }
        }
    }
}
