/*
 * Binds the clock fragment's week and calendar views and its year/month labels, and routes touches
 * on the four paging labels to the fragment's onTouch. The constructor fetches each view by id
 * from the given root and assigns it to the fragment, keeping the four touch-enabled views in its
 * own fields. unbind() runs once afterwards to clear the fragment's fields and detach the touch
 * listeners; it throws if called again.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.othershe.calendarview.weiget.CalendarView;
import com.othershe.calendarview.weiget.WeekView;

/**
 * Created with the fragment and its root view; the holder must keep it in order to call unbind().
 */
public class WorkerDetailsClockFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a repeated call is detected.
     */
    private WorkerDetailsClockFragment target;

    /**
     * Kept only so unbind() can remove the touch listeners. The two centre labels and the calendar
     * views get no listener and no such field.
     */
    private View view7f080356;
    private View view7f080353;
    private View view7f080352;
    private View view7f08034e;

    /**
     * A missing id or a view of the wrong class in source throws during construction, with the
     * quoted field text in the message. target is final because each listener captures it.
     */
    public WorkerDetailsClockFragment_ViewBinding(final WorkerDetailsClockFragment target, View source) {
        this.target = target;

        View view;
        // Each plain binding like this one only assigns the field; these views get no listener.
        target.mWvWeekView = Utils.findRequiredViewAsType(source, R.id.wv_week_view, "field 'mWvWeekView'", WeekView.class);
        target.mCvCalendarView = Utils.findRequiredViewAsType(source, R.id.cv_calendar_view, "field 'mCvCalendarView'", CalendarView.class);
        view = Utils.findRequiredView(source, R.id.tv_worker_details_clock_pre_year, "field 'mTvWorkerDetailsClockPreYear' and method 'onTouch'");
        target.mTvWorkerDetailsClockPreYear = Utils.castView(view, R.id.tv_worker_details_clock_pre_year, "field 'mTvWorkerDetailsClockPreYear'", TextView.class);
        view7f08034e = view;
        // A plain OnTouchListener rather than a debounced click listener: every event of a gesture
        // is forwarded. The fragment needs that to colour the label on down and page the calendar
        // on up.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                // The fragment's return value is passed straight back, so its true consumes the
                // events.
                return target.onTouch(p0, p1);
            }
        });
        // The year label between the two year buttons is display only and has no listener.
        target.mTvWorkerDetailsClockYear = Utils.findRequiredViewAsType(source, R.id.tv_worker_details_clock_year, "field 'mTvWorkerDetailsClockYear'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_worker_details_clock_next_year, "field 'mTvWorkerDetailsClockNextYear' and method 'onTouch'");
        target.mTvWorkerDetailsClockNextYear = Utils.castView(view, R.id.tv_worker_details_clock_next_year, "field 'mTvWorkerDetailsClockNextYear'", TextView.class);
        view7f080353 = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_worker_details_clock_pre_month, "field 'mTvWorkerDetailsClockPreMonth' and method 'onTouch'");
        target.mTvWorkerDetailsClockPreMonth = Utils.castView(view, R.id.tv_worker_details_clock_pre_month, "field 'mTvWorkerDetailsClockPreMonth'", TextView.class);
        view7f080352 = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
        target.mTvWorkerDetailsClockMonth = Utils.findRequiredViewAsType(source, R.id.tv_worker_details_clock_month, "field 'mTvWorkerDetailsClockMonth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_worker_details_clock_next_month, "field 'mTvWorkerDetailsClockNextMonth' and method 'onTouch'");
        target.mTvWorkerDetailsClockNextMonth = Utils.castView(view, R.id.tv_worker_details_clock_next_month, "field 'mTvWorkerDetailsClockNextMonth'", TextView.class);
        view7f080356 = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onTouch(p0, p1);
            }
        });
    }

    @Override
    public void unbind() {
        WorkerDetailsClockFragment target = this.target;
        // A second call throws here because the first call already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled first. The listeners still hold the captured fragment, which is why
        // they must also be detached below.
        target.mWvWeekView = null;
        target.mCvCalendarView = null;
        target.mTvWorkerDetailsClockPreYear = null;
        target.mTvWorkerDetailsClockYear = null;
        target.mTvWorkerDetailsClockNextYear = null;
        target.mTvWorkerDetailsClockPreMonth = null;
        target.mTvWorkerDetailsClockMonth = null;
        target.mTvWorkerDetailsClockNextMonth = null;

        // Removing the touch listeners ends forwarding to the fragment; each reference is then
        // dropped so this object holds no views.
        view7f08034e.setOnTouchListener(null);
        view7f08034e = null;
        view7f080353.setOnTouchListener(null);
        view7f080353 = null;
        view7f080352.setOnTouchListener(null);
        view7f080352 = null;
        view7f080356.setOnTouchListener(null);
        view7f080356 = null;
    }
}
