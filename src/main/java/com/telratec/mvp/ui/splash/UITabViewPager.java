/*
 * A ViewPager whose user swiping can be switched off. When canScroll is false, both touch handlers
 * return false, so drags neither get intercepted nor turn pages; code that changes pages directly
 * does not go through these handlers.
 */
package com.telratec.mvp.ui.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class UITabViewPager extends ViewPager {

    /**
     * 是否支持滑动
     */
    private boolean canScroll = true;

    public UITabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    /**
     * The new value applies from the next touch event onward.
     */
    public void setScanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

}
