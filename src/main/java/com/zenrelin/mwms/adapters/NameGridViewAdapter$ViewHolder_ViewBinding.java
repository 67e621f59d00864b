/*
 * Connects a legend row holder to its colour swatch and name views and later detaches them. unbind
 * nulls both fields and throws if it is called a second time.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

/**
 * Binds the swatch and the name of a legend row.
 */
public class NameGridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NameGridViewAdapter.ViewHolder target;

  public NameGridViewAdapter$ViewHolder_ViewBinding(NameGridViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The swatch is an untyped View, so the lookup needs no cast and only fails if the id is
    // missing.
    target.mVItemNameColor = Utils.findRequiredView(source, R.id.v_item_name_color, "field 'mVItemNameColor'");
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
  }

  @Override
  public void unbind() {
    NameGridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVItemNameColor = null;
    target.mTvItemName = null;
  }
}
