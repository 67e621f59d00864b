// Stand-in for the othershe CalendarView library (com.othershe.calendarview.weiget.CalendarView):
// a month grid (weeks from Sunday) with single-date selection. Dates are "Y.M" and "Y.M.D"
// strings; paging by month or year stays within the start/end months and tells the
// OnPagerChangeListener the month now shown. Tapping a day selects it.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;

import java.util.Calendar;

public class CalendarView extends LinearLayout {

    private static final int SELECTED_COLOR = Color.rgb(0xF0, 0x83, 0x00);

    private int[] start = {1900, 1};
    private int[] end = {2100, 12};
    private int[] shown;
    private DateBean singleDate;
    private OnPagerChangeListener pagerChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        start = parse(startDate);
        end = parse(endDate);
        return this;
    }

    public CalendarView setInitDate(String initDate) {
        shown = parse(initDate);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        int[] d = parse(date);
        singleDate = new DateBean(d[0], d[1], d[2]);
        return this;
    }

    /** Shows the initial month (else the selected date's month, else the start month). */
    public void init() {
        if (shown == null) {
            shown = singleDate != null ? new int[]{singleDate.getSolar()[0], singleDate.getSolar()[1]} : start;
        }
        shown = clamp(index(shown));
        build();
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public DateBean getSingleDate() {
        return singleDate;
    }

    public void lastYear() {
        page(-12);
    }

    public void nextYear() {
        page(12);
    }

    public void lastMonth() {
        page(-1);
    }

    public void nextMonth() {
        page(1);
    }

    private void page(int months) {
        int[] target = clamp(index(shown) + months);
        if (target[0] == shown[0] && target[1] == shown[1]) {
            return;
        }
        shown = target;
        build();
        if (pagerChangeListener != null) {
            pagerChangeListener.onPagerChanged(new int[]{shown[0], shown[1]});
        }
    }

    /** Months counted from year 0, so that paging is plain arithmetic. */
    private static int index(int[] yearMonth) {
        return yearMonth[0] * 12 + yearMonth[1] - 1;
    }

    private int[] clamp(int index) {
        int i = Math.max(index(start), Math.min(index(end), index));
        return new int[]{i / 12, i % 12 + 1};
    }

    private void build() {
        removeAllViews();
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(shown[0], shown[1] - 1, 1);
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < blanks + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Each cell shows only the day number; the library can also show lunar dates and
            // holidays under it.
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 16, 0, 16);
            if (cell >= blanks) {
                final int day = cell - blanks + 1;
                text.setText(String.valueOf(day));
                boolean on = singleDate != null && singleDate.getSolar()[0] == shown[0]
                        && singleDate.getSolar()[1] == shown[1] && singleDate.getSolar()[2] == day;
                if (on) {
                    text.setBackgroundColor(SELECTED_COLOR);
                    text.setTextColor(Color.WHITE);
                }
                text.setSelected(on);
                // A tap only records the day and redraws the month; the library also reports the
                // chosen day through a single-choose listener, which this stub lacks.
                text.setOnClickListener(v -> {
                    singleDate = new DateBean(shown[0], shown[1], day);
                    build();
                });
            }
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Pads the last week so its days keep the column widths.
        while (row != null && row.getChildCount() < 7) {
            row.addView(new TextView(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }
}
