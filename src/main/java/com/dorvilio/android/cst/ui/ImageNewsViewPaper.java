/*
 * A carousel ViewPager that, at the start of each touch, tells a listener whether the parent
 * should stop intercepting: it asks to keep the gesture while it has pages and releases it when it
 * has none.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 头条新闻轮播
 */
public class ImageNewsViewPaper extends ViewPager{
	private DisallowInterceptTouchEvent disallowInterceptTouchEvent;
	public void setDisallowInterceptTouchEvent(
			DisallowInterceptTouchEvent disallowInterceptTouchEvent) {
		this.disallowInterceptTouchEvent = disallowInterceptTouchEvent;
	}
	public ImageNewsViewPaper(Context context) {
		super(context);
	}
	public ImageNewsViewPaper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * Only ACTION_DOWN is inspected, and the listener must be set before the first touch. Paging
	 * itself is still left to ViewPager.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (this.getChildCount()==0) {
				disallowInterceptTouchEvent.disallowInterceptTouchEvent(false);
			}else {
				disallowInterceptTouchEvent.disallowInterceptTouchEvent(true);
			}
			break;
		default:
			break;
		}
		return super.onInterceptTouchEvent(event);
	}
	
	public interface DisallowInterceptTouchEvent{
		public void disallowInterceptTouchEvent(boolean disallow);
	}
}
