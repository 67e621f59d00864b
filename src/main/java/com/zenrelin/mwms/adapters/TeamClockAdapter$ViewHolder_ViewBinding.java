/*
 * Connects the four text fields of a TeamClockAdapter.ViewHolder, namely worker name, day count,
 * work-day count and work rate, to the views of one row by resource id. All lookups happen in the
 * constructor. Unbind nulls them, and a second unbind throws.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TeamClockAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as spent.
   */
  private TeamClockAdapter.ViewHolder target;

  public TeamClockAdapter$ViewHolder_ViewBinding(TeamClockAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails immediately if the row layout lacks the id or holds a different view type;
    // the quoted text names the field in that error.
    target.mTvClockItemWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_clock_item_worker_name, "field 'mTvClockItemWorkerName'", TextView.class);
    target.mTvClockItemDay = Utils.findRequiredViewAsType(source, R.id.tv_clock_item_day, "field 'mTvClockItemDay'", TextView.class);
    target.mTvClockItemWorkDay = Utils.findRequiredViewAsType(source, R.id.tv_clock_item_work_day, "field 'mTvClockItemWorkDay'", TextView.class);
    target.mTvClockItemWorkRate = Utils.findRequiredViewAsType(source, R.id.tv_clock_item_work_rate, "field 'mTvClockItemWorkRate'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamClockAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClockItemWorkerName = null;
    target.mTvClockItemDay = null;
    target.mTvClockItemWorkDay = null;
    target.mTvClockItemWorkRate = null;
  }
}
