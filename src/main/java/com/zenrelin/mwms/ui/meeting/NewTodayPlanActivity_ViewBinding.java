/*
 * Binds the new-plan screen's views to the activity. The constructor looks up each required view
 * in the source tree and stores it in the activity's fields. Clicks on four of the views go
 * through debouncing listeners to the one onViewClicked handler. unbind clears those fields and
 * listeners and may run only once per binding, since a second call throws. The one-argument
 * constructor reads the window's decor view, so the activity's content must already be set.
 */
package com.zenrelin.mwms.ui.meeting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class NewTodayPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is caught.
   */
  private NewTodayPlanActivity target;

  /**
   * Kept only so unbind can detach the listener. The same views are also in the target fields,
   * except the team row.
   */
  private View rlBackView;
  private View btnConfirmView;
  private View llMeetingTimeView;
  private View llTeamView;

  public NewTodayPlanActivity_ViewBinding(NewTodayPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. A missing or wrongly typed view throws at that point and
   * leaves the later fields unset.
   */
  public NewTodayPlanActivity_ViewBinding(final NewTodayPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout, and the text names the field and
    // method for that error. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.etPlanContent = Utils.findRequiredViewAsType(source, R.id.et_plan_content, "field 'etPlanContent'", EditText.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_time, "field 'llMeetingTime' and method 'onViewClicked'");
    target.llMeetingTime = Utils.castView(view, R.id.ll_meeting_time, "field 'llMeetingTime'", LinearLayout.class);
    llMeetingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The team row has a click handler but no field on the activity. Only this binding holds the
    // view, so unbind nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.ll_team, "method 'onViewClicked'");
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewTodayPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvTeamName = null;
    target.etPlanContent = null;
    target.tvMeetingTime = null;
    target.btnConfirm = null;
    target.llMeetingTime = null;

    // Removing the listeners drops the inner classes' hold on the activity captured as target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llMeetingTimeView.setOnClickListener(null);
    llMeetingTimeView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
  }
}
