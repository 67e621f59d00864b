/*
 * Binds the worker face cell holder. The constructor looks up the face image and the name text by
 * id in the cell and stores them in the holder, throwing if either view is missing or of another
 * class, and unbind clears both references once.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class SignUpInfoWorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignUpInfoWorkerAdapter.ViewHolder target;

  public SignUpInfoWorkerAdapter$ViewHolder_ViewBinding(SignUpInfoWorkerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvSignUpInfoFace = Utils.findRequiredViewAsType(source, R.id.iv_sign_up_info_face, "field 'mIvSignUpInfoFace'", ImageView.class);
    target.mTvSignUpInfoName = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_info_name, "field 'mTvSignUpInfoName'", TextView.class);
  }

  @Override
  public void unbind() {
    SignUpInfoWorkerAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSignUpInfoFace = null;
    target.mTvSignUpInfoName = null;
  }
}
