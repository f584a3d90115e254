/*
 * A FrameLayout whose three standard constructors pass straight to the parent; it adds no layout
 * or touch handling of its own.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 相册页放媒体列表的容器
 */
public class ControlTouchFrameLayout extends FrameLayout {

    public ControlTouchFrameLayout(Context context) {
        super(context);
    }

    public ControlTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlTouchFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
