/*
 * Both touch entry points wrap ViewPager's own handling and turn an IllegalArgumentException into
 * an ignored event.
 */
package com.dravator.xinhuasdk.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that survives the "pointerIndex out of range" IllegalArgumentException ViewPager
 * throws on some multi-touch sequences (for example inside zoomable pages): such a touch event is
 * dropped instead of crashing the app.
 */
public class FixedViewPager extends ViewPager {

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False reports the event as not handled. Other exception types still propagate.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False leaves the gesture with the child instead of taking it for paging.
            return false;
        }
    }
}
