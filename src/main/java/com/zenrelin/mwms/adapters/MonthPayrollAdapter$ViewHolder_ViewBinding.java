/*
 * Binds the month, total, actual-paid and unpaid TextViews of a monthly payroll row to
 * MonthPayrollAdapter.ViewHolder. unbind nulls them again. The constructor looks each view up by
 * id within the source view. unbind clears the stored target first, so calling it twice throws.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class MonthPayrollAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthPayrollAdapter.ViewHolder target;

  public MonthPayrollAdapter$ViewHolder_ViewBinding(MonthPayrollAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a TextView. The quoted field name
    // appears in that failure message.
    target.mTvMonthStatisticsMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_month, "field 'mTvMonthStatisticsMonth'", TextView.class);
    target.mTvMonthStatisticsTotalPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_total_pay_amount, "field 'mTvMonthStatisticsTotalPayAmount'", TextView.class);
    target.mTvMonthStatisticsActualPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_actual_payment_amount, "field 'mTvMonthStatisticsActualPaymentAmount'", TextView.class);
    target.mTvMonthStatisticsUnpaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_unpayment_amount, "field 'mTvMonthStatisticsUnpaymentAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthPayrollAdapter.ViewHolder target = this.target;
    // A null target shows that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonthStatisticsMonth = null;
    target.mTvMonthStatisticsTotalPayAmount = null;
    target.mTvMonthStatisticsActualPaymentAmount = null;
    target.mTvMonthStatisticsUnpaymentAmount = null;
  }
}
