/*
 * Looks up each view of one payroll worker detail row inside a source view and stores it in the
 * matching field of a PayrollWorkerDetailsListAdapter.ViewHolder. It can later clear those fields
 * again. The constructor does every lookup at once, so the holder is fully filled before the
 * adapter reads any field. unbind releases those references and may be called only once per
 * instance. The ids and field types here must agree with the layout that source was inflated from
 * and with the @BindView annotations on the holder, since a missing or mismatched view stops
 * construction with an exception.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class PayrollWorkerDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound, kept so unbind can clear the same fields; unbind sets it to null to mark
   * the bindings as released.
   */
  private PayrollWorkerDetailsListAdapter.ViewHolder target;

  /**
   * Expects source to be the inflated row layout; target and source arrive here from the
   * ViewHolder constructor through ButterKnife.bind.
   */
  public PayrollWorkerDetailsListAdapter$ViewHolder_ViewBinding(
      PayrollWorkerDetailsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id, casts the result to the given class and throws if no
    // view is found. The quoted text names the field in that error, so a wrong id shows which
    // field failed. The lookups are independent, so their order does not matter.
    target.mWageTableTitle = Utils.findRequiredViewAsType(source, R.id.wage_table_title, "field 'mWageTableTitle'", TextView.class);
    target.mWageTableIdCard = Utils.findRequiredViewAsType(source, R.id.wage_table_id_card, "field 'mWageTableIdCard'", TextView.class);
    target.mWageTableCard = Utils.findRequiredViewAsType(source, R.id.wage_table_card, "field 'mWageTableCard'", TextView.class);
    target.mWageTableIdCardText = Utils.findRequiredViewAsType(source, R.id.wage_table_id_card_text, "field 'mWageTableIdCardText'", TextView.class);
    target.mWageTableCardText = Utils.findRequiredViewAsType(source, R.id.wage_table_card_text, "field 'mWageTableCardText'", TextView.class);
    target.mWageTableSheetNumber = Utils.findRequiredViewAsType(source, R.id.wage_table_sheet_number, "field 'mWageTableSheetNumber'", TextView.class);
    target.mWageTableTeamName = Utils.findRequiredViewAsType(source, R.id.wage_table_team_name, "field 'mWageTableTeamName'", TextView.class);
    target.mWageTableSheetNumberText = Utils.findRequiredViewAsType(source, R.id.wage_table_sheet_number_text, "field 'mWageTableSheetNumberText'", TextView.class);
    target.mWageTableTeamNameText = Utils.findRequiredViewAsType(source, R.id.wage_table_team_name_text, "field 'mWageTableTeamNameText'", TextView.class);
    target.mWageTableShouldPay = Utils.findRequiredViewAsType(source, R.id.wage_table_should_pay, "field 'mWageTableShouldPay'", TextView.class);
    target.mWageTableShouldPayText = Utils.findRequiredViewAsType(source, R.id.wage_table_should_pay_text, "field 'mWageTableShouldPayText'", TextView.class);
    target.mWageTableRealText = Utils.findRequiredViewAsType(source, R.id.wage_table_real_text, "field 'mWageTableRealText'", TextView.class);
    // The three LinearLayout fields and the TableRow below are containers rather than text views,
    // so their class argument must match the element type in the layout or the cast fails.
    target.mWageRealName = Utils.findRequiredViewAsType(source, R.id.wage_real_name, "field 'mWageRealName'", LinearLayout.class);
    target.mWageRealMoneyName = Utils.findRequiredViewAsType(source, R.id.wage_real_money_name, "field 'mWageRealMoneyName'", TextView.class);
    target.mWageTableRealCard = Utils.findRequiredViewAsType(source, R.id.wage_table_real_card, "field 'mWageTableRealCard'", TextView.class);
    target.mWageRealMoney = Utils.findRequiredViewAsType(source, R.id.wage_real_money, "field 'mWageRealMoney'", LinearLayout.class);
    target.mWageTableReal = Utils.findRequiredViewAsType(source, R.id.wage_table_real, "field 'mWageTableReal'", LinearLayout.class);
    target.mWageRealMoneyNameText = Utils.findRequiredViewAsType(source, R.id.wage_real_money_name_text, "field 'mWageRealMoneyNameText'", TextView.class);
    target.mWageTableRealCardText = Utils.findRequiredViewAsType(source, R.id.wage_table_real_card_text, "field 'mWageTableRealCardText'", TextView.class);
    target.mWageRealMoneyAll = Utils.findRequiredViewAsType(source, R.id.wage_real_money_all, "field 'mWageRealMoneyAll'", LinearLayout.class);
    // This row is the one the adapter hides when the pay model is 2.
    target.mTrPayrollWorkerCashPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tr_payroll_worker_cash_payment_amount, "field 'mTrPayrollWorkerCashPaymentAmount'", TableRow.class);
    target.mWageTableTax = Utils.findRequiredViewAsType(source, R.id.wage_table_tax, "field 'mWageTableTax'", TextView.class);
    target.mWageTableTaxText = Utils.findRequiredViewAsType(source, R.id.wage_table_tax_text, "field 'mWageTableTaxText'", TextView.class);
    target.mWageTableThreshold = Utils.findRequiredViewAsType(source, R.id.wage_table_threshold, "field 'mWageTableThreshold'", TextView.class);
    target.mWageTableThresholdText = Utils.findRequiredViewAsType(source, R.id.wage_table_threshold_text, "field 'mWageTableThresholdText'", TextView.class);
    target.mWageTableTaxable = Utils.findRequiredViewAsType(source, R.id.wage_table_taxable, "field 'mWageTableTaxable'", TextView.class);
    target.mWageTableTaxableText = Utils.findRequiredViewAsType(source, R.id.wage_table_taxable_text, "field 'mWageTableTaxableText'", TextView.class);
    target.mWageTableDeduct = Utils.findRequiredViewAsType(source, R.id.wage_table_deduct, "field 'mWageTableDeduct'", TextView.class);
    target.mWageTableDeductText = Utils.findRequiredViewAsType(source, R.id.wage_table_deduct_text, "field 'mWageTableDeductText'", TextView.class);
    target.mWageTableWithhold = Utils.findRequiredViewAsType(source, R.id.wage_table_withhold, "field 'mWageTableWithhold'", TextView.class);
    target.mWageTableWithholdText = Utils.findRequiredViewAsType(source, R.id.wage_table_withhold_text, "field 'mWageTableWithholdText'", TextView.class);
    target.mWageTableRate = Utils.findRequiredViewAsType(source, R.id.wage_table_rate, "field 'mWageTableRate'", TextView.class);
    target.mWageTableRateText = Utils.findRequiredViewAsType(source, R.id.wage_table_rate_text, "field 'mWageTableRateText'", TextView.class);
    target.mWageTableAmount = Utils.findRequiredViewAsType(source, R.id.wage_table_amount, "field 'mWageTableAmount'", TextView.class);
    target.mWageTableAmountText = Utils.findRequiredViewAsType(source, R.id.wage_table_amount_text, "field 'mWageTableAmountText'", TextView.class);
    // Last lookup. If any earlier one threw, target is left partly filled and this binding object
    // is never returned to the caller.
    target.mWageTable = Utils.findRequiredViewAsType(source, R.id.wage_table, "field 'mWageTable'", LinearLayout.class);
  }

  /**
   * Clears every field set by the constructor so the holder no longer references the row views.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the rest of the method can still reach
    // the holder.
    PayrollWorkerDetailsListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind reaches the check above and throws.
    this.target = null;

    // This list mirrors the constructor's assignments one for one; a field added there must be
    // nulled here as well.
    target.mWageTableTitle = null;
    target.mWageTableIdCard = null;
    target.mWageTableCard = null;
    target.mWageTableIdCardText = null;
    target.mWageTableCardText = null;
    target.mWageTableSheetNumber = null;
    target.mWageTableTeamName = null;
    target.mWageTableSheetNumberText = null;
    target.mWageTableTeamNameText = null;
    target.mWageTableShouldPay = null;
    target.mWageTableShouldPayText = null;
    target.mWageTableRealText = null;
    target.mWageRealName = null;
    target.mWageRealMoneyName = null;
    target.mWageTableRealCard = null;
    target.mWageRealMoney = null;
    target.mWageTableReal = null;
    target.mWageRealMoneyNameText = null;
    target.mWageTableRealCardText = null;
    target.mWageRealMoneyAll = null;
    target.mTrPayrollWorkerCashPaymentAmount = null;
    target.mWageTableTax = null;
    target.mWageTableTaxText = null;
    target.mWageTableThreshold = null;
    target.mWageTableThresholdText = null;
    target.mWageTableTaxable = null;
    target.mWageTableTaxableText = null;
    target.mWageTableDeduct = null;
    target.mWageTableDeductText = null;
    target.mWageTableWithhold = null;
    target.mWageTableWithholdText = null;
    target.mWageTableRate = null;
    target.mWageTableRateText = null;
    target.mWageTableAmount = null;
    target.mWageTableAmountText = null;
    // After this every holder field is null, so nothing may read them until a new binding fills
    // them again.
    target.mWageTable = null;
  }
}
