/*
 * Wires the view fields of PayrollTeamManageListAdapter.ViewHolder to the views inside one
 * inflated row, and later clears them. The constructor looks up each field's view by resource id
 * under the given source view and assigns it to the holder. unbind sets the same fields back to
 * null and can succeed only once. ButterKnife.bind, called in the holder's constructor, finds this
 * class by its name, so the name must stay in step with the nested holder class.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class PayrollTeamManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private PayrollTeamManageListAdapter.ViewHolder target;

  public PayrollTeamManageListAdapter$ViewHolder_ViewBinding(
      PayrollTeamManageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the field text if the id is absent under
    // source or the view has another type. The row layout must therefore contain all thirteen ids
    // with exactly these widget types.
    target.mTvPayrollTeamManageTeamName = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_manage_team_name, "field 'mTvPayrollTeamManageTeamName'", TextView.class);
    target.mTvPayrollTeamManagePayrollCodeText = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_manage_payroll_code_text, "field 'mTvPayrollTeamManagePayrollCodeText'", TextView.class);
    target.mTvPayrollTeamManagePayrollCode = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_manage_payroll_code, "field 'mTvPayrollTeamManagePayrollCode'", TextView.class);
    target.mTvPayrollTeamManageWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_manage_worker_number, "field 'mTvPayrollTeamManageWorkerNumber'", TextView.class);
    target.mTvPayrollTeamManageTotalPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_manage_total_payment_amount, "field 'mTvPayrollTeamManageTotalPaymentAmount'", TextView.class);
    target.mTvPayrollTeamManageActualPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_manage_actual_payment_amount, "field 'mTvPayrollTeamManageActualPaymentAmount'", TextView.class);
    target.mTvPayrollTeamManageUnpaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_manage_unpayment_amount, "field 'mTvPayrollTeamManageUnpaymentAmount'", TextView.class);
    target.mTrPayrollManageNoPay = Utils.findRequiredViewAsType(source, R.id.tr_payroll_manage_no_pay, "field 'mTrPayrollManageNoPay'", TableRow.class);
    target.mTvPayrollTeamManageTable = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_manage_table, "field 'mTvPayrollTeamManageTable'", TableLayout.class);
    target.mTvPayrollTeamPayProgress = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_pay_progress, "field 'mTvPayrollTeamPayProgress'", ProgressBar.class);
    target.mTvPayrollTeamPayRate = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_pay_rate, "field 'mTvPayrollTeamPayRate'", TextView.class);
    target.mLlPayrollTeamPayRate = Utils.findRequiredViewAsType(source, R.id.ll_payroll_team_pay_rate, "field 'mLlPayrollTeamPayRate'", LinearLayout.class);
    target.mTvPayrollTeamManageSettlementStatus = Utils.findRequiredViewAsType(source, R.id.tv_payroll_team_manage_settlement_status, "field 'mTvPayrollTeamManageSettlementStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayrollTeamManageListAdapter.ViewHolder target = this.target;
    // A second call fails fast instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above sees null on any later call.
    this.target = null;

    // Dropping the view references lets the row's views be released even while the holder object
    // itself is still reachable.
    target.mTvPayrollTeamManageTeamName = null;
    target.mTvPayrollTeamManagePayrollCodeText = null;
    target.mTvPayrollTeamManagePayrollCode = null;
    target.mTvPayrollTeamManageWorkerNumber = null;
    target.mTvPayrollTeamManageTotalPaymentAmount = null;
    target.mTvPayrollTeamManageActualPaymentAmount = null;
    target.mTvPayrollTeamManageUnpaymentAmount = null;
    target.mTrPayrollManageNoPay = null;
    target.mTvPayrollTeamManageTable = null;
    target.mTvPayrollTeamPayProgress = null;
    target.mTvPayrollTeamPayRate = null;
    target.mLlPayrollTeamPayRate = null;
    target.mTvPayrollTeamManageSettlementStatus = null;
  }
}
