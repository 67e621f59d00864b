/*
 * Binds a team row holder in the sign-up list. It looks up the worker count text, the worker face
 * grid and the layout that wraps that grid by id in the row, storing each one in the holder, and
 * unbind clears those three references. Each lookup throws an exception naming the field when its
 * view is missing or of the wrong class.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.NoScrollNoEventGridView;

public class SignUpInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignUpInfoListAdapter.ViewHolder target;

  public SignUpInfoListAdapter$ViewHolder_ViewBinding(SignUpInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTrainInfoWorkerCount = Utils.findRequiredViewAsType(source, R.id.tv_train_Info_worker_count, "field 'mTvTrainInfoWorkerCount'", TextView.class);
    // The grid is looked up as NoScrollNoEventGridView itself, so the layout must declare that
    // exact class or a subclass at this id.
    target.mNsgvTrainInfoWorkerFace = Utils.findRequiredViewAsType(source, R.id.nsgv_train_Info_worker_face, "field 'mNsgvTrainInfoWorkerFace'", NoScrollNoEventGridView.class);
    target.mLlTrainInfoWorkerFace = Utils.findRequiredViewAsType(source, R.id.ll_train_Info_worker_face, "field 'mLlTrainInfoWorkerFace'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignUpInfoListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTrainInfoWorkerCount = null;
    target.mNsgvTrainInfoWorkerFace = null;
    target.mLlTrainInfoWorkerFace = null;
  }
}
