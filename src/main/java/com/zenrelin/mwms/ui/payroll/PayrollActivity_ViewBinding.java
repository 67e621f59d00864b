/*
 * Connects PayrollActivity's annotated fields and click handler to its layout. The constructor
 * finds each view by id, assigns it to the activity, and wires both the back row and the time row
 * to onViewClicked. unbind reverses this by nulling the fields and removing both listeners, and it
 * may be called only once.
 */
package com.zenrelin.mwms.ui.payroll;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class PayrollActivity_ViewBinding implements Unbinder {
  private PayrollActivity target;

  private View view2131296732;

  private View view2131296872;

  public PayrollActivity_ViewBinding(PayrollActivity target) {
    // With only an activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PayrollActivity_ViewBinding(final PayrollActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if an id is missing or has the wrong view type, and the
    // error names the quoted field.
    target.mPayrollCode = Utils.findRequiredViewAsType(source, R.id.payroll_code, "field 'mPayrollCode'", TextView.class);
    target.mPayrollTeamName = Utils.findRequiredViewAsType(source, R.id.payroll_team_name, "field 'mPayrollTeamName'", TextView.class);
    target.mPayrollStatus = Utils.findRequiredViewAsType(source, R.id.payroll_status, "field 'mPayrollStatus'", TextView.class);
    target.mPayrollPayMonth = Utils.findRequiredViewAsType(source, R.id.payroll_pay_month, "field 'mPayrollPayMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The clickable views are kept so unbind can later detach their listeners.
    view2131296872 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayrollActivity target = this.target;
    // Nulling target marks the binding as spent; a second unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayrollCode = null;
    target.mPayrollTeamName = null;
    target.mPayrollStatus = null;
    target.mPayrollPayMonth = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.tvSelectTime = null;

    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
  }
}
