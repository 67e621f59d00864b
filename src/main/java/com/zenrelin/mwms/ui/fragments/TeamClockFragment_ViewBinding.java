/*
 * Binds TeamClockFragment's list, time row and text views from the given root view, and sends
 * clicks on the time row to target.onViewClicked. unbind clears those fields and the listener, and
 * may run only once.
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

public class TeamClockFragment_ViewBinding implements Unbinder {
  private TeamClockFragment target;

  private View view7f090320;

  public TeamClockFragment_ViewBinding(final TeamClockFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mLvTeamClockList = Utils.findRequiredViewAsType(source, R.id.lv_team_clock_list, "field 'mLvTeamClockList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_team_clock_time, "field 'mLlTeamClockTime' and method 'onViewClicked'");
    target.mLlTeamClockTime = Utils.castView(view, R.id.ll_team_clock_time, "field 'mLlTeamClockTime'", LinearLayout.class);
    // Kept so unbind can detach the click listener from the same view.
    view7f090320 = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTeamClockText = Utils.findRequiredViewAsType(source, R.id.tv_team_clock_text, "field 'mTvTeamClockText'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamClockFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvTeamClockList = null;
    target.mLlTeamClockTime = null;
    target.mTvTeamClockText = null;

    view7f090320.setOnClickListener(null);
    view7f090320 = null;
  }
}
