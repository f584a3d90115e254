/*
 * A ConstraintLayout whose three standard constructors pass straight to the parent, so it lays out
 * and behaves exactly as ConstraintLayout does.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 相册页底部工具栏
 */
public class ConstraintLayoutBehavior extends ConstraintLayout {

    public ConstraintLayoutBehavior(Context context) {
        super(context);
    }

    public ConstraintLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayoutBehavior(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
