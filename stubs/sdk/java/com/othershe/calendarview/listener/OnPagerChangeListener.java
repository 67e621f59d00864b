// Stand-in for the othershe CalendarView library (com.othershe.calendarview.listener.OnPagerChangeListener):
// told the month the calendar now shows, as {year, month}.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
