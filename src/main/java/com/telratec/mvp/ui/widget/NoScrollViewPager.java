/*
 * Extends ViewPager with a flag that makes both touch handling and interception return false.
 * While the flag is set, the pager neither swipes nor takes touches from its children. It can also
 * replace ViewPager's internal Scroller by reflection with one that ignores the duration the pager
 * requests.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * ViewPager that can refuse swiping (pages change only through setCurrentItem) and whose page
 * change animation lasts a set time.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * 是否禁止手势滑动
     */
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * 设置切换页面的动画时长(毫秒)
     */
    public void setScrollDuration(int duration) {
        // Reflection reads the private mScroller and sInterpolator fields. If either is missing,
        // the exception is printed and the pager keeps its own scroller and timing.
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // sInterpolator is static, so get(null) reads it without an instance. Reusing it keeps
            // the pager's easing curve and changes only the duration.
            scrollerField.set(this, new FixedDurationScroller(getContext(),
                    (Interpolator) interpolatorField.get(null), duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Because of the short-circuit, the superclass never sees these events while noScroll is
        // true.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    /**
     * Scroller whose scrolls always take the given duration.
     */
    private static class FixedDurationScroller extends Scroller {
        private final int mDuration;

        FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            this.mDuration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }
}
