/*
 * start() runs an endless linear ValueAnimator from 0 to 360 degrees. Each frame stores the arc's
 * start angle and invalidates, and onDraw then draws a 270-degree arc from that angle inside the
 * largest centred square. stop(), and detaching from the window, cancel the animator.
 */
package com.dravator.xinhuasdk.widget.load;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: a three-quarter ring that turns once a second between start() and stop().
 * It stops by itself when detached from the window.
 */
public class Loading extends View {

    private static final long TURN_DURATION = 1000L;
    /**
     * Leaves a 90-degree gap, which makes the turning visible.
     */
    private static final float SWEEP_ANGLE = 270f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private ValueAnimator mAnimator;
    private float mStartAngle;

    public Loading(Context context) {
        this(context, null);
    }

    public Loading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Loading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor("#999999"));
        // Three density-independent pixels: on a screen of density 2 the stroke is 6 px wide.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        // A second start() while running leaves the running turn alone instead of stacking
        // animators.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(TURN_DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mStartAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Null lets a later start() build a fresh animator, and a second stop() does nothing.
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats without end, so it is stopped here. A view attached again must call
        // start() again.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is drawn centred on the oval's edge, so half its width is inset to keep it
        // inside the square.
        float inset = mPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Example: a 100 x 60 px view with no padding and a 6 px stroke gives size 60, left 20 and
        // top 0. The oval then runs from (23, 3) to (77, 57).
        mOval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(mOval, mStartAngle, SWEEP_ANGLE, false, mPaint);
    }
}
