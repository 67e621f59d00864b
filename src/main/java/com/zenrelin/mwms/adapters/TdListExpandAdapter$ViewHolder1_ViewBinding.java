/*
 * Links the TdListExpandAdapter.ViewHolder1 child-row fields, the post name text and the
 * collection image, to their views by resource id. Unbind nulls both fields and may run only once.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TdListExpandAdapter$ViewHolder1_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value makes a repeated unbind throw.
   */
  private TdListExpandAdapter.ViewHolder1 target;

  public TdListExpandAdapter$ViewHolder1_ViewBinding(TdListExpandAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.tvPostName = Utils.findRequiredViewAsType(source, R.id.tv_post_name, "field 'tvPostName'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
  }

  @Override
  public void unbind() {
    TdListExpandAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so that any later unbind call fails the null check.
    this.target = null;

    target.tvPostName = null;
    target.ivCollection = null;
  }
}
