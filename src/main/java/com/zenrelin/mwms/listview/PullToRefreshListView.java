/*
 * Supplies a plain ListView as the pullable content and tells the base class when the list sits at
 * its top or bottom edge.
 */
package com.zenrelin.mwms.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that refreshes when pulled down and loads more when pulled up.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListView list = getRefreshableView();
        // An empty list counts as at the top; otherwise the first row must be on screen and not
        // scrolled above the top padding.
        return list.getChildCount() == 0
                || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
    }

    @Override
    protected boolean isReadyForPullUp() {
        ListView list = getRefreshableView();
        int count = list.getCount();
        if (count == 0) {
            return true;
        }
        int last = list.getLastVisiblePosition();
        // last minus first turns an adapter position into a child index. For example, first 10 and
        // last 14 gives child 4, whose bottom must sit within the bottom padding.
        return last == count - 1
                && list.getChildAt(last - list.getFirstVisiblePosition()).getBottom() <= list.getHeight() - list.getPaddingBottom();
    }
}
