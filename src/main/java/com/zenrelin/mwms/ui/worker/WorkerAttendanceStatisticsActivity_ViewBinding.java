/*
 * Connects WorkerAttendanceStatisticsActivity's annotated fields to the views in its layout and
 * sends back-row clicks to onViewClicked. The constructor looks up every view by id, checks its
 * class and assigns it to the matching field, throwing if any is missing or of the wrong type.
 * unbind nulls every field, removes the click listener and clears the target. After that it cannot
 * run again.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.My2ListView;

public class WorkerAttendanceStatisticsActivity_ViewBinding implements Unbinder {
  private WorkerAttendanceStatisticsActivity target;

  /**
   * Holds the back row so unbind can remove its click listener later.
   */
  private View view7f090268;

  public WorkerAttendanceStatisticsActivity_ViewBinding(
      WorkerAttendanceStatisticsActivity target) {
    // Uses the activity's decor view as the search root, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerAttendanceStatisticsActivity_ViewBinding(
      final WorkerAttendanceStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not found. The quoted text names the field and method in the error
    // message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    // Fails if the back view is not a RelativeLayout.
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view7f090268 = view;
    // Clicks arriving before the previous click is handled are ignored, so repeated taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these lookups throws if the id is missing or the view's class differs from the one
    // given, so the layout and the field types must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The view under this id must be a My2ListView, not a plain ListView.
    target.mLvWorkerAttendanceStatistics = Utils.findRequiredViewAsType(source, R.id.lv_worker_attendance_statistics, "field 'mLvWorkerAttendanceStatistics'", My2ListView.class);
    target.mIvAttendanceStatisticsWorkerFace = Utils.findRequiredViewAsType(source, R.id.iv_attendance_statistics_worker_face, "field 'mIvAttendanceStatisticsWorkerFace'", ImageView.class);
    target.mTvAttendanceStatisticsWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_worker_name, "field 'mTvAttendanceStatisticsWorkerName'", TextView.class);
    target.mTvAttendanceStatisticsWorkerIdcard = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_worker_idcard, "field 'mTvAttendanceStatisticsWorkerIdcard'", TextView.class);
    // Despite its ll_ prefix, this id is looked up as a TextView, and the view in the layout must
    // be one or binding throws.
    target.mLlAttendanceStatisticsWorkerDateText = Utils.findRequiredViewAsType(source, R.id.ll_attendance_statistics_worker_date_text, "field 'mLlAttendanceStatisticsWorkerDateText'", TextView.class);
    target.mTvAttendanceStatisticsWorkerDate = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_worker_date, "field 'mTvAttendanceStatisticsWorkerDate'", TextView.class);
    // This tv_ id is bound as an ImageView, matching the field's type in the activity.
    target.mTvWorkerAttendanceWorkerState = Utils.findRequiredViewAsType(source, R.id.tv_worker_attendance_worker_state, "field 'mTvWorkerAttendanceWorkerState'", ImageView.class);
    target.mTvAttendanceStatisticsWorkerAmAttendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_worker_am_attendance, "field 'mTvAttendanceStatisticsWorkerAmAttendance'", TextView.class);
    target.mTvAttendanceStatisticsWorkerAmUnattendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_worker_am_unattendance, "field 'mTvAttendanceStatisticsWorkerAmUnattendance'", TextView.class);
    target.mTvAttendanceStatisticsWorkerPmAttendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_worker_pm_attendance, "field 'mTvAttendanceStatisticsWorkerPmAttendance'", TextView.class);
    target.mTvAttendanceStatisticsWorkerPmUnattendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_worker_pm_unattendance, "field 'mTvAttendanceStatisticsWorkerPmUnattendance'", TextView.class);
    target.mTvAttendanceStatisticsWorkerAttendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_worker_attendance, "field 'mTvAttendanceStatisticsWorkerAttendance'", TextView.class);
    target.mTvAttendanceStatisticsWorkerUnattendance = Utils.findRequiredViewAsType(source, R.id.tv_attendance_statistics_worker_unattendance, "field 'mTvAttendanceStatisticsWorkerUnattendance'", TextView.class);
    target.mLlAttendanceStatisticsWorkerAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance_statistics_worker_attendance, "field 'mLlAttendanceStatisticsWorkerAttendance'", LinearLayout.class);
    target.mLlAttendanceStatisticsWorkerAm = Utils.findRequiredViewAsType(source, R.id.ll_attendance_statistics_worker_am, "field 'mLlAttendanceStatisticsWorkerAm'", LinearLayout.class);
    target.mLlAttendanceStatisticsWorkerPm = Utils.findRequiredViewAsType(source, R.id.ll_attendance_statistics_worker_pm, "field 'mLlAttendanceStatisticsWorkerPm'", LinearLayout.class);
    target.mLlAttendanceStatisticsDouble = Utils.findRequiredViewAsType(source, R.id.ll_attendance_statistics_double, "field 'mLlAttendanceStatisticsDouble'", LinearLayout.class);
    target.mLlAttendanceStatisticsSingle = Utils.findRequiredViewAsType(source, R.id.ll_attendance_statistics_single, "field 'mLlAttendanceStatisticsSingle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkerAttendanceStatisticsActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no view references after unbind.
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mLvWorkerAttendanceStatistics = null;
    target.mIvAttendanceStatisticsWorkerFace = null;
    target.mTvAttendanceStatisticsWorkerName = null;
    target.mTvAttendanceStatisticsWorkerIdcard = null;
    target.mLlAttendanceStatisticsWorkerDateText = null;
    target.mTvAttendanceStatisticsWorkerDate = null;
    target.mTvWorkerAttendanceWorkerState = null;
    target.mTvAttendanceStatisticsWorkerAmAttendance = null;
    target.mTvAttendanceStatisticsWorkerAmUnattendance = null;
    target.mTvAttendanceStatisticsWorkerPmAttendance = null;
    target.mTvAttendanceStatisticsWorkerPmUnattendance = null;
    target.mTvAttendanceStatisticsWorkerAttendance = null;
    target.mTvAttendanceStatisticsWorkerUnattendance = null;
    target.mLlAttendanceStatisticsWorkerAttendance = null;
    target.mLlAttendanceStatisticsWorkerAm = null;
    target.mLlAttendanceStatisticsWorkerPm = null;
    target.mLlAttendanceStatisticsDouble = null;
    target.mLlAttendanceStatisticsSingle = null;

    // Removing the listener drops the anonymous class that captured the activity.
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
  }
}
