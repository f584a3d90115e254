/*
 * changeWholeColorByResId resolves five resources into fields. update() then builds a new
 * GradientDrawable from those fields and sets it as the background, together with the text colour.
 * The two must run in that order, because until the first call every field is 0.
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text shown as a tag: a rounded, filled and outlined background behind coloured text. Set the
 * colours and sizes with changeWholeColorByResId, then call update() to apply them.
 */
public class TagTextView extends AppCompatTextView {

    /**
     * All five fields start at 0, so update() before changeWholeColorByResId gives a transparent
     * fill, transparent text and an outline 0 px wide.
     */
    private int mStrokeColor;
    private int mStrokeWidth;
    private int mSolidColor;
    private float mCornerRadius;
    private int mTextColor;

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the whole look from resources; nothing changes on screen until update().
     *
     * @param strokeColorRes  colour of the outline
     * @param strokeWidthRes  dimension of the outline width
     * @param solidColorRes   colour of the fill
     * @param cornerRadiusRes dimension of the corner radius
     * @param textColorRes    colour of the text
     */
    public void changeWholeColorByResId(int strokeColorRes, int strokeWidthRes, int solidColorRes,
                                        int cornerRadiusRes, int textColorRes) {
        Context context = getContext();
        mStrokeColor = ContextCompat.getColor(context, strokeColorRes);
        // setStroke takes whole pixels, hence getDimensionPixelSize here. The corner radius keeps
        // its fractions through getDimension.
        mStrokeWidth = getResources().getDimensionPixelSize(strokeWidthRes);
        mSolidColor = ContextCompat.getColor(context, solidColorRes);
        mCornerRadius = getResources().getDimension(cornerRadiusRes);
        mTextColor = ContextCompat.getColor(context, textColorRes);
    }

    /**
     * Applies the last values set as the background and text colour.
     */
    public void update() {
        // A new drawable on each call replaces any background set before, including one from XML.
        GradientDrawable background = new GradientDrawable();
        background.setColor(mSolidColor);
        background.setStroke(mStrokeWidth, mStrokeColor);
        background.setCornerRadius(mCornerRadius);
        setBackground(background);
        setTextColor(mTextColor);
    }
}
