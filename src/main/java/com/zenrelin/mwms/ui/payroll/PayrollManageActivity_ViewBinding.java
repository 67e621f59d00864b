/*
 * Wires a PayrollManageActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's field. Clicks on four of those views go to the
 * activity's single onViewClicked handler, and those four views are also kept here so unbind can
 * detach their listeners later. A binding lasts from construction until one unbind call, and a
 * second call throws.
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

public class PayrollManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PayrollManageActivity target;

  /**
   * Kept only so unbind can remove the back view's listener; the other three view fields do the
   * same for the title and the two selector rows.
   */
  private View view2131820886;

  private View view2131821815;

  private View view2131821826;

  private View view2131821828;

  public PayrollManageActivity_ViewBinding(PayrollManageActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PayrollManageActivity_ViewBinding(final PayrollManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and castView throws when the view has another
    // type, so a layout mismatch fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view2131820886 = view;
    // The debouncing listener drops extra taps that arrive before the first one is handled, then
    // passes the view to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131821815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payroll_manage_pro_select, "field 'mLlPayrollManageProSelect' and method 'onViewClicked'");
    target.mLlPayrollManageProSelect = Utils.castView(view, R.id.ll_payroll_manage_pro_select, "field 'mLlPayrollManageProSelect'", LinearLayout.class);
    view2131821826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payroll_manage_time_select, "field 'mLlPayrollManageTimeSelect' and method 'onViewClicked'");
    target.mLlPayrollManageTimeSelect = Utils.castView(view, R.id.ll_payroll_manage_time_select, "field 'mLlPayrollManageTimeSelect'", LinearLayout.class);
    view2131821828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views get no click handler here; the activity only reads or updates them.
    target.mLlPayrollManageList = Utils.findRequiredViewAsType(source, R.id.ll_payroll_manage_list, "field 'mLlPayrollManageList'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.payroll_manage_empty_view, "field 'emptyView'", EmptyView.class);
    target.mSpnPayrollManagePro = Utils.findRequiredViewAsType(source, R.id.spn_payroll_manage_pro, "field 'mSpnPayrollManagePro'", Spinner.class);
    target.mLlPayrollManageTime = Utils.findRequiredViewAsType(source, R.id.ll_payroll_manage_time, "field 'mLlPayrollManageTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PayrollManageActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mLlPayrollManageProSelect = null;
    target.mLlPayrollManageTimeSelect = null;
    target.mLlPayrollManageList = null;
    target.emptyView = null;
    target.mSpnPayrollManagePro = null;
    target.mLlPayrollManageTime = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners held.
    view2131820886.setOnClickListener(null);
    view2131820886 = null;
    view2131821815.setOnClickListener(null);
    view2131821815 = null;
    view2131821826.setOnClickListener(null);
    view2131821826 = null;
    view2131821828.setOnClickListener(null);
    view2131821828 = null;
  }
}
