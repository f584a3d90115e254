/*
 * Adds only constructors to the library's CircleImageView so layouts can name it under this
 * package; all drawing stays the library's.
 */
package com.dorvilio.android.cst.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像: the round image view of de.hdodenhof's library, which the app already uses.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
