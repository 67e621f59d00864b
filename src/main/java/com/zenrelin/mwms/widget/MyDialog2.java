/*
 * Builds a dialog with the given theme and shows the layout in it. It then sets the window's width
 * and height to the given values, in pixels or LayoutParams constants.
 */
package com.zenrelin.mwms.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog of the given size that shows the given layout.
 */
public class MyDialog2 extends Dialog {

    public MyDialog2(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }
}
