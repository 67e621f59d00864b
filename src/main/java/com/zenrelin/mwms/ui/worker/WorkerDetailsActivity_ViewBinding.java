/*
 * Binds the annotated fields of WorkerDetailsActivity to views found under a root view, and wires
 * the back and tab views to its onViewClicked. Each clickable view is kept in a field of its own
 * so unbind can remove its listener later. unbind nulls the activity's fields and the listeners,
 * and it may run only once per binding.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class WorkerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, which is how a second unbind is detected.
   */
  private WorkerDetailsActivity target;

  /**
   * The five views that got click listeners, kept only so unbind can detach them.
   */
  private View mRlBackView;
  private View mTvWorkerBasicInfoView;
  private View mTvWorkerClockView;
  private View mTvWorkerPayrollView;
  private View mTvWorkerMeetingView;

  public WorkerDetailsActivity_ViewBinding(WorkerDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerDetailsActivity_ViewBinding(final WorkerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent. The text names the field and method, so the error says which
    // binding needs it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    // Throws if the view is not a RelativeLayout.
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    mRlBackView = view;
    // Forwards clicks to onViewClicked. The debouncing listener drops further clicks arriving in
    // quick succession, so a fast double tap switches pages or finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and container get no listener, so they are bound by lookup and cast in one step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_worker_basic_info, "field 'mTvWorkerBasicInfo' and method 'onViewClicked'");
    target.mTvWorkerBasicInfo = Utils.castView(view, R.id.tv_worker_basic_info, "field 'mTvWorkerBasicInfo'", TextView.class);
    mTvWorkerBasicInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_worker_clock, "field 'mTvWorkerClock' and method 'onViewClicked'");
    target.mTvWorkerClock = Utils.castView(view, R.id.tv_worker_clock, "field 'mTvWorkerClock'", TextView.class);
    mTvWorkerClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_worker_payroll, "field 'mTvWorkerPayroll' and method 'onViewClicked'");
    target.mTvWorkerPayroll = Utils.castView(view, R.id.tv_worker_payroll, "field 'mTvWorkerPayroll'", TextView.class);
    mTvWorkerPayrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_worker_meeting, "field 'mTvWorkerMeeting' and method 'onViewClicked'");
    target.mTvWorkerMeeting = Utils.castView(view, R.id.tv_worker_meeting, "field 'mTvWorkerMeeting'", TextView.class);
    mTvWorkerMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; nothing else here depends on the order.
    target.mFlWorkerDetails = Utils.findRequiredViewAsType(source, R.id.fl_worker_details, "field 'mFlWorkerDetails'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WorkerDetailsActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the guard trips even if a later step throws.
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvWorkerBasicInfo = null;
    target.mTvWorkerClock = null;
    target.mTvWorkerPayroll = null;
    target.mTvWorkerMeeting = null;
    target.mFlWorkerDetails = null;

    // Removing listeners keeps the views from holding the activity through the anonymous classes.
    mRlBackView.setOnClickListener(null);
    mRlBackView = null;
    mTvWorkerBasicInfoView.setOnClickListener(null);
    mTvWorkerBasicInfoView = null;
    mTvWorkerClockView.setOnClickListener(null);
    mTvWorkerClockView = null;
    mTvWorkerPayrollView.setOnClickListener(null);
    mTvWorkerPayrollView = null;
    mTvWorkerMeetingView.setOnClickListener(null);
    mTvWorkerMeetingView = null;
  }
}
