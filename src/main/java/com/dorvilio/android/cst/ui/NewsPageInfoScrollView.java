/*
 * A ScrollView whose single child is a ViewGroup of "pages". When a touch ends, it works out which
 * page child is current and reports it through OnPageSet. Each scroll is also reported to
 * ScrollChanged with a flag for reaching the bottom. fling() is overridden without calling super:
 * it only predicts where a fling would stop and stores that in finalY. onTouchEvent calls super
 * first, so that prediction is ready when the ACTION_UP logic reads finalY.
 */
package com.dorvilio.android.cst.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;
import android.widget.ScrollView;
import android.widget.Scroller;

public class NewsPageInfoScrollView extends ScrollView {

    public interface OnPageSet {
        public void pageSet(int page);
    }

    /**
     * Must be set before the first touch ends, because ACTION_UP calls it without a null check.
     */
    OnPageSet onPageSet;

    public void setOnPageChanged(OnPageSet onPageSet) {
        this.onPageSet = onPageSet;
    }

    /**
     * 回调方法
     * @param clamp 是不是滑到底部
     */
    public interface ScrollChanged {
        public void ScrollChanged(int l, int t, int oldl, int oldt, boolean clamp);
    }

    private ScrollChanged scrollChanged;

    public void setScrollChanged(ScrollChanged scrollChanged) {
        this.scrollChanged = scrollChanged;
    }

    public NewsPageInfoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (scrollChanged != null) {
            // clamp is true once the viewport bottom (height plus scroll offset) reaches the total
            // scroll range.
            scrollChanged.ScrollChanged(l, t, oldl, oldt, getHeight() + t >= computeVerticalScrollRange());
        }
    }

    private int finalY;
    private int startY;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean flag = super.onTouchEvent(ev);
        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
            // finalY = -1 marks "no fling predicted"; on release without a fling, the current
            // scroll position is used.
            startY = getScrollY();
            finalY = -1;
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            if (finalY == -1) {
                finalY = getScrollY();
            }
            ViewGroup linearLayout = (ViewGroup) getChildAt(0);

            int index = -1;
            int invisableCount = 0;
            int visableCount = 0;

            for (int i = 0; i < linearLayout.getChildCount(); ++i) {
                View v = linearLayout.getChildAt(i);
                // Counts children whose bottom edge lies inside the viewport, reduced by the
                // child's top padding. invisableCount counts the children before the first such
                // edge.
                if (v.getBottom() > finalY && v.getBottom() < finalY + getHeight() - v.getPaddingTop()) {
                    visableCount++;
                }

                if (visableCount == 0) {
                    invisableCount++;
                }
            }

            // No bottom edge in view means one child covers the whole viewport; that child is
            // taken as the page.
            if (visableCount == 0) {
                for (int i = 0; i < linearLayout.getChildCount(); ++i) {
                    View v = linearLayout.getChildAt(i);
                    if (finalY >= v.getTop() && finalY + getHeight() <= v.getBottom() + v.getPaddingTop()) {
                        index = i;
                    }
                }
            }

            // With children 1000 px tall, an 800 px view, startY 0 and finalY 700: child 0 ends
            // inside the view, so visable 1, invisable 0. s = 700 gives page 1; a negative s gives
            // page 0; s = 0 leaves index at -1.
            if (visableCount > 0 && invisableCount < (linearLayout.getChildCount() - 1)) {
                int s = finalY - startY;
                if (s > 0) {
                    // 向下移动
                    index = invisableCount + 1;
                } else if (s < 0) {
                    // 向上移动
                    index = invisableCount;
                }
            }

            // 如果到最下面
            View lastV = linearLayout.getChildAt(linearLayout.getChildCount() - 1);
            // Once the top of the last child is reached, the last child wins over the choices
            // above.
            if (finalY >= lastV.getTop()) {
                index = linearLayout.getChildCount() - 1;
            }

            // index can still be -1 when no rule matched.
            onPageSet.pageSet(index);
            break;
        }
        return flag;
    }
    @SuppressLint("NewApi")
    @Override
    public void fling(int velocityY) {
        // The fling range is the child's height minus the content area, never below 0.
        // OverScroller also allows overscroll of half the visible height.
        int measuredHeight = getHeight() - getPaddingBottom() - getPaddingTop();
        int bottom = getChildAt(0).getHeight();
        if (Build.VERSION.SDK_INT >= 9) {
            OverScroller ss = new OverScroller(getContext());
            ss.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, Math.max(0, bottom - measuredHeight), 0, measuredHeight/2);
            finalY = ss.getFinalY();
        } else {
            Scroller ss = new Scroller(getContext());
            ss.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, 0, Math.max(0, bottom - measuredHeight));
            finalY = ss.getFinalY();
        }
    }
}
