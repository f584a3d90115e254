/*
 * A text view that thickens its glyphs by drawing them both filled and stroked. Each of its three
 * constructors applies this in the same way, so inflated and code-built instances look alike.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    // Fake bold: fill and stroke the glyphs with a thin stroke
    private void applyCustomFont(Context context) {
        // The paint belongs to this view, so the change affects all text it draws.
        this.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        // setStrokeWidth takes pixels, so this small outline adds the same slight thickness at
        // every text size.
        this.getPaint().setStrokeWidth(0.2f);
    }
}
