/*
 * Wires a PayrollTeamManageActivity to its layout. Each required view is looked up by id from the
 * source, cast and stored in the activity's field. Clicks on the back view and on the two selector
 * rows go to the activity's onViewClicked handler, and those three views are kept here so unbind
 * can detach their listeners. A binding is valid from construction until one unbind, and calling
 * unbind again throws.
 */
package com.zenrelin.mwms.ui.payroll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.EmptyView;

public class PayrollTeamManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is what makes a repeated unbind
   * detectable.
   */
  private PayrollTeamManageActivity target;

  /**
   * Held only so unbind can clear the back view's listener; the two fields below do the same for
   * the organisation and month selector rows.
   */
  private View view2131820886;

  private View view2131821911;

  private View view2131821913;

  public PayrollTeamManageActivity_ViewBinding(PayrollTeamManageActivity target) {
    // Searches from the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PayrollTeamManageActivity_ViewBinding(final PayrollTeamManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing from the layout or the view has another type,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view2131820886 = view;
    // Debounced so a burst of taps reaches onViewClicked once; the handler then switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, right button, spinner, month text, list and empty view get no click handler here;
    // the activity attaches the spinner's selection listener itself.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'mTvRightBtn'", TextView.class);
    target.mSpnPayrollTeamManageProm = Utils.findRequiredViewAsType(source, R.id.spn_payroll_team_manage_prom, "field 'mSpnPayrollTeamManageProm'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ll_payroll_team_manage_prom_select, "field 'mLlPayrollTeamManagePromSelect' and method 'onViewClicked'");
    target.mLlPayrollTeamManagePromSelect = Utils.castView(view, R.id.ll_payroll_team_manage_prom_select, "field 'mLlPayrollTeamManagePromSelect'", LinearLayout.class);
    view2131821911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPayrollTeamManageTime = Utils.findRequiredViewAsType(source, R.id.ll_payroll_team_manage_time, "field 'mLlPayrollTeamManageTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_payroll_team_manage_time_select, "field 'mLlPayrollTeamManageTimeSelect' and method 'onViewClicked'");
    target.mLlPayrollTeamManageTimeSelect = Utils.castView(view, R.id.ll_payroll_team_manage_time_select, "field 'mLlPayrollTeamManageTimeSelect'", LinearLayout.class);
    view2131821913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPayrollTeamManageList = Utils.findRequiredViewAsType(source, R.id.ll_payroll_team_manage_list, "field 'mLlPayrollTeamManageList'", ListView.class);
    target.mPayrollTeamManageEmptyView = Utils.findRequiredViewAsType(source, R.id.payroll_team_manage_empty_view, "field 'mPayrollTeamManageEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    PayrollTeamManageActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvRightBtn = null;
    target.mSpnPayrollTeamManageProm = null;
    target.mLlPayrollTeamManagePromSelect = null;
    target.mLlPayrollTeamManageTime = null;
    target.mLlPayrollTeamManageTimeSelect = null;
    target.mLlPayrollTeamManageList = null;
    target.mPayrollTeamManageEmptyView = null;

    // Detaching the listeners removes the views' references to the activity through the anonymous
    // listeners.
    view2131820886.setOnClickListener(null);
    view2131820886 = null;
    view2131821911.setOnClickListener(null);
    view2131821911 = null;
    view2131821913.setOnClickListener(null);
    view2131821913 = null;
  }
}
