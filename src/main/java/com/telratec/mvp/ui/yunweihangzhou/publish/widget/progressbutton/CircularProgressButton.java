/*
 * An AppCompatButton whose three constructors pass straight to the parent; it draws no progress
 * and adds no state of its own.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.widget.progressbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 视频预览页的确认按钮
 */
public class CircularProgressButton extends AppCompatButton {

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
