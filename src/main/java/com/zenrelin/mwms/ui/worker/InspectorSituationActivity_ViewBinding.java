/*
 * Connects InspectorSituationActivity's annotated view fields to the views in its layout and
 * routes clicks on four of them to onViewClicked. The one-argument constructor searches from the
 * window's decor view; each lookup fails with its description string if a view is missing or is of
 * another type. Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind clears every field and listener, and calling it a second time throws.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class InspectorSituationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InspectorSituationActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131296679;

  private View view2131296680;

  private View view2131296365;

  private View view2131296872;

  public InspectorSituationActivity_ViewBinding(InspectorSituationActivity target) {
    // Binding an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InspectorSituationActivity_ViewBinding(final InspectorSituationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failed lookup shows what
    // depends on this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one step; views without a click handler need no stored reference.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvInspectorSituationTeam = Utils.findRequiredViewAsType(source, R.id.tv_inspector_situation_team, "field 'mTvInspectorSituationTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_inspector_situation_team_select, "field 'mLlInspectorSituationTeamSelect' and method 'onViewClicked'");
    target.mLlInspectorSituationTeamSelect = Utils.castView(view, R.id.ll_inspector_situation_team_select, "field 'mLlInspectorSituationTeamSelect'", LinearLayout.class);
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSpnInspectorSituationNormal = Utils.findRequiredViewAsType(source, R.id.spn_inspector_situation_normal, "field 'mSpnInspectorSituationNormal'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ll_inspector_situation_normal_select, "field 'mLlInspectorSituationNormalSelect' and method 'onViewClicked'");
    target.mLlInspectorSituationNormalSelect = Utils.castView(view, R.id.ll_inspector_situation_normal_select, "field 'mLlInspectorSituationNormalSelect'", LinearLayout.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inspector_situation, "field 'mBtnInspectorSituation' and method 'onViewClicked'");
    target.mBtnInspectorSituation = Utils.castView(view, R.id.btn_inspector_situation, "field 'mBtnInspectorSituation'", Button.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInspectorSituationProblem = Utils.findRequiredViewAsType(source, R.id.tv_inspector_situation_problem, "field 'mTvInspectorSituationProblem'", TextView.class);
    target.mTvInspectorSituationAdvise = Utils.findRequiredViewAsType(source, R.id.tv_inspector_situation_advise, "field 'mTvInspectorSituationAdvise'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectorSituationActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the guard above.
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvInspectorSituationTeam = null;
    target.mLlInspectorSituationTeamSelect = null;
    target.mSpnInspectorSituationNormal = null;
    target.mLlInspectorSituationNormalSelect = null;
    target.mBtnInspectorSituation = null;
    target.mTvInspectorSituationProblem = null;
    target.mTvInspectorSituationAdvise = null;

    // Removing the listeners drops the views' references back to the activity.
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
