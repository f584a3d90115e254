/*
 * Measures the image view normally, then replaces the measured height with one derived from the
 * measured width and two integer ratio parts. Changing either part requests a new layout pass, so
 * the new height takes effect at the next measure.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose height follows its width at widthRatio:heightRatio (4:3 until set).
 */
public class AspectRatioImageView extends AppCompatImageView {

    private int widthRatio = 4;
    private int heightRatio = 3;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWidthRatio(int widthRatio) {
        this.widthRatio = widthRatio;
        requestLayout();
    }

    public void setHeightRatio(int heightRatio) {
        this.heightRatio = heightRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // A ratio that is not positive keeps the normal measurement.
        if (width > 0 && widthRatio > 0 && heightRatio > 0) {
            // With the default parts 4 and 3, a measured width of 400 px gives 400 * 3 / 4 = 300
            // px of height. The integer division drops any fraction.
            setMeasuredDimension(width, width * heightRatio / widthRatio);
        }
    }
}
