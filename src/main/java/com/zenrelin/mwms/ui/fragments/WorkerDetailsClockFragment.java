/*
 * Shows a worker's clock calendar: a month calendar view with year and month labels and four text
 * buttons that page it by year or by month. init() sets the calendar up on today's date and keeps
 * the labels in step through a page-change listener. onTouch() gives the four buttons a pressed
 * colour and pages the calendar when the finger is lifted.
 */
package com.zenrelin.mwms.ui.fragments;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnTouch;

import com.zenrelin.mwms.R;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.WeekView;

import java.util.Calendar;

public class WorkerDetailsClockFragment extends BaseFragment {

    @BindView(R.id.wv_week_view)
    WeekView mWvWeekView;
    @BindView(R.id.cv_calendar_view)
    CalendarView mCvCalendarView;
    @BindView(R.id.tv_worker_details_clock_pre_year)
    TextView mTvWorkerDetailsClockPreYear;
    @BindView(R.id.tv_worker_details_clock_year)
    TextView mTvWorkerDetailsClockYear;
    @BindView(R.id.tv_worker_details_clock_next_year)
    TextView mTvWorkerDetailsClockNextYear;
    @BindView(R.id.tv_worker_details_clock_pre_month)
    TextView mTvWorkerDetailsClockPreMonth;
    @BindView(R.id.tv_worker_details_clock_month)
    TextView mTvWorkerDetailsClockMonth;
    @BindView(R.id.tv_worker_details_clock_next_month)
    TextView mTvWorkerDetailsClockNextMonth;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker_details_clock;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Calendar.MONTH counts from 0, hence the +1: for March it returns 2, and the strings
        // passed below use 3, the same 1-based form the labels show.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // The calendar's setters are chained and must all come before init(), which the chain
        // calls last. The range runs from a fixed first month up to the current one, and today is
        // the preselected single date.
        mCvCalendarView
                .setStartEndDate("2019.1", year + "." + month)
                .setInitDate(year + "." + month)
                .setSingleDate(year + "." + month + "." + day)
                .init();
        mTvWorkerDetailsClockYear.setText("" + year);
        mTvWorkerDetailsClockMonth.setText((month > 10) ? month + "" : "" + month + "");
        // On each page change this rewrites both labels from the array, with date[0] as the year
        // and date[1] as the month.
        mCvCalendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                mTvWorkerDetailsClockYear.setText("" + date[0]);
                mTvWorkerDetailsClockMonth.setText("" + date[1]);
            }
        });
    }

    @OnTouch({R.id.tv_worker_details_clock_pre_year, R.id.tv_worker_details_clock_next_year, R.id.tv_worker_details_clock_pre_month, R.id.tv_worker_details_clock_next_month})
    public boolean onTouch(View view, MotionEvent event) {
        // Down shows the pressed colour; cancel restores the normal colour without paging, so a
        // gesture the system cancels does nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.c_f08300));
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.c_ddf08300));
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            mCvCalendarView.getSingleDate().getSolar();
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.c_ddf08300));
            // One handler serves four views, so the paging action is chosen by the touched view's
            // id.
            switch (view.getId()) {
                case R.id.tv_worker_details_clock_pre_year:
                    mCvCalendarView.lastYear();
                    break;
                case R.id.tv_worker_details_clock_next_year:
                    mCvCalendarView.nextYear();
                    break;
                case R.id.tv_worker_details_clock_pre_month:
                    mCvCalendarView.lastMonth();
                    break;
                case R.id.tv_worker_details_clock_next_month:
                    mCvCalendarView.nextMonth();
                    break;
            }
        }
        // Returning true for every action, including down, keeps the rest of the gesture coming to
        // this view so the later up or cancel arrives here. It also consumes the events, so no
        // click listener on these views would fire.
        return true;
    }


}
