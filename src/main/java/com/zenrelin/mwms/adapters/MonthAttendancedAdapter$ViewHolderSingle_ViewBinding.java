/*
 * Binds the month, attended and unattended TextViews of the single-count monthly attendance row to
 * MonthAttendancedAdapter.ViewHolderSingle. unbind nulls them again. The constructor looks the
 * views up by id within the source view. unbind clears the stored target first, so a second call
 * throws.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class MonthAttendancedAdapter$ViewHolderSingle_ViewBinding implements Unbinder {
  private MonthAttendancedAdapter.ViewHolderSingle target;

  public MonthAttendancedAdapter$ViewHolderSingle_ViewBinding(
      MonthAttendancedAdapter.ViewHolderSingle target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the found view is not a TextView. The quoted
    // field name is used in that failure message.
    target.mTvMonthStatisticsMonth = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_month, "field 'mTvMonthStatisticsMonth'", TextView.class);
    target.mTvMonthStatisticsAttendanced = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_attendanced, "field 'mTvMonthStatisticsAttendanced'", TextView.class);
    target.mTvMonthStatisticsUnattendanced = Utils.findRequiredViewAsType(source, R.id.tv_month_statistics_unattendanced, "field 'mTvMonthStatisticsUnattendanced'", TextView.class);
  }

  @Override
  public void unbind() {
    MonthAttendancedAdapter.ViewHolderSingle target = this.target;
    // The target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonthStatisticsMonth = null;
    target.mTvMonthStatisticsAttendanced = null;
    target.mTvMonthStatisticsUnattendanced = null;
  }
}
