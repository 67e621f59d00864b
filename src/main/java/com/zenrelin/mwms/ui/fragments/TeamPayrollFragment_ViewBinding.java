/*
 * Ties TeamPayrollFragment's month row, month label and payroll list to the inflated layout. The
 * constructor looks the views up under source and writes them into the fragment's fields, and the
 * month row's clicks reach onViewClicked through a debounced listener. unbind reverses this once:
 * it nulls the fields, detaches the listener and drops the stored row view.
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

public class TeamPayrollFragment_ViewBinding implements Unbinder {
  private TeamPayrollFragment target;

  private View view7f090325;

  public TeamPayrollFragment_ViewBinding(final TeamPayrollFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_team_payroll_time, "field 'mLlTeamPayrollTime' and method 'onViewClicked'");
    target.mLlTeamPayrollTime = Utils.castView(view, R.id.ll_team_payroll_time, "field 'mLlTeamPayrollTime'", LinearLayout.class);
    // The row is held here only so unbind can remove its listener again.
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTeamPayrollTime = Utils.findRequiredViewAsType(source, R.id.tv_team_payroll_time, "field 'mTvTeamPayrollTime'", TextView.class);
    target.mLvTeamPayrollList = Utils.findRequiredViewAsType(source, R.id.lv_team_payroll_list, "field 'mLvTeamPayrollList'", ListView.class);
  }

  @Override
  public void unbind() {
    TeamPayrollFragment target = this.target;
    // Calling unbind after it has already run finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTeamPayrollTime = null;
    target.mTvTeamPayrollTime = null;
    target.mLvTeamPayrollList = null;

    // Detaching the listener drops the anonymous class's reference to the fragment, which the row
    // view would otherwise keep.
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
  }
}
