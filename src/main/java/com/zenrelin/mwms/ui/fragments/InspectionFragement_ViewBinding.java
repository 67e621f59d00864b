/*
 * Connects an InspectionFragement to its layout: the constructor looks up three required views in
 * the given root view and stores them in the fragment's fields. unbind clears those fields again
 * so the fragment stops holding the views, and it may run only once because it nulls target and
 * throws on a second call.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class InspectionFragement_ViewBinding implements Unbinder {
  private InspectionFragement target;

  public InspectionFragement_ViewBinding(InspectionFragement target, View source) {
    this.target = target;

    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mFlInspection = Utils.findRequiredViewAsType(source, R.id.fl_inspection, "field 'mFlInspection'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InspectionFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mFlInspection = null;
  }
}
