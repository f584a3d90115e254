/*
 * Draws a five-step slider with a small and a large letter A at its ends and maps touches to the
 * nearest step. The track spans the width minus padding and a 40 dp margin on each side. levelX
 * places the steps evenly along it, and both drawing and touch mapping derive positions from the
 * same track ends, so they stay aligned. mLevel is the shared selected index: touches update it
 * and notify the listener, while setFontSize updates it without notifying.
 */
package com.telratec.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字号调节条：五档字号12、15、18、21、24，两端显示小"A"和大"A"，拖动或点按选档
 */
public class FontResizeView extends View {
    /**
     * Sizes are in sp. The first and last entries also set the sizes of the two A labels.
     */
    private static final float[] FONT_SIZES = {12f, 15f, 18f, 21f, 24f};

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLevel;
    private OnFontChangeListener mOnFontChangeListener;

    public interface OnFontChangeListener {
        void onFontChange(float fontSize);
    }

    public FontResizeView(Context context) {
        this(context, null);
    }

    public FontResizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontResizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(dp(1));
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(dp(2), 0, 0, Color.GRAY);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Selects the level nearest to this size, without calling the listener.
     */
    public void setFontSize(float fontSize) {
        int nearest = 0;
        for (int i = 1; i < FONT_SIZES.length; i++) {
            // Strict less-than keeps the lower level on a tie; for example, 13.5 is equally far
            // from 12 and 15 and selects 12.
            if (Math.abs(FONT_SIZES[i] - fontSize) < Math.abs(FONT_SIZES[nearest] - fontSize)) {
                nearest = i;
            }
        }
        mLevel = nearest;
        invalidate();
    }

    public void setOnFontChangeListener(OnFontChangeListener listener) {
        mOnFontChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 80 dp unless the parent's spec limits or fixes it. Width takes the size the
        // parent offers, or the suggested minimum when the spec is unspecified.
        int height = resolveSize((int) dp(80), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float lineStart() {
        return getPaddingLeft() + dp(40);
    }

    private float lineEnd() {
        return getWidth() - getPaddingRight() - dp(40);
    }

    private float levelX(int level) {
        // On a 400 px view with no padding and a density of 1, the track runs from 40 to 360, so
        // level 2 lands at 40 + 320 * 2 / 4 = 200.
        return lineStart() + (lineEnd() - lineStart()) * level / (FONT_SIZES.length - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        mTextPaint.setTextSize(sp(FONT_SIZES[0]));
        // Adding a third of the text size to the centre line puts the letter's baseline below the
        // track line, so the letter sits roughly centred on it.
        canvas.drawText("A", getPaddingLeft() + dp(20), centerY + sp(FONT_SIZES[0]) / 3, mTextPaint);
        mTextPaint.setTextSize(sp(FONT_SIZES[FONT_SIZES.length - 1]));
        canvas.drawText("A", getWidth() - getPaddingRight() - dp(20), centerY + sp(FONT_SIZES[FONT_SIZES.length - 1]) / 3, mTextPaint);
        canvas.drawLine(lineStart(), centerY, lineEnd(), centerY, mLinePaint);
        for (int i = 0; i < FONT_SIZES.length; i++) {
            canvas.drawLine(levelX(i), centerY - dp(5), levelX(i), centerY + dp(5), mLinePaint);
        }
        canvas.drawCircle(levelX(mLevel), centerY, dp(10), mThumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float step = (lineEnd() - lineStart()) / (FONT_SIZES.length - 1);
                // With a 320 px track, step is 80, so a touch at x = 165 gives round(125 / 80) =
                // 2. A non-positive step, as on a view too narrow for its margins, selects level
                // 0, and the clamp below handles touches outside the track.
                int level = step <= 0 ? 0 : Math.round((event.getX() - lineStart()) / step);
                level = Math.max(0, Math.min(FONT_SIZES.length - 1, level));
                // The listener fires only when the level changes, so a drag within one step
                // reports only once.
                if (level != mLevel) {
                    mLevel = level;
                    invalidate();
                    if (mOnFontChangeListener != null) {
                        mOnFontChangeListener.onFontChange(FONT_SIZES[level]);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
