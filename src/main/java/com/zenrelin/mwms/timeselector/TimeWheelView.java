/*
 * currentItem is the only selection state. onDraw reads it with the adapter to paint up to five
 * rows, and touch moves change it only through setCurrentItem, which wraps the index when cyclic
 * and clamps it otherwise. Scroll listeners are told when a touch starts and when it ends, in the
 * order they were added.
 */
package com.zenrelin.mwms.timeselector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of values: the current item in the middle with its label, its neighbours above and
 * below; dragging up or down turns the wheel one item per row height.
 */
public class TimeWheelView extends View {

	private static final int VISIBLE_ITEMS = 5;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<OnTimeWheelScrollListener> scrollingListeners = new ArrayList<>();
	private TimeWheelAdapter adapter;
	private String label = "";
	private boolean cyclic;
	private int currentItem;
	private float lastY;
	/**
	 * Upward finger travel not yet turned into whole rows, so slow drags still add up to a step.
	 */
	private float dragged;

	public TimeWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setAdapter(TimeWheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public void setLabel(String label) {
		this.label = label;
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		// Calls made before an adapter is set, or while it is empty, are ignored and leave
		// currentItem as it was.
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		if (cyclic) {
			// The double modulo keeps negative indexes in range; with count 12, index -1 gives
			// ((-1 % 12) + 12) % 12 = 11.
			index = ((index % count) + count) % count;
		} else {
			index = Math.max(0, Math.min(count - 1, index));
		}
		currentItem = index;
		invalidate();
	}

	public void addScrollingListener(OnTimeWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	private float rowHeight() {
		// The row is twice the text size; 16sp at scaledDensity 2 gives 32px text and 64px rows,
		// so onMeasure asks for 320px.
		return paint.getTextSize() * 2;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (rowHeight() * VISIBLE_ITEMS);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		// drawText places text by its baseline, so a third of the text size is added to move the
		// glyphs down toward the middle.
		float centre = getHeight() / 2f + paint.getTextSize() / 3;
		// Offsets run from -2 to 2; when not cyclic, rows before the first item or after the last
		// are left blank.
		for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
			int index = currentItem + offset;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			String text = adapter.getItem(index);
			paint.setColor(offset == 0 ? Color.parseColor("#F08300") : Color.GRAY);
			// Only the middle row gets the label and the highlight colour.
			canvas.drawText(offset == 0 ? text + label : text, getWidth() / 2f, centre + offset * rowHeight(), paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastY = event.getY();
				dragged = 0;
				for (OnTimeWheelScrollListener listener : scrollingListeners) {
					listener.onScrollingStarted(this);
				}
				return true;
			case MotionEvent.ACTION_MOVE:
				// lastY minus the new y grows as the finger moves up, which advances to later
				// items.
				dragged += lastY - event.getY();
				lastY = event.getY();
				// The cast truncates toward zero, so a 70px drag with 64px rows steps once and
				// keeps 6px, and -70 steps back once and keeps -6.
				int steps = (int) (dragged / rowHeight());
				if (steps != 0) {
					dragged -= steps * rowHeight();
					setCurrentItem(currentItem + steps);
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				for (OnTimeWheelScrollListener listener : scrollingListeners) {
					listener.onScrollingFinished(this);
				}
				return true;
		}
		return super.onTouchEvent(event);
	}
}
