/*
 * Draws a thin bar split by its percentage text. setProgress clamps and stores the value, and
 * onMeasure asks for the taller of the bar and a text line, plus padding. onDraw lays out the
 * reached bar, the text and the unreached bar from left to right. The colour setters let
 * UpdateDialogFragment apply its theme colour, and each one redraws.
 */
package com.vector.update_app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal progress bar with the percentage written at the end of the reached part:
 * "=====  42% -------".
 */
public class NumberProgressBar extends View {
    private static final int MAX = 100;

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These sizes are converted from dp once in the constructor, so they follow the display
     * density.
     */
    private final float mBarHeight;
    private final float mTextOffset;
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBarHeight = dp(2);
        mTextOffset = dp(3);
        mReachedPaint.setColor(Color.rgb(66, 145, 241));
        mUnreachedPaint.setColor(Color.rgb(204, 204, 204));
        mTextPaint.setColor(Color.rgb(66, 145, 241));
        // A size of 10sp makes the text follow the user's font scale.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * @param progress percent, clamped to 0..100
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0, which keeps both the text and the reached
        // length inside the bar.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setReachedBarColor(int color) {
        mReachedPaint.setColor(color);
        invalidate();
    }

    public void setProgressTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // The wanted height is the larger of the bar and the text line, rounded up. resolveSize
        // keeps it unless the parent fixes or limits the height, and the width takes what the
        // parent allows.
        int wanted = (int) Math.ceil(Math.max(mBarHeight, metrics.descent - metrics.ascent))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        // The text width and a gap on each side are reserved first, so the text never runs past
        // the right edge at 100%.
        float available = right - left - textWidth - 2 * mTextOffset;
        // For example, with 300px between the paddings, 30px of text and 6px gaps, available is
        // 258, and at 42% the reached part ends 108.36px from the left.
        float reachedEnd = left + available * mProgress / MAX;
        // At 0% no reached part is drawn and the text starts one gap in from the left.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
        }
        float textStart = reachedEnd + mTextOffset;
        // Moving the baseline by half of descent plus ascent centres the glyphs vertically on
        // centerY.
        float textBaseline = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(text, textStart, textBaseline, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At 100% unreachedStart lands exactly on right, so the unreached part is skipped.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
