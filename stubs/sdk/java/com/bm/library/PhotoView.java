// Stand-in for the bm PhotoView library (com.bm.library.PhotoView): an ImageView that, once
// enable() is called, zooms with a two-finger pinch (between 1x and 4x).
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private boolean enabled;
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * gesture.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return super.onTouchEvent(event);
        }
        // Only pinch scaling is handled; the library's double-tap zoom, dragging and rotation are
        // not.
        detector.onTouchEvent(event);
        return true;
    }
}
