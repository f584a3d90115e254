/*
 * A ListView that records the raw screen y of each touch-down in the public field y, then passes
 * the event on unchanged.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 评论列表: remembers where it was last touched, so the comment tool bar can show there.
 */
public class CommentListView extends ListView {

	/** The y of the last touch, from the top of the screen. */
	public int y;

	public CommentListView(Context context) {
		super(context);
	}

	public CommentListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the down is kept, so y is where the touch began. It is read in dispatchTouchEvent,
		// so it is stored even when a row's child consumes the touch.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			y = (int) ev.getRawY();
		}
		return super.dispatchTouchEvent(ev);
	}
}
