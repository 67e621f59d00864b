package com.zenrelin.mwms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view placed inside another scrolling screen.
 */
public class InnerScrollView extends ScrollView {

    public InnerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
