/*
 * Binds the month view and the four morning and afternoon attendance count views of the split
 * monthly attendance row to MonthAttendancedAdapter.ViewHolder. unbind nulls all five again. The
 * constructor resolves each one by id within the source view. unbind clears the stored target
 * before the fields, so a repeated call throws.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class MonthAttendancedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthAttendancedAdapter.ViewHolder target;

  public MonthAttendancedAdapter$ViewHolder_ViewBinding(MonthAttendancedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The month view uses the same id as in the single-count row. The four am/pm ids exist only in
    // the split layout, so binding the single layout here would fail.
    target.mTvMonthStatisticsMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_month, "field 'mTvMonthStatisticsMonth'", TextView.class);
    target.mTvMonthStatisticsAmAttendanced = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_am_attendanced, "field 'mTvMonthStatisticsAmAttendanced'", TextView.class);
    target.mTvMonthStatisticsAmUnattendanced = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_am_unattendanced, "field 'mTvMonthStatisticsAmUnattendanced'", TextView.class);
    target.mTvMonthStatisticsPmAttendanced = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_pm_attendanced, "field 'mTvMonthStatisticsPmAttendanced'", TextView.class);
    target.mTvMonthStatisticsPmUnattendanced = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_pm_unattendanced, "field 'mTvMonthStatisticsPmUnattendanced'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthAttendancedAdapter.ViewHolder target = this.target;
    // Reached with a null target only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonthStatisticsMonth = null;
    target.mTvMonthStatisticsAmAttendanced = null;
    target.mTvMonthStatisticsAmUnattendanced = null;
    target.mTvMonthStatisticsPmAttendanced = null;
    target.mTvMonthStatisticsPmUnattendanced = null;
  }
}
