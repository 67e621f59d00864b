/*
 * Attaches a PaperTypeListAdapter.ViewHolder to its row by looking up the paper description,
 * section title and nested question list views by id, and nulls all three on unbind.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.InnerListView;

public class PaperTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaperTypeListAdapter.ViewHolder target;

  public PaperTypeListAdapter$ViewHolder_ViewBinding(PaperTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing or differently typed view makes the bind fail
    // immediately.
    target.mTvItemPaperDescribe = Utils.findRequiredViewAsType(source, R.id.tv_item_paper_describe, "field 'mTvItemPaperDescribe'", TextView.class);
    target.mTvItemPaperType = Utils.findRequiredViewAsType(source, R.id.tv_item_paper_type, "field 'mTvItemPaperType'", TextView.class);
    target.mMlvItemPaperTypeList = Utils.findRequiredViewAsType(source, R.id.mlv_item_paper_type_list, "field 'mMlvItemPaperTypeList'", InnerListView.class);
  }

  @Override
  public void unbind() {
    PaperTypeListAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemPaperDescribe = null;
    target.mTvItemPaperType = null;
    // After unbind the holder no longer keeps references to the row's views.
    target.mMlvItemPaperTypeList = null;
  }
}
