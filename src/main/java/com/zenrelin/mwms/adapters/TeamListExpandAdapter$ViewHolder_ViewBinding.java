/*
 * Binds an expandable-list group row holder's name text and arrow icon by id, and nulls them again
 * on a single allowed unbind.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TeamListExpandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamListExpandAdapter.ViewHolder target;

  public TeamListExpandAdapter$ViewHolder_ViewBinding(TeamListExpandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamListExpandAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartmentName = null;
    target.ivNext = null;
  }
}
