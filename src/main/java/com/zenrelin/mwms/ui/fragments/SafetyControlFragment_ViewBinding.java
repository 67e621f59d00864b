/*
 * Binds SafetyControlFragment's four annotated view fields to its layout and routes clicks on the
 * correction entry to the fragment's onViewClicked. Only that entry gets a listener, so it is the
 * only view this class also keeps for unbind to detach.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class SafetyControlFragment_ViewBinding implements Unbinder {
  private SafetyControlFragment target;

  private View llSafetyControlCorrectView;

  public SafetyControlFragment_ViewBinding(final SafetyControlFragment target, View source) {
    this.target = target;

    View view;
    // Utils throws at construction time if an id is missing or the view has the wrong widget type;
    // the message names the field.
    target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'mTvRightBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_safety_control_correct, "field 'mLlSafetyControlCorrect' and method 'onViewClicked'");
    target.mLlSafetyControlCorrect = Utils.castView(view, R.id.ll_safety_control_correct, "field 'mLlSafetyControlCorrect'", LinearLayout.class);
    llSafetyControlCorrectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target on the first call makes any second unbind throw IllegalStateException.
    SafetyControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvRightBtn = null;
    target.mLlSafetyControlCorrect = null;

    // The listener captures the fragment, so it is removed before the reference is dropped.
    llSafetyControlCorrectView.setOnClickListener(null);
    llSafetyControlCorrectView = null;
  }
}
