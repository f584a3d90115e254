/*
 * A single-line TextView with marquee ellipsis and no repeat limit. The marquee runs only while
 * the view is selected, so startFor0 and stopScroll toggle selection.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯文字: one line that scrolls sideways when it is longer than the view.
 */
public class RunTextView extends TextView {

	public RunTextView(Context context) {
		this(context, null);
	}

	public RunTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// -1 repeats the marquee without end.
		setMarqueeRepeatLimit(-1);
	}

	/**
	 * Starts scrolling from the start of the text.
	 */
	public void startFor0() {
		// Clearing the selection first resets the marquee, so selecting again restarts it at the
		// start of the text.
		setSelected(false);
		setSelected(true);
	}

	public void stopScroll() {
		setSelected(false);
	}
}
