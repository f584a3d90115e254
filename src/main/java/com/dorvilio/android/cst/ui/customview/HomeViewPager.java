/*
 * Records each touch-down. On a move that has gone further sideways than up or down, it asks the
 * parent not to intercept, so the pager keeps the swipe instead of the surrounding scroll view.
 */
package com.dorvilio.android.cst.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 首页横幅: a ViewPager inside the home page's ScrollView that keeps sideways swipes from the
 * ScrollView.
 */
public class HomeViewPager extends ViewPager {

	private float downX;
	private float downY;

	public HomeViewPager(Context context) {
		super(context);
	}

	public HomeViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Travel is measured from the down, not from the previous move: 30 px sideways and 10
			// px down counts as sideways. The parent clears this request itself at the next
			// touch-down.
			if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
