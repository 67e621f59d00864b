/*
 * Binds an expandable-list child row holder's name text and icon by id, and nulls them again on a
 * single allowed unbind.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TeamListExpandAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private TeamListExpandAdapter.ViewHolder1 target;

  public TeamListExpandAdapter$ViewHolder1_ViewBinding(TeamListExpandAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamListExpandAdapter.ViewHolder1 target = this.target;
    // A second unbind finds the target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostName = null;
    target.ivCollection = null;
  }
}
