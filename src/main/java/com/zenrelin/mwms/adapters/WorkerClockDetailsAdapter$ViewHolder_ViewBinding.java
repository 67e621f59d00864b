/*
 * Connects a clock-in day cell holder to its one day-number text view. unbind sets that view back
 * to null and throws if it is called a second time.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class WorkerClockDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerClockDetailsAdapter.ViewHolder target;

  public WorkerClockDetailsAdapter$ViewHolder_ViewBinding(WorkerClockDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The holder field is package-private so this class can assign it directly.
    target.mTvWorkerClockDetailsDay = Utils.findRequiredViewAsType(source, R.id.tv_worker_clock_details_day, "field 'mTvWorkerClockDetailsDay'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerClockDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkerClockDetailsDay = null;
  }
}
