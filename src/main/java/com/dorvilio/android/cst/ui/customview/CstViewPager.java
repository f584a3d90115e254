/*
 * With sliding false, both touch methods return false. The pager then neither takes a gesture from
 * its pages nor consumes one, and touches go on to children or the parent. setCurrentItem still
 * changes pages.
 */
package com.dorvilio.android.cst.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off (the main tabs change only from the tab bar).
 */
public class CstViewPager extends ViewPager {

	private boolean sliding = true;

	public CstViewPager(Context context) {
		super(context);
	}

	public CstViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param sliding
	 *            false: pages change only through setCurrentItem
	 */
	public void setSliding(boolean sliding) {
		this.sliding = sliding;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The && short-circuits, so with sliding off the ViewPager's own touch handling does not
		// run at all.
		return sliding && super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return sliding && super.onTouchEvent(ev);
	}
}
