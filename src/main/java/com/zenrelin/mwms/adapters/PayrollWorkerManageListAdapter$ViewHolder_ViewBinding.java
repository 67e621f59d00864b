/*
 * Wires the payroll row holder to its views. The constructor looks up twelve views in an inflated
 * row by resource id and stores each one in the matching holder field, and unbind later drops
 * those references. The description string passed with each lookup names the field, so a failed
 * lookup reports which field it was filling. The binding keeps the holder in a single field, which
 * unbind checks and clears, so each binding can be released once.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class PayrollWorkerManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private PayrollWorkerManageListAdapter.ViewHolder target;

  public PayrollWorkerManageListAdapter$ViewHolder_ViewBinding(
      PayrollWorkerManageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // requested class, so a layout missing any of these ids fails here at bind time rather than
    // later with a null field.
    target.mTvPayrollWorkerPayrollCode = Utils.findRequiredViewAsType(source, R.id.tv_payroll_worker_payroll_code, "field 'mTvPayrollWorkerPayrollCode'", TextView.class);
    target.mTvPayrollWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_payroll_worker_name, "field 'mTvPayrollWorkerName'", TextView.class);
    target.mTvPayrollWorkerIdcard = Utils.findRequiredViewAsType(source, R.id.tv_payroll_worker_idcard, "field 'mTvPayrollWorkerIdcard'", TextView.class);
    target.mTvPayrollWorkerPayBankCard = Utils.findRequiredViewAsType(source, R.id.tv_payroll_worker_pay_bank_card, "field 'mTvPayrollWorkerPayBankCard'", TextView.class);
    target.mTvPayrollWorkerTotalPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_worker_total_pay_amount, "field 'mTvPayrollWorkerTotalPayAmount'", TextView.class);
    target.mTvPayrollWorkerCashPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_worker_cash_payment_amount, "field 'mTvPayrollWorkerCashPaymentAmount'", TextView.class);
    target.mTvPayrollWorkerCardPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_worker_card_payment_amount, "field 'mTvPayrollWorkerCardPaymentAmount'", TextView.class);
    // This row and mTrPayrollManageNoPay are TableRow rows rather than text views, because the
    // adapter hides these whole rows in one pay mode.
    target.mTrPayrollWorkerCashPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tr_payroll_worker_cash_payment_amount, "field 'mTrPayrollWorkerCashPaymentAmount'", TableRow.class);
    target.mTvPayrollWorkerUnpaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_worker_unpayment_amount, "field 'mTvPayrollWorkerUnpaymentAmount'", TextView.class);
    target.mTrPayrollManageNoPay = Utils.findRequiredViewAsType(source, R.id.tr_payroll_manage_no_pay, "field 'mTrPayrollManageNoPay'", TableRow.class);
    target.mTvPayrollWorkerIaxDeductionAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_worker_iax_deduction_amount, "field 'mTvPayrollWorkerIaxDeductionAmount'", TextView.class);
    target.mTvPayrollWorkerActualPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_worker_actual_payment_amount, "field 'mTvPayrollWorkerActualPaymentAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    PayrollWorkerManageListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the views be collected even if the holder itself outlives
    // its row.
    target.mTvPayrollWorkerPayrollCode = null;
    target.mTvPayrollWorkerName = null;
    target.mTvPayrollWorkerIdcard = null;
    target.mTvPayrollWorkerPayBankCard = null;
    target.mTvPayrollWorkerTotalPayAmount = null;
    target.mTvPayrollWorkerCashPaymentAmount = null;
    target.mTvPayrollWorkerCardPaymentAmount = null;
    target.mTrPayrollWorkerCashPaymentAmount = null;
    target.mTvPayrollWorkerUnpaymentAmount = null;
    target.mTrPayrollManageNoPay = null;
    target.mTvPayrollWorkerIaxDeductionAmount = null;
    target.mTvPayrollWorkerActualPaymentAmount = null;
  }
}
