/*
 * Runs a small state machine over a header that starts as a zero-height first child. A downward
 * drag moves the state from CLOSED to PULL, then to RELEASE once the header reaches headerHeight.
 * Letting go in RELEASE moves to UPDATING, which holds the header open and calls onUpdate.
 * endUpdate returns it to CLOSED. onInterceptTouchEvent takes the gesture from the content only
 * when a pull starts at its top; onTouchEvent then sizes the header from the finger's travel. The
 * header is resized only through its layout params' height.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import logic.util.ScreenUtil;

/**
 * 下拉刷新控件: a vertical container whose child is the scrollable content (a list). Pulling down
 * while the content is at its top draws out a header; letting go once the header is fully out opens
 * it and calls UpdateHandle.onUpdate(). endUpdate() closes it again.
 */
public class PullToRefresh extends LinearLayout {

	/**
	 * Implemented by the screen that owns the list.
	 */
	public interface UpdateHandle {
		/** 用户下拉并松开: reload the data, then call endUpdate(). */
		void onUpdate();

		/** The header is about to show: set its date line through setUpdateDate. */
		void setmDate();
	}

	/**
	 * CLOSED is hidden and PULL is drawn out less than headerHeight. RELEASE is at least
	 * headerHeight, so letting go refreshes. UPDATING is held open until endUpdate.
	 */
	private static final int STATE_CLOSED = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_RELEASE = 2;
	private static final int STATE_UPDATING = 3;

	private LinearLayout header;
	private ProgressBar progressBar;
	private TextView tvState;
	private TextView tvDate;
	private int headerHeight;
	private int touchSlop;

	private UpdateHandle updateHandle;
	private int state = STATE_CLOSED;
	private float downY;
	private boolean dragging;

	public PullToRefresh(Context context) {
		this(context, null);
	}

	public PullToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// The header's full open height, which is also the height a pull must reach for RELEASE.
		headerHeight = ScreenUtil.dip2px(60);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		header = new LinearLayout(context);
		header.setOrientation(HORIZONTAL);
		header.setGravity(Gravity.CENTER);
		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		progressBar.setVisibility(View.GONE);
		header.addView(progressBar);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		texts.setGravity(Gravity.CENTER_HORIZONTAL);
		texts.setPadding(ScreenUtil.dip2px(10), 0, 0, 0);
		tvState = new TextView(context);
		tvDate = new TextView(context);
		tvDate.setVisibility(View.GONE);
		texts.addView(tvState);
		texts.addView(tvDate);
		header.addView(texts);
		// The header comes first; the children of the layout file follow it.
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	public void setUpdateHandle(UpdateHandle updateHandle) {
		this.updateHandle = updateHandle;
	}

	/**
	 * Shows the date line under the state text, e.g. "5分钟前更新".
	 */
	public void setUpdateDate(String date) {
		tvDate.setText(date);
		tvDate.setVisibility(View.VISIBLE);
	}

	/**
	 * Opens the header in its updating state without calling onUpdate: for a load the screen
	 * starts itself.
	 */
	public void scrollToOpen() {
		// Ignored while already updating, so a second call neither resets the header nor asks for
		// the date again.
		if (state != STATE_UPDATING) {
			showHeader();
			setState(STATE_UPDATING);
			setHeaderHeight(headerHeight);
		}
	}

	/**
	 * The load has ended: closes the header.
	 */
	public void endUpdate() {
		// Clearing dragging means a move still in progress must pass the touch slop again and
		// starts a fresh drag from its own point.
		dragging = false;
		setState(STATE_CLOSED);
		setHeaderHeight(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Every gesture starts undecided; the child keeps the touches until a pull is
			// recognised.
			downY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// The gesture is taken only for a downward move beyond the touch slop, with the
			// content at its top and no update running. downY is reset here, so the header grows
			// from zero at this point instead of jumping by the slop.
			if (state != STATE_UPDATING && ev.getY() - downY > touchSlop && contentAtTop()) {
				dragging = true;
				downY = ev.getY();
				showHeader();
				return true;
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Returning true on down keeps the later moves coming here when no child takes the
			// touch.
			downY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// This path runs when no child took the touch, so the drag starts here without the
			// contentAtTop check.
			if (!dragging && state != STATE_UPDATING && ev.getY() - downY > touchSlop) {
				dragging = true;
				downY = ev.getY();
				showHeader();
			}
			if (dragging) {
				// Half the finger's way, so the header lags behind it.
				int height = Math.max(0, (int) (ev.getY() - downY) / 2);
				setHeaderHeight(height);
				// With headerHeight 120 px, a finger 200 px below downY gives height 100 and PULL.
				// At 240 px the height reaches 120 and the state turns to RELEASE; moving back up
				// returns it to PULL.
				setState(height >= headerHeight ? STATE_RELEASE : STATE_PULL);
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				dragging = false;
				// A release at full height holds the header at headerHeight and asks for the
				// reload; a shorter pull closes the header through endUpdate.
				if (state == STATE_RELEASE) {
					setState(STATE_UPDATING);
					setHeaderHeight(headerHeight);
					if (updateHandle != null) {
						updateHandle.onUpdate();
					}
				} else {
					endUpdate();
				}
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * @return true if the content is scrolled to its top, or there is none
	 */
	private boolean contentAtTop() {
		// Child 0 is always the header added in the constructor, so the content is child 1.
		View content = getChildCount() > 1 ? getChildAt(1) : null;
		// canScrollVertically(-1) is false when the view cannot scroll further up, that is, when
		// it shows its top.
		return content == null || !content.canScrollVertically(-1);
	}

	private void showHeader() {
		if (updateHandle != null) {
			// Lets the owner refresh the date line each time the header is about to show.
			updateHandle.setmDate();
		}
	}

	private void setHeaderHeight(int height) {
		LayoutParams params = (LayoutParams) header.getLayoutParams();
		params.height = height;
		header.setLayoutParams(params);
	}

	private void setState(int state) {
		this.state = state;
		// CLOSED falls to the default branch, which only hides the progress bar and leaves the
		// last text, since the header then has no height.
		switch (state) {
		case STATE_PULL:
			tvState.setText("下拉刷新");
			progressBar.setVisibility(View.GONE);
			break;
		case STATE_RELEASE:
			tvState.setText("松开刷新");
			progressBar.setVisibility(View.GONE);
			break;
		case STATE_UPDATING:
			tvState.setText("正在刷新...");
			progressBar.setVisibility(View.VISIBLE);
			break;
		default:
			progressBar.setVisibility(View.GONE);
			break;
		}
	}
}
