package com.dorvilio.android.cst.ui.TimePicker;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {
	
	/**
	 * Number of items the wheel can show through getItem.
	 */
	int getItemsCount();
	/**
	 * 返回第index项的值
	 * @param index
	 * @return
	 */
	String getItem(int index);

	int getMaximumLength();
}
