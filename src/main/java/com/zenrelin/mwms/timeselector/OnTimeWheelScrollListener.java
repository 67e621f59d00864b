/*
 * Callback told when scrolling of a TimeWheelView starts and when it finishes.
 */
package com.zenrelin.mwms.timeselector;

public interface OnTimeWheelScrollListener {
	void onScrollingStarted(TimeWheelView wheel);
	
	void onScrollingFinished(TimeWheelView wheel);
}
