/*
 * Index 0 maps to minValue: with 1 and 12 there are 12 items, "1" to "12", and indices outside
 * that give null.
 */
package com.dorvilio.android.cst.ui.TimePicker;

/**
 * Wheel adapter of the whole numbers from min to max.
 */
public class NumericWheelAdapter implements WheelAdapter {

	private int minValue;
	private int maxValue;

	public NumericWheelAdapter(int minValue, int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	public String getItem(int index) {
		if (index >= 0 && index < getItemsCount()) {
			return Integer.toString(minValue + index);
		}
		return null;
	}

	@Override
	public int getMaximumLength() {
		// Counts characters of either bound, so a minus sign counts: a min of -10 gives 3.
		return Math.max(Integer.toString(maxValue).length(), Integer.toString(minValue).length());
	}
}
