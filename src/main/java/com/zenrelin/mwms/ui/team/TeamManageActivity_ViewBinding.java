/*
 * Connects TeamManageActivity's layout views to its fields and routes its five clickable views to
 * onViewClicked, then clears both in unbind. The two-argument constructor does the work; the
 * one-argument form searches from the activity window's decor view. Each clickable view is also
 * kept in a field here so that unbind can detach its listener. unbind works once: target is
 * nulled, so a second call throws.
 */
package com.zenrelin.mwms.ui.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TeamManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind, and unbind checks this to
   * detect a repeated call.
   */
  private TeamManageActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View rlBackView;
  private View teamBeasInfoView;
  private View teamMeetingView;
  private View teamClockView;
  private View teamPayrollView;

  public TeamManageActivity_ViewBinding(TeamManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamManageActivity_ViewBinding(final TeamManageActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws with this description in the message if the id is missing from the
    // layout, so a layout change that drops a view fails here at bind time.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // released, so a fast double tap on a tab runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_beas_info, "field 'mTvTeamBeasInfo' and method 'onViewClicked'");
    target.mTvTeamBeasInfo = Utils.castView(view, R.id.tv_team_beas_info, "field 'mTvTeamBeasInfo'", TextView.class);
    teamBeasInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_meeting, "field 'mTvTeamMeeting' and method 'onViewClicked'");
    target.mTvTeamMeeting = Utils.castView(view, R.id.tv_team_meeting, "field 'mTvTeamMeeting'", TextView.class);
    teamMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_clock, "field 'mTvTeamClock' and method 'onViewClicked'");
    target.mTvTeamClock = Utils.castView(view, R.id.tv_team_clock, "field 'mTvTeamClock'", TextView.class);
    teamClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_payroll, "field 'mTvTeamPayroll' and method 'onViewClicked'");
    target.mTvTeamPayroll = Utils.castView(view, R.id.tv_team_payroll, "field 'mTvTeamPayroll'", TextView.class);
    teamPayrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title and the fragment container take no clicks, so they are found and cast in one step
    // and not kept separately.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFlTeamManage = Utils.findRequiredViewAsType(source, R.id.fl_team_manage, "field 'mFlTeamManage'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TeamManageActivity target = this.target;
    // Guards against a second unbind, which would otherwise run into the view fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbind.
    target.mRlBack = null;
    target.mTvTeamBeasInfo = null;
    target.mTvTeamMeeting = null;
    target.mTvTeamClock = null;
    target.mTvTeamPayroll = null;
    target.mTvTitle = null;
    target.mFlTeamManage = null;

    // Detaching each listener drops its reference to the activity, so a view that outlives it
    // cannot call onViewClicked.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    teamBeasInfoView.setOnClickListener(null);
    teamBeasInfoView = null;
    teamMeetingView.setOnClickListener(null);
    teamMeetingView = null;
    teamClockView.setOnClickListener(null);
    teamClockView = null;
    teamPayrollView.setOnClickListener(null);
    teamPayrollView = null;
  }
}
