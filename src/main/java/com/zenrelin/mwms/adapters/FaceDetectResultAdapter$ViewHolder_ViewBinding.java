/*
 * Binds the three views of a face result row to the matching fields of
 * FaceDetectResultAdapter.ViewHolder, and later clears them. The constructor looks up each view by
 * id inside the given source view. unbind drops the target reference before nulling the fields, so
 * a second call finds no target and throws.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class FaceDetectResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaceDetectResultAdapter.ViewHolder target;

  public FaceDetectResultAdapter$ViewHolder_ViewBinding(FaceDetectResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class. The
    // quoted field name is used in that failure message.
    target.ivFacePic = Utils.findRequiredViewAsType(source, R.id.iv_face_pic, "field 'ivFacePic'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.llFaceView = Utils.findRequiredViewAsType(source, R.id.ll_face_view, "field 'llFaceView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaceDetectResultAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFacePic = null;
    target.tvUserName = null;
    target.llFaceView = null;
  }
}
