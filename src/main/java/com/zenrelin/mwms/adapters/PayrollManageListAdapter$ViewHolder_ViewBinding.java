/*
 * Binds the eight views of a payroll summary row into a PayrollManageListAdapter.ViewHolder by id:
 * project, worker count, monthly average, payable, paid label, paid, unpaid and the table row
 * holding the unpaid amount. Unbind nulls all of them.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class PayrollManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayrollManageListAdapter.ViewHolder target;

  public PayrollManageListAdapter$ViewHolder_ViewBinding(PayrollManageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or wrong view type fails as soon as the row is bound.
    target.mTvPayrollManageProm = Utils.findRequiredViewAsType(source, R.id.tv_payroll_manage_prom, "field 'mTvPayrollManageProm'", TextView.class);
    target.mTvPayrollManageWorkerCount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_manage_worker_count, "field 'mTvPayrollManageWorkerCount'", TextView.class);
    target.mTvPayrollManageMonthAvg = Utils.findRequiredViewAsType(source, R.id.tv_payroll_manage_month_avg, "field 'mTvPayrollManageMonthAvg'", TextView.class);
    target.mTvPayrollManageShoudPay = Utils.findRequiredViewAsType(source, R.id.tv_payroll_manage_shoud_pay, "field 'mTvPayrollManageShoudPay'", TextView.class);
    target.mTvPayrollManageHavePayText = Utils.findRequiredViewAsType(source, R.id.tv_payroll_manage_have_pay_text, "field 'mTvPayrollManageHavePayText'", TextView.class);
    target.mTvPayrollManageHavePay = Utils.findRequiredViewAsType(source, R.id.tv_payroll_manage_have_pay, "field 'mTvPayrollManageHavePay'", TextView.class);
    target.mTvPayrollManageNoPay = Utils.findRequiredViewAsType(source, R.id.tv_payroll_manage_no_pay, "field 'mTvPayrollManageNoPay'", TextView.class);
    // The table row is bound separately from its text so the whole unpaid line can be hidden.
    target.mTrPayrollManageNoPay = Utils.findRequiredViewAsType(source, R.id.tr_payroll_manage_no_pay, "field 'mTrPayrollManageNoPay'", TableRow.class);
  }

  @Override
  public void unbind() {
    PayrollManageListAdapter.ViewHolder target = this.target;
    // Target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayrollManageProm = null;
    target.mTvPayrollManageWorkerCount = null;
    target.mTvPayrollManageMonthAvg = null;
    target.mTvPayrollManageShoudPay = null;
    target.mTvPayrollManageHavePayText = null;
    target.mTvPayrollManageHavePay = null;
    target.mTvPayrollManageNoPay = null;
    // All eight fields are cleared, so the holder keeps no views.
    target.mTrPayrollManageNoPay = null;
  }
}
