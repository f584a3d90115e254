/*
 * Sets the default bold typeface in every constructor after the superclass has applied XML
 * attributes, so this bold face replaces any typeface or textStyle set in the layout.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 倒计时数字：粗体
 */
public class EatFoodyTextView extends AppCompatTextView {

    public EatFoodyTextView(Context context) {
        super(context);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public EatFoodyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public EatFoodyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
