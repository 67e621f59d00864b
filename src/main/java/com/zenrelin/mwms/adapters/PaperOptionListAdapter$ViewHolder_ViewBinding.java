/*
 * Binds the option text view with id tv_item_paper_option into a PaperOptionListAdapter.ViewHolder
 * when the holder is created, and sets that field back to null on unbind.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class PaperOptionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaperOptionListAdapter.ViewHolder target;

  public PaperOptionListAdapter$ViewHolder_ViewBinding(PaperOptionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvItemPaperOption = Utils.findRequiredViewAsType(source, R.id.tv_item_paper_option, "field 'mTvItemPaperOption'", TextView.class);
  }

  @Override
  public void unbind() {
    PaperOptionListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemPaperOption = null;
  }
}
