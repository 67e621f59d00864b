/*
 * Links the attendance cell holder's face image, worker name and type label to views inside the
 * given cell view, and releases them on unbind. Each lookup throws if the view is missing or has
 * the wrong type, and unbind throws if it runs a second time.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class AttendanceFaceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttendanceFaceAdapter.ViewHolder target;

  public AttendanceFaceAdapter$ViewHolder_ViewBinding(AttendanceFaceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvAttndanceFace = Utils.findRequiredViewAsType(source, R.id.iv_attndance_face, "field 'mIvAttndanceFace'", ImageView.class);
    target.mTvAttndanceName = Utils.findRequiredViewAsType(source, R.id.tv_attndance_name, "field 'mTvAttndanceName'", TextView.class);
    target.mTvAttndanceType = Utils.findRequiredViewAsType(source, R.id.tv_attndance_type, "field 'mTvAttndanceType'", TextView.class);
  }

  @Override
  public void unbind() {
    AttendanceFaceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAttndanceFace = null;
    target.mTvAttndanceName = null;
    target.mTvAttndanceType = null;
  }
}
