/*
 * Keeps the position as currentItem plus a pixel scrollingOffset. Drags feed doScroll directly.
 * Flings and justify drive a Scroller, whose progress computeScroll turns into doScroll deltas.
 * When a fling ends, justify starts; when justify ends, the listeners get onScrollingFinished.
 * With no adapter, or an empty one, nothing is drawn and touches are swallowed.
 */
package com.dorvilio.android.cst.ui.TimePicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮: shows the adapter's items in a column, the current one in the middle; dragged or flung up
 * and down, it settles on the item nearest the middle.
 */
public class WheelView extends View {

	/** Items shown at once: the current one and two on each side. */
	private static final int VISIBLE_ITEMS = 5;

	/**
	 * Milliseconds taken by the settling animation in justify.
	 */
	private static final int JUSTIFY_DURATION = 300;

	private WheelAdapter adapter;
	private int currentItem;
	private boolean cyclic;
	private String label;

	private Paint itemPaint;
	private Paint valuePaint;
	private Paint linePaint;
	private int itemHeight;

	private GestureDetector gestureDetector;
	private Scroller scroller;
	private int lastScrollY;
	/** How far the items are drawn below their place, less than one item either way. */
	private int scrollingOffset;
	/**
	 * scrolling records that the listeners were told of a start without a matching finish;
	 * justifying marks the running Scroller animation as justify's rather than a fling.
	 */
	private boolean scrolling;
	private boolean justifying;

	private List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 18 sp in pixels; scaledDensity also follows the user's font size setting.
		float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
		itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		itemPaint.setTextSize(textSize);
		itemPaint.setTextAlign(Paint.Align.CENTER);
		itemPaint.setColor(Color.GRAY);
		valuePaint = new Paint(itemPaint);
		valuePaint.setColor(Color.BLACK);
		linePaint = new Paint();
		linePaint.setColor(Color.LTGRAY);
		// Each row is twice the text size, and five rows make the height onMeasure wants.
		itemHeight = (int) (textSize * 2);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A new touch stops any fling or settling, so the finger now owns the position.
				scroller.forceFinished(true);
				justifying = false;
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				startScrolling();
				// distanceY is the last position minus the current one, so negating it gives the
				// downward travel that doScroll adds to the offset.
				doScroll((int) -distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				startScrolling();
				// A fling may travel at most the whole list's height in either direction. It
				// starts at 0 with lastScrollY at 0, so computeScroll can turn the Scroller's
				// position into deltas.
				int range = getItemsCount() * itemHeight;
				lastScrollY = 0;
				justifying = false;
				scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -range, range);
				invalidate();
				return true;
			}
		});
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		int count = getItemsCount();
		// A shorter adapter pulls the current item in to its last index, or to 0 when it is empty.
		if (currentItem >= count) {
			currentItem = Math.max(0, count - 1);
		}
		scrollingOffset = 0;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	/**
	 * The text drawn after the current item, e.g. "年".
	 */
	public void setLabel(String label) {
		this.label = label;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (cyclic) {
			// Cyclic wheels wrap: with 12 items, -1 becomes 11 and 13 becomes 1. Otherwise the
			// index is clamped to 0 through count-1.
			index = (index % count + count) % count;
		} else {
			index = Math.max(0, Math.min(index, count - 1));
		}
		scroller.forceFinished(true);
		scrollingOffset = 0;
		currentItem = index;
		invalidate();
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (widthMode != MeasureSpec.EXACTLY) {
			// Room for the widest item plus two digit widths and the label; a length of 4 gives
			// the width of six "0"s. Without an adapter, 2 digits are assumed.
			int length = adapter != null ? adapter.getMaximumLength() : 2;
			int wanted = (int) (itemPaint.measureText("0") * (length + 2) + valuePaint.measureText(label != null ? label : ""))
					+ getPaddingLeft() + getPaddingRight();
			width = widthMode == MeasureSpec.AT_MOST ? Math.min(width, wanted) : wanted;
		}
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (heightMode != MeasureSpec.EXACTLY) {
			int wanted = VISIBLE_ITEMS * itemHeight + getPaddingTop() + getPaddingBottom();
			height = heightMode == MeasureSpec.AT_MOST ? Math.min(height, wanted) : wanted;
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centerX = getWidth() / 2;
		int centerY = getHeight() / 2;
		// From the middle of a row to its baseline.
		float baseline = -(itemPaint.ascent() + itemPaint.descent()) / 2;
		// Rows -3 to 3 are drawn: the five visible ones plus one beyond each edge, which comes
		// into view as scrollingOffset moves the column.
		for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
			String text = getItemText(currentItem + i);
			if (text != null) {
				// Row i sits i row heights from the middle, shifted by scrollingOffset; row 0 uses
				// the black value paint.
				float y = centerY + i * itemHeight + scrollingOffset + baseline;
				canvas.drawText(text, centerX, y, i == 0 ? valuePaint : itemPaint);
			}
		}
		if (label != null && label.length() > 0) {
			String value = getItemText(currentItem);
			// Text is centre-aligned, so the label's centre sits half the value's width plus half
			// its own width plus 4 px right of the middle.
			float x = centerX + (value != null ? valuePaint.measureText(value) / 2 : 0) + valuePaint.measureText(label) / 2 + 4;
			canvas.drawText(label, x, centerY + baseline, valuePaint);
		}
		// The two lines bound the middle row.
		canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getItemsCount() == 0) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
			// Keeps a scrolling parent from taking the drag once the wheel has the down.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		// The detector reports an up as handled only for a fling, since onSingleTapUp keeps its
		// default false. A drag that ends without a fling settles here; after a fling,
		// computeScroll settles the wheel.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			justify();
		}
		return true;
	}

	@Override
	public void computeScroll() {
		// Runs on each redraw and returns at once when no Scroller animation is running.
		if (!scroller.computeScrollOffset()) {
			return;
		}
		int y = scroller.getCurrY();
		// Scroller positions count from 0, so the change since lastScrollY is what moves the
		// wheel.
		doScroll(y - lastScrollY);
		lastScrollY = y;
		if (!scroller.isFinished()) {
			invalidate();
		} else if (justifying) {
			justifying = false;
			finishScrolling();
		} else {
			justify();
		}
	}

	private int getItemsCount() {
		return adapter != null ? adapter.getItemsCount() : 0;
	}

	private String getItemText(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return null;
		}
		if (cyclic) {
			index = (index % count + count) % count;
		} else if (index < 0 || index >= count) {
			return null;
		}
		return adapter.getItem(index);
	}

	/**
	 * Moves the items by delta pixels; each whole item moved changes the current item.
	 */
	private void doScroll(int delta) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		scrollingOffset += delta;
		// Integer division truncates toward zero, so only whole rows change the item. With
		// itemHeight 100 and offset 250, items is 2: the item moves two back and 50 px stay in the
		// offset. An offset of -250 moves two forward and leaves -50.
		int items = scrollingOffset / itemHeight;
		int position = currentItem - items;
		if (cyclic) {
			position = (position % count + count) % count;
		} else if (position < 0) {
			position = 0;
		} else if (position >= count) {
			position = count - 1;
		}
		scrollingOffset -= items * itemHeight;
		currentItem = position;
		// Not cyclic: the first and last items go no further than the middle.
		if (!cyclic && ((currentItem == 0 && scrollingOffset > 0) || (currentItem == count - 1 && scrollingOffset < 0))) {
			scrollingOffset = 0;
		}
		invalidate();
	}

	/**
	 * Scrolls to the item nearest the middle.
	 */
	private void justify() {
		int offset = scrollingOffset;
		int distance;
		// Past half a row the wheel goes on to the next row, otherwise back. With itemHeight 100,
		// an offset of 60 gives distance 40, -60 gives -40 and 30 gives -30.
		if (offset > itemHeight / 2) {
			distance = itemHeight - offset;
		} else if (offset < -itemHeight / 2) {
			distance = -itemHeight - offset;
		} else {
			distance = -offset;
		}
		// Already aligned, so no animation runs and the listeners are told at once.
		if (distance == 0) {
			finishScrolling();
			return;
		}
		lastScrollY = 0;
		justifying = true;
		scroller.startScroll(0, 0, 0, distance, JUSTIFY_DURATION);
		invalidate();
	}

	private void startScrolling() {
		// Start and finish are each sent once per motion, however many scroll calls or Scroller
		// steps come between them.
		if (!scrolling) {
			scrolling = true;
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingStarted(this);
			}
		}
	}

	private void finishScrolling() {
		if (scrolling) {
			scrolling = false;
			for (OnWheelScrollListener listener : scrollingListeners) {
				listener.onScrollingFinished(this);
			}
		}
		invalidate();
	}
}
