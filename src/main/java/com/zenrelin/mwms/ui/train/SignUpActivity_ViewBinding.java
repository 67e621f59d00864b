/*
 * Connects SignUpActivity's annotated fields to views found under a root view, and routes taps on
 * the back button and the sign-up row to onViewClicked. The two clickable views are kept in fields
 * so that unbind can detach their listeners after clearing the activity's view fields.
 */
package com.zenrelin.mwms.ui.train;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * The back view and the sign-up row, kept only so unbind can remove their click listeners.
   */
  private View view2131296872;

  private View view2131296725;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set when this
   * runs.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so a layout
    // lacking a bound view fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view2131296872 = view;
    // The debouncing listener filters repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only need casting to their field types, so the typed lookup is used directly.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSignUpFacePro = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_face_pro, "field 'mTvSignUpFacePro'", TextView.class);
    target.mTvSignUpFaceLocation = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_face_location, "field 'mTvSignUpFaceLocation'", TextView.class);
    target.mRgSignUpCameraFront = Utils.findRequiredViewAsType(source, R.id.rg_sign_up_camera_front, "field 'mRgSignUpCameraFront'", RadioButton.class);
    target.mRgSignUpCameraBehind = Utils.findRequiredViewAsType(source, R.id.rg_sign_up_camera_behind, "field 'mRgSignUpCameraBehind'", RadioButton.class);
    target.mRgSignUpCameraType = Utils.findRequiredViewAsType(source, R.id.rg_sign_up_camera_type, "field 'mRgSignUpCameraType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_up, "field 'mLlSignUp' and method 'onViewClicked'");
    target.mLlSignUp = Utils.castView(view, R.id.ll_sign_up, "field 'mLlSignUp'", LinearLayout.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvSignUpFacePro = null;
    target.mTvSignUpFaceLocation = null;
    target.mRgSignUpCameraFront = null;
    target.mRgSignUpCameraBehind = null;
    target.mRgSignUpCameraType = null;
    target.mLlSignUp = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
  }
}
