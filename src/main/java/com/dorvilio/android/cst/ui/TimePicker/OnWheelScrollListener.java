package com.dorvilio.android.cst.ui.TimePicker;

/**
 * Wheel scrolled listener interface.
 * <p>The onScrollingStarted() method is called when the wheel scrolling is started:
 * <ul>
 * 	<li>Scroller is set in a fling or an animation is started</li>
 * 	<li>Touch gesture is started</li>
 * </ul> 
 * <p>The onScrollingFinished() method is called when the wheel scrolling is ended:
 * <ul>
 * 	<li>Fling is just finished</li>
 * 	<li>Touch gesture is just finished</li>
 * </ul>
 */
public interface OnWheelScrollListener {
	/**
	 * Callback method to be invoked when scrolling started
	 * @param wheel the wheel view whose scrolling was started
	 */
	void onScrollingStarted(WheelView wheel);
	/**
	 * Callback method to be invoked when scrolling end
	 * @param wheel the wheel view who's scrolling ended
	 */
	void onScrollingFinished(WheelView wheel);
}
