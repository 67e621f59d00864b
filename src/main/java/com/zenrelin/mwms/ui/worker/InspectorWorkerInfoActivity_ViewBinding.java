/*
 * Connects an InspectorWorkerInfoActivity to its layout. The constructor looks up each required
 * view by id under a root view and stores it in the activity's fields. It attaches click listeners
 * to five of those views, and all five forward to the activity's single onViewClicked handler.
 * Those five views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind reverses the work once by clearing the activity's fields and the
 * listeners, and a second call throws.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

/**
 * Implementing Unbinder lets the owner release these bindings through that interface without
 * knowing this class.
 */
public class InspectorWorkerInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private InspectorWorkerInfoActivity target;

  /**
   * Held only so unbind can remove the click listener set on the back view. The other four view
   * fields below play the same role for the remaining clickable views.
   */
  private View view2131296583;

  private View view2131296591;

  private View view2131296574;

  private View view2131296299;

  private View view2131296506;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's window is
   * reachable. The activity's content must already be set, or the first required lookup throws.
   */
  public InspectorWorkerInfoActivity_ViewBinding(InspectorWorkerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root explicitly, so the bindings can be resolved against any view tree that holds
   * these ids. The first missing or mistyped view stops the constructor with an exception, and
   * fields already assigned stay in place.
   */
  public InspectorWorkerInfoActivity_ViewBinding(final InspectorWorkerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source. The
    // description string is used in that error to name the field and method involved.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws with the field
    // description otherwise. A changed view type in the layout therefore fails here rather than
    // later at the first use of the field.
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    // Kept apart from target.mRlBack because unbind nulls the activity's field before it detaches
    // this listener.
    view2131296583 = view;
    // The debouncing listener drops clicks that arrive before the re-enable it posts after a
    // handled click. That flag is shared by every such listener, so a quick tap on another bound
    // view is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart from v itself, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step. They need no local
    // reference, since unbind only has to null the activity field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvInspectorWorkerFace = Utils.findRequiredViewAsType(source, R.id.iv_inspector_worker_face, "field 'mIvInspectorWorkerFace'", ImageView.class);
    target.mTvInspectorWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_name, "field 'mTvInspectorWorkerName'", TextView.class);
    target.mTvInspectorWorkerTeamName = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_team_name, "field 'mTvInspectorWorkerTeamName'", TextView.class);
    target.mTvInspectorWorkerIdcard = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_idcard, "field 'mTvInspectorWorkerIdcard'", TextView.class);
    target.mTvInspectorWorkerEnterDate = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_enter_date, "field 'mTvInspectorWorkerEnterDate'", TextView.class);
    target.mLlInspectorWorkerEnterDate = Utils.findRequiredViewAsType(source, R.id.ll_inspector_worker_enter_date, "field 'mLlInspectorWorkerEnterDate'", LinearLayout.class);
    target.mTvInspectorWorkerExitDate = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_exit_date, "field 'mTvInspectorWorkerExitDate'", TextView.class);
    target.mLlInspectorWorkerExitDate = Utils.findRequiredViewAsType(source, R.id.ll_inspector_worker_exit_date, "field 'mLlInspectorWorkerExitDate'", LinearLayout.class);
    target.mTvInspectorWorkerState = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_state, "field 'mTvInspectorWorkerState'", ImageView.class);
    target.mLlInspectorWorkerClock = Utils.findRequiredViewAsType(source, R.id.ll_inspector_worker_clock, "field 'mLlInspectorWorkerClock'", LinearLayout.class);
    target.mLlInspectorWorkerPayroll = Utils.findRequiredViewAsType(source, R.id.ll_inspector_worker_payroll, "field 'mLlInspectorWorkerPayroll'", LinearLayout.class);
    // Same sequence as the back view: look up, cast to TextView, remember the view in
    // view2131296591, then route its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_inspector_worker_info_details, "field 'mTvInspectorWorkerInfoDetails' and method 'onViewClicked'");
    target.mTvInspectorWorkerInfoDetails = Utils.castView(view, R.id.tv_inspector_worker_info_details, "field 'mTvInspectorWorkerInfoDetails'", TextView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inspector_worker_payroll_details, "field 'mTvInspectorWorkerPayrollDetails' and method 'onViewClicked'");
    target.mTvInspectorWorkerPayrollDetails = Utils.castView(view, R.id.tv_inspector_worker_payroll_details, "field 'mTvInspectorWorkerPayrollDetails'", TextView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvInspectorWorkerTotalPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_total_pay_amount, "field 'mTvInspectorWorkerTotalPayAmount'", TextView.class);
    target.mTvInspectorWorkerActualPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_actual_payment_amount, "field 'mTvInspectorWorkerActualPaymentAmount'", TextView.class);
    target.mTvInspectorWorkerUnpaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_unpayment_amount, "field 'mTvInspectorWorkerUnpaymentAmount'", TextView.class);
    // The button gets the same kind of listener as the text links, so it shares their debounce and
    // their handler.
    view = Utils.findRequiredView(source, R.id.btn_inspector_worker_next, "field 'mBtnInspectorWorkerNext' and method 'onViewClicked'");
    target.mBtnInspectorWorkerNext = Utils.castView(view, R.id.btn_inspector_worker_next, "field 'mBtnInspectorWorkerNext'", Button.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvInspectorWorkerExitTeam = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_exit_team, "field 'mTvInspectorWorkerExitTeam'", TextView.class);
    target.mLlInspectorWorkerExitTeam = Utils.findRequiredViewAsType(source, R.id.ll_inspector_worker_exit_team, "field 'mLlInspectorWorkerExitTeam'", LinearLayout.class);
    target.mTvInspectorWorkerAmAttendanceNum = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_am_attendance_num, "field 'mTvInspectorWorkerAmAttendanceNum'", TextView.class);
    target.mTvInspectorWorkerPmAttendanceNum = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_pm_attendance_num, "field 'mTvInspectorWorkerPmAttendanceNum'", TextView.class);
    target.mTvInspectorWorkerAmUnattendanceNum = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_am_unattendance_num, "field 'mTvInspectorWorkerAmUnattendanceNum'", TextView.class);
    target.mTvInspectorWorkerPmUnattendanceNum = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_pm_unattendance_num, "field 'mTvInspectorWorkerPmUnattendanceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_inspector_worker_clock_details, "field 'mTvInspectorWorkerClockDetails' and method 'onViewClicked'");
    target.mTvInspectorWorkerClockDetails = Utils.castView(view, R.id.tv_inspector_worker_clock_details, "field 'mTvInspectorWorkerClockDetails'", TextView.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvInspectorWorkerAttendanceNum = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_attendance_num, "field 'mTvInspectorWorkerAttendanceNum'", TextView.class);
    target.mTvInspectorWorkerUnattendanceNum = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_unattendance_num, "field 'mTvInspectorWorkerUnattendanceNum'", TextView.class);
    target.mLlInspectorWorkerAmAttendance = Utils.findRequiredViewAsType(source, R.id.ll_inspector_worker_am_attendance, "field 'mLlInspectorWorkerAmAttendance'", LinearLayout.class);
    target.mLlInspectorWorkerPmAttendance = Utils.findRequiredViewAsType(source, R.id.ll_inspector_worker_pm_attendance, "field 'mLlInspectorWorkerPmAttendance'", LinearLayout.class);
    target.mLlInspectorWorkerAmUnattendance = Utils.findRequiredViewAsType(source, R.id.ll_inspector_worker_am_unattendance, "field 'mLlInspectorWorkerAmUnattendance'", LinearLayout.class);
    target.mLlInspectorWorkerPmUnattendance = Utils.findRequiredViewAsType(source, R.id.ll_inspector_worker_pm_unattendance, "field 'mLlInspectorWorkerPmUnattendance'", LinearLayout.class);
    target.mTvInspectorWorkerActualPaymentText = Utils.findRequiredViewAsType(source, R.id.tv_inspector_worker_actual_payment_text, "field 'mTvInspectorWorkerActualPaymentText'", TextView.class);
    // A plain View field needs no cast, so a view of any type with this id is accepted. Only its
    // presence is checked.
    target.mVInspectorWorkerLine = Utils.findRequiredView(source, R.id.v_inspector_worker_line, "field 'mVInspectorWorkerLine'");
    target.mVInspectorWorkerSpace = Utils.findRequiredView(source, R.id.v_inspector_worker_space, "field 'mVInspectorWorkerSpace'");
    target.mLlInspectorWorkerUnpaymentAmount = Utils.findRequiredViewAsType(source, R.id.ll_inspector_worker_unpayment_amount, "field 'mLlInspectorWorkerUnpaymentAmount'", LinearLayout.class);
    target.mVInspectorWorkerLastSpace = Utils.findRequiredView(source, R.id.v_inspector_worker_last_space, "field 'mVInspectorWorkerLastSpace'");
  }

  @Override
  public void unbind() {
    // Copied to a local so the clearing below still has the activity after this.target is nulled.
    InspectorWorkerInfoActivity target = this.target;
    // A second unbind finds target null and throws, so each binding may be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the activity from here on.
    this.target = null;

    // Nulling each field drops the activity's references into the view tree. The activity's code
    // must not touch these fields after unbind, or it will hit null.
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mIvInspectorWorkerFace = null;
    target.mTvInspectorWorkerName = null;
    target.mTvInspectorWorkerTeamName = null;
    target.mTvInspectorWorkerIdcard = null;
    target.mTvInspectorWorkerEnterDate = null;
    target.mLlInspectorWorkerEnterDate = null;
    target.mTvInspectorWorkerExitDate = null;
    target.mLlInspectorWorkerExitDate = null;
    target.mTvInspectorWorkerState = null;
    target.mLlInspectorWorkerClock = null;
    target.mLlInspectorWorkerPayroll = null;
    target.mTvInspectorWorkerInfoDetails = null;
    target.mTvInspectorWorkerPayrollDetails = null;
    target.mTvInspectorWorkerTotalPayAmount = null;
    target.mTvInspectorWorkerActualPaymentAmount = null;
    target.mTvInspectorWorkerUnpaymentAmount = null;
    target.mBtnInspectorWorkerNext = null;
    target.mTvInspectorWorkerExitTeam = null;
    target.mLlInspectorWorkerExitTeam = null;
    target.mTvInspectorWorkerAmAttendanceNum = null;
    target.mTvInspectorWorkerPmAttendanceNum = null;
    target.mTvInspectorWorkerAmUnattendanceNum = null;
    target.mTvInspectorWorkerPmUnattendanceNum = null;
    target.mTvInspectorWorkerClockDetails = null;
    target.mTvInspectorWorkerAttendanceNum = null;
    target.mTvInspectorWorkerUnattendanceNum = null;
    target.mLlInspectorWorkerAmAttendance = null;
    target.mLlInspectorWorkerPmAttendance = null;
    target.mLlInspectorWorkerAmUnattendance = null;
    target.mLlInspectorWorkerPmUnattendance = null;
    target.mTvInspectorWorkerActualPaymentText = null;
    target.mVInspectorWorkerLine = null;
    target.mVInspectorWorkerSpace = null;
    target.mLlInspectorWorkerUnpaymentAmount = null;
    target.mVInspectorWorkerLastSpace = null;

    // Listeners are removed from the saved views because each one captures target. Leaving them
    // set would keep the activity reachable through its views, and a later click would still call
    // onViewClicked.
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296506.setOnClickListener(null);
    // After this the object holds neither views nor the activity, and only a new binding can fill
    // the fields again.
    view2131296506 = null;
  }
}
