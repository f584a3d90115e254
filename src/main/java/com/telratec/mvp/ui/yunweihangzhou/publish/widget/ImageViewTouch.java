/*
 * An AppCompatImageView whose three constructors pass straight to the parent; it adds no drawing
 * or touch handling of its own.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 拍照后显示照片的ImageView
 */
public class ImageViewTouch extends AppCompatImageView {

    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
