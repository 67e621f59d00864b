/*
 * Connects the seven view fields of a SpecialWorkerListAdapter.ViewHolder to the child views of
 * one inflated row, and later clears them. The constructor does every lookup at once, by resource
 * id, through Butter Knife's findRequiredViewAsType, so a layout that lacks one of these ids fails
 * when the holder is created. Each instance may be unbound once.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class SpecialWorkerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, and a null value marks this binding as
   * already cleared.
   */
  private SpecialWorkerListAdapter.ViewHolder target;

  public SpecialWorkerListAdapter$ViewHolder_ViewBinding(SpecialWorkerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field text is used only in the error message when the id is missing or has
    // another view type.
    target.mIvSpecialWorkerItemAvatar = Utils.findRequiredViewAsType(source, R.id.iv_special_worker_item_avatar, "field 'mIvSpecialWorkerItemAvatar'", ImageView.class);
    target.mTvSpecialWorkerItemIdcardText = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_item_idcard_text, "field 'mTvSpecialWorkerItemIdcardText'", TextView.class);
    target.mTvSpecialWorkerItemIdcard = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_item_idcard, "field 'mTvSpecialWorkerItemIdcard'", TextView.class);
    target.mTvSpecialWorkerItemPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_item_phone_text, "field 'mTvSpecialWorkerItemPhoneText'", TextView.class);
    target.mTvSpecialWorkerItemPhone = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_item_phone, "field 'mTvSpecialWorkerItemPhone'", TextView.class);
    target.mTvSpecialWorkerItemName = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_item_name, "field 'mTvSpecialWorkerItemName'", TextView.class);
    target.mTvSpecialWorker = Utils.findRequiredViewAsType(source, R.id.tv_special_worker, "field 'mTvSpecialWorker'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialWorkerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a second unbind call hit the check above and
    // throw, instead of clearing again.
    this.target = null;

    target.mIvSpecialWorkerItemAvatar = null;
    target.mTvSpecialWorkerItemIdcardText = null;
    target.mTvSpecialWorkerItemIdcard = null;
    target.mTvSpecialWorkerItemPhoneText = null;
    target.mTvSpecialWorkerItemPhone = null;
    target.mTvSpecialWorkerItemName = null;
    target.mTvSpecialWorker = null;
  }
}
