/*
 * Contract a time wheel reads its labels, item count and maximum label length from.
 */
package com.zenrelin.mwms.timeselector;

public interface TimeWheelAdapter {

	String getItem(int index);
	
	int getItemsCount();
	
	int getMaximumLength();
}
