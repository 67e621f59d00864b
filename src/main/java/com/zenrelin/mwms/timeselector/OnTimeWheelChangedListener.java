/*
 * Callback given a TimeWheelView with its value before and after a change.
 */
package com.zenrelin.mwms.timeselector;

public interface OnTimeWheelChangedListener {

	void onChanged(TimeWheelView wheel, int oldValue, int newValue);
}
