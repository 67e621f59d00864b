/*
 * Links the fragment's fields to views in the layout root, failing if a required view is missing
 * or has the wrong type. It also forwards clicks on the date row to onViewClicked. unbind reverses
 * both and can run only once.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.EmptyView;

public class WorkerDetailsPayrollFragment_ViewBinding implements Unbinder {
  private WorkerDetailsPayrollFragment target;

  /**
   * Keeps the clickable view so that unbind can detach its listener.
   */
  private View view7f090431;

  public WorkerDetailsPayrollFragment_ViewBinding(final WorkerDetailsPayrollFragment target,
      View source) {
    this.target = target;

    View view;
    target.wageTimeOl = Utils.findRequiredViewAsType(source, R.id.wage_time_ol, "field 'wageTimeOl'", TextView.class);
    // One lookup supplies both the wageTime field and the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.wage_time, "field 'wageTime' and method 'onViewClicked'");
    target.wageTime = Utils.castView(view, R.id.wage_time, "field 'wageTime'", LinearLayout.class);
    view7f090431 = view;
    // The debouncing listener ignores rapid repeat taps, so one tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLvPayrollWorkerManageList = Utils.findRequiredViewAsType(source, R.id.lv_payroll_worker_manage_list, "field 'mLvPayrollWorkerManageList'", ListView.class);
    target.mPayrollWorkerDetailsEmptyView = Utils.findRequiredViewAsType(source, R.id.payroll_team_details_empty_view, "field 'mPayrollWorkerDetailsEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    WorkerDetailsPayrollFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wageTimeOl = null;
    target.wageTime = null;
    target.mLvPayrollWorkerManageList = null;
    target.mPayrollWorkerDetailsEmptyView = null;

    // Detaching the listener drops the anonymous class's captured reference to the fragment.
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
  }
}
