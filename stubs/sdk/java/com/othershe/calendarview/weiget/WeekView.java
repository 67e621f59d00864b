// Stand-in for the othershe CalendarView library (com.othershe.calendarview.weiget.WeekView): a
// row of the week-day names, Sunday first like the CalendarView grid.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekView extends LinearLayout {

    static final String[] DAY_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (String name : DAY_NAMES) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
