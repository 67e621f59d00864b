/*
 * Links the TdListExpandAdapter.ViewHolder group-row fields, the department name text and the next
 * image, to views found by resource id. Unbind nulls them and throws if called twice.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TdListExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the group holder until unbind and is null afterwards.
   */
  private TdListExpandAdapter.ViewHolder target;

  public TdListExpandAdapter$ViewHolder_ViewBinding(TdListExpandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    TdListExpandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind is caught by the check above.
    this.target = null;

    target.tvDepartmentName = null;
    target.ivNext = null;
  }
}
