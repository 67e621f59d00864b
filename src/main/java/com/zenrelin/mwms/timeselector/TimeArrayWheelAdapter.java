/*
 * Wheel adapter over a fixed array that shows each element by its toString and reports a
 * caller-given maximum length.
 */
package com.zenrelin.mwms.timeselector;

public class TimeArrayWheelAdapter<T> implements TimeWheelAdapter {

	public static final int DEFAULT_LENGTH = -1;
	
	private T items[];
	
	private int length;

	public TimeArrayWheelAdapter(T items[], int length) {
		this.items = items;
		this.length = length;
	}
	
	public TimeArrayWheelAdapter(T items[]) {
		this(items, DEFAULT_LENGTH);
	}

	@Override
	public String getItem(int index) {
		// Indexes that are negative or past the end return null instead of throwing.
		if (index >= 0 && index < items.length) {
			return items[index].toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}
	
	@Override
	public int getMaximumLength() {
		return length;
	}
}
