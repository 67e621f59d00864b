/*
 * Adapter that presents the consecutive integers from minValue to maxValue as wheel items, each
 * optionally formatted with a String.format pattern.
 */
package com.zenrelin.mwms.timeselector;

public class TimeNumericWheelAdapter implements TimeWheelAdapter {

	public static final int DEFAULT_MAX_VALUE = 9;

	private static final int DEFAULT_MIN_VALUE = 0;

	private int minValue;
	private int maxValue;

	private String format;

	public TimeNumericWheelAdapter() {
		this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
	}

	public TimeNumericWheelAdapter(int minValue, int maxValue) {
		this(minValue, maxValue, null);
	}

	public TimeNumericWheelAdapter(int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
	}

	@Override
	public String getItem(int index) {
		// An out-of-range index returns null, as in TimeArrayWheelAdapter.
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue + index;
			// Index 0 maps to minValue; with range 1..12 and format "%02d", index 4 gives "05".
			return format != null ? String.format(format, value) : Integer.toString(value);
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		// The count is inclusive. A max below the min gives zero or less, and then getItem returns
		// null for every index.
		return maxValue - minValue + 1;
	}

	@Override
	public int getMaximumLength() {
		// Characters needed for the widest value, plus one for a minus sign; for example, -5..12
		// gives 2 + 1 = 3.
		int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
		int maxLen = Integer.toString(max).length();
		if (minValue < 0) {
			maxLen++;
		}
		return maxLen;
	}
}
