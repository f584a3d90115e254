/*
 * A ViewPager subclass that adds only the two standard constructors and no behavior of its own.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

public class NewsViewPaper extends ViewPager {
	public NewsViewPaper(Context context) {
		super(context);
	}

	public NewsViewPaper(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
