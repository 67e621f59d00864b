/*
 * Binds the views of a SignUpInfoActivity layout to the activity's fields, sends clicks on five of
 * them to the activity's one onViewClicked method, and undoes all of it in unbind. The constructor
 * looks up each view by id under the source view, and Butter Knife's Utils throws if a required
 * view is missing or has the wrong type. Views that get a listener are also kept in private fields
 * so unbind can detach them later. unbind works only once, because it clears target first and a
 * second call finds it null.
 */
package com.zenrelin.mwms.ui.train;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.InnerListView;

public class SignUpInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private SignUpInfoActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; views without a
   * listener have no such field.
   */
  private View rlBackView;

  private View llSignUpInfoAddPhotoView;

  private View ivSignUpInfoImgView;

  private View btnSignUpInfoContinueView;

  private View btnSignUpInfoBeginView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or the required lookups throw.
   */
  public SignUpInfoActivity_ViewBinding(SignUpInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpInfoActivity_ViewBinding(final SignUpInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the view is missing or cannot
    // be cast.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // All five listeners forward to the same onViewClicked, which must tell the views apart by id.
    // DebouncingOnClickListener drops a second click that comes before the first one has been
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in one call and are not stored here, because
    // unbind has no listener to remove from them.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSignUpFacePro = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_face_pro, "field 'mTvSignUpFacePro'", TextView.class);
    target.mTvSignUpFaceLocation = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_face_location, "field 'mTvSignUpFaceLocation'", TextView.class);
    target.mMlvSignUpInfoList = Utils.findRequiredViewAsType(source, R.id.mlv_sign_up_info_list, "field 'mMlvSignUpInfoList'", InnerListView.class);
    target.mTvSignUpInfoCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_info_count, "field 'mTvSignUpInfoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sign_up_info_add_photo, "field 'mLlSignUpInfoAddPhoto' and method 'onViewClicked'");
    target.mLlSignUpInfoAddPhoto = Utils.castView(view, R.id.ll_sign_up_info_add_photo, "field 'mLlSignUpInfoAddPhoto'", LinearLayout.class);
    llSignUpInfoAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_up_info_img, "field 'mIvSignUpInfoImg' and method 'onViewClicked'");
    target.mIvSignUpInfoImg = Utils.castView(view, R.id.iv_sign_up_info_img, "field 'mIvSignUpInfoImg'", ImageView.class);
    ivSignUpInfoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up_info_continue, "field 'mBtnSignUpInfoContinue' and method 'onViewClicked'");
    target.mBtnSignUpInfoContinue = Utils.castView(view, R.id.btn_sign_up_info_continue, "field 'mBtnSignUpInfoContinue'", Button.class);
    btnSignUpInfoContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up_info_begin, "field 'mBtnSignUpInfoBegin' and method 'onViewClicked'");
    target.mBtnSignUpInfoBegin = Utils.castView(view, R.id.btn_sign_up_info_begin, "field 'mBtnSignUpInfoBegin'", Button.class);
    btnSignUpInfoBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and given no listener, so unbind only nulls the activity field for it.
    target.mLlSignUpInfoCount = Utils.findRequiredViewAsType(source, R.id.ll_sign_up_info_count, "field 'mLlSignUpInfoCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and cleared before anything else, so a repeated call throws
    // instead of clearing again.
    SignUpInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to views of a layout that is being released.
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvSignUpFacePro = null;
    target.mTvSignUpFaceLocation = null;
    target.mMlvSignUpInfoList = null;
    target.mTvSignUpInfoCount = null;
    target.mLlSignUpInfoAddPhoto = null;
    target.mIvSignUpInfoImg = null;
    target.mBtnSignUpInfoContinue = null;
    target.mBtnSignUpInfoBegin = null;
    target.mLlSignUpInfoCount = null;

    // Removing the listeners stops the views from holding anonymous objects that still refer to
    // the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llSignUpInfoAddPhotoView.setOnClickListener(null);
    llSignUpInfoAddPhotoView = null;
    ivSignUpInfoImgView.setOnClickListener(null);
    ivSignUpInfoImgView = null;
    btnSignUpInfoContinueView.setOnClickListener(null);
    btnSignUpInfoContinueView = null;
    btnSignUpInfoBeginView.setOnClickListener(null);
    btnSignUpInfoBeginView = null;
  }
}
