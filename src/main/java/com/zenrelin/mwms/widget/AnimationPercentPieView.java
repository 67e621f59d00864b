/*
 * Draws the values as a filled pie. They are summed, each gets 360 degrees times its share of the
 * sum, and the slices follow one another clockwise from the top. setData swaps in new arrays and
 * asks for a redraw.
 */
package com.zenrelin.mwms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pie chart: one slice per value, sized by its share of the total, in its colour.
 */
public class AnimationPercentPieView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] values = new int[0];
    private String[] names = new String[0];
    private int[] colors = new int[0];

    public AnimationPercentPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The arrays are read by the same index, so colors needs at least as many entries as values.
     */
    public void setData(int[] values, String[] names, int[] colors) {
        this.values = values;
        this.names = names;
        this.colors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int total = 0;
        for (int value : values) {
            total += value;
        }
        // With no values, or only zeros, there is nothing to share out, and returning here also
        // avoids dividing by zero below.
        if (total == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        // Centres the largest square that fits, so the pie stays round; a 400 by 300 view gives
        // left 50, top 0, right 350, bottom 300.
        oval.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        // Angle zero is at three o'clock, so -90 starts the first slice at the top.
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            // Values 1 and 3 give sweeps of 90 and 270 degrees; multiplying by 360f first keeps
            // the division in floats.
            float sweep = 360f * values[i] / total;
            paint.setColor(colors[i]);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
