/*
 * A RelativeLayout that can stop all of its children from receiving touches. While the flag is
 * off, the layout intercepts every event, so the gesture stays with it and never reaches a child.
 * The flag starts on and can be switched at any time.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.widget.childclickable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * 可以整体禁止子控件点击的RelativeLayout:禁止时拦截所有触摸事件
 */
public class ChildClickableRelativeLayout extends RelativeLayout implements IChildClickableLayout {

    private boolean mChildClickable = true;

    public ChildClickableRelativeLayout(Context context) {
        super(context);
    }

    public ChildClickableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the flag off, the parent's intercept logic is not consulted at all; with it on, the
        // result is exactly RelativeLayout's.
        return !mChildClickable || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setChildClickable(boolean childClickable) {
        mChildClickable = childClickable;
    }
}
