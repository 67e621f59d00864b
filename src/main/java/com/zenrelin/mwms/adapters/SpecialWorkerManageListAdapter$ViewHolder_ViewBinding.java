/*
 * Connects the three text fields of a SpecialWorkerManageListAdapter.ViewHolder to their views in
 * a special_worker_manage_item row by resource id. The constructor does all lookups, and unbind
 * nulls them once. A second unbind call throws.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class SpecialWorkerManageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SpecialWorkerManageListAdapter.ViewHolder target;

  public SpecialWorkerManageListAdapter$ViewHolder_ViewBinding(
      SpecialWorkerManageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here, at holder creation, and the quoted text names
    // the field in the error.
    target.mTvSpecialWorkerTeamName = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_team_name, "field 'mTvSpecialWorkerTeamName'", TextView.class);
    target.mTvSpecialWorkerPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_person_number, "field 'mTvSpecialWorkerPersonNumber'", TextView.class);
    target.mTvSpecialWorkerTypeNumber = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_type_number, "field 'mTvSpecialWorkerTypeNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialWorkerManageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSpecialWorkerTeamName = null;
    target.mTvSpecialWorkerPersonNumber = null;
    target.mTvSpecialWorkerTypeNumber = null;
  }
}
