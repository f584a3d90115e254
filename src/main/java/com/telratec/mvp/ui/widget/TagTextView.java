/*
 * Prefixes a text view's current text with two spaces and draws an icon over the first of them,
 * using CenterAlignImageSpan with line spacing 12.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.telratec.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class TagTextView extends androidx.appcompat.widget.AppCompatTextView {

    private static final String TAG = "TagTextView";

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call adds another two-space prefix and icon to whatever text is already shown. The
     * drawable keeps its intrinsic size. setText at the end replaces the appended text, so the
     * view shows only the span.
     */
    public void insertDrawable() {
        SpannableString span = new SpannableString("  " + getText().toString());
        Log.d(TAG, "insertDrawable: "+span.toString());
        Drawable drawable = getResources().getDrawable(R.drawable.icon_special_topic);
        int iconWith  = DensityUtil.dp2px(25);
        int height = DensityUtil.dp2px(16);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        span.setSpan(new CenterAlignImageSpan(drawable), 0,1, ImageSpan.ALIGN_BASELINE);
        append(span);
        setLineSpacing(12,1.0f);
        setText(span);
    }
}
