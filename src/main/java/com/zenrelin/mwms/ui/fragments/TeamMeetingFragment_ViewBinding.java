/*
 * Binds TeamMeetingFragment to its inflated layout and later releases it. The constructor finds
 * each required view under source, casts it to its field's type and stores it in the fragment. It
 * also gives the time row a debounced listener that forwards to onViewClicked. unbind clears the
 * three fields and that listener, and may run only once per binding.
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

public class TeamMeetingFragment_ViewBinding implements Unbinder {
  private TeamMeetingFragment target;

  private View view7f090322;

  public TeamMeetingFragment_ViewBinding(final TeamMeetingFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout, so a missing view fails when binding, not on first use.
    view = Utils.findRequiredView(source, R.id.ll_team_meeting_time, "field 'mLlTeamMeetingTime' and method 'onViewClicked'");
    target.mLlTeamMeetingTime = Utils.castView(view, R.id.ll_team_meeting_time, "field 'mLlTeamMeetingTime'", LinearLayout.class);
    // Kept so unbind can detach the listener from the same view.
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTeamMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_team_meeting_time, "field 'mTvTeamMeetingTime'", TextView.class);
    target.mLvTeamMeetingList = Utils.findRequiredViewAsType(source, R.id.lv_team_meeting_list, "field 'mLvTeamMeetingList'", ListView.class);
  }

  @Override
  public void unbind() {
    TeamMeetingFragment target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTeamMeetingTime = null;
    target.mTvTeamMeetingTime = null;
    target.mLvTeamMeetingList = null;

    view7f090322.setOnClickListener(null);
    view7f090322 = null;
  }
}
