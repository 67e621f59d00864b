/*
 * Binds the WorkerCredentialActivity layout into its fields and its click handling, in the shape
 * ButterKnife's binder uses. The constructor looks up each view by id in source, casts it to the
 * field's type and stores it on the target. The eleven clickable views also get a
 * DebouncingOnClickListener that calls target.onViewClicked, and each is kept in a field of its
 * own. unbind() nulls every target field, detaches each kept listener, and can run only once.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class WorkerCredentialActivity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this, and null afterwards marks the binding as spent.
   */
  private WorkerCredentialActivity target;

  /**
   * Each clicked view is held here only so unbind() can remove its listener; these are the same
   * objects that are stored in the target's fields.
   */
  private View rlBackView;
  private View chOneView;
  private View chTwoView;
  private View chThreeView;
  private View chFourView;
  private View llTypeView;
  private View llGradeView;
  private View ivCertificationsImgView;
  private View ivBankCardImgView;
  private View llSkipView;
  private View btnConfirmView;

  public WorkerCredentialActivity_ViewBinding(WorkerCredentialActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerCredentialActivity_ViewBinding(final WorkerCredentialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a quick double tap does not open a screen twice; it then passes the view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_one, "field 'chOne' and method 'onViewClicked'");
    target.chOne = Utils.castView(view, R.id.ch_one, "field 'chOne'", CheckBox.class);
    chOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_two, "field 'chTwo' and method 'onViewClicked'");
    target.chTwo = Utils.castView(view, R.id.ch_two, "field 'chTwo'", CheckBox.class);
    chTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_three, "field 'chThree' and method 'onViewClicked'");
    target.chThree = Utils.castView(view, R.id.ch_three, "field 'chThree'", CheckBox.class);
    chThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_four, "field 'chFour' and method 'onViewClicked'");
    target.chFour = Utils.castView(view, R.id.ch_four, "field 'chFour'", CheckBox.class);
    chFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain fields with no click handling: the name label, the text inputs and the type
    // label.
    target.tvCredentialUserName = Utils.findRequiredViewAsType(source, R.id.tv_credential_user_name, "field 'tvCredentialUserName'", TextView.class);
    target.etCertificationName = Utils.findRequiredViewAsType(source, R.id.et_certification_name, "field 'etCertificationName'", EditText.class);
    target.etCertificationsCode = Utils.findRequiredViewAsType(source, R.id.et_certifications_code, "field 'etCertificationsCode'", EditText.class);
    target.tvCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_certification_type, "field 'tvCertificationType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCertificationGrade = Utils.findRequiredViewAsType(source, R.id.tv_certification_grade, "field 'tvCertificationGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_grade, "field 'llGrade' and method 'onViewClicked'");
    target.llGrade = Utils.castView(view, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    llGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certifications_img, "field 'ivCertificationsImg' and method 'onViewClicked'");
    target.ivCertificationsImg = Utils.castView(view, R.id.iv_certifications_img, "field 'ivCertificationsImg'", ImageView.class);
    ivCertificationsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    // Both image views share onViewClicked, which tells them apart by id when it chooses the photo
    // target.
    view = Utils.findRequiredView(source, R.id.iv_bank_card_img, "field 'ivBankCardImg' and method 'onViewClicked'");
    target.ivBankCardImg = Utils.castView(view, R.id.iv_bank_card_img, "field 'ivBankCardImg'", ImageView.class);
    ivBankCardImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'onViewClicked'");
    target.llSkip = Utils.castView(view, R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    llSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerCredentialActivity target = this.target;
    // A second unbind() stops here instead of dereferencing the view fields below, which are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including the ones that have no listener.
    target.rlBack = null;
    target.tvTitle = null;
    target.chOne = null;
    target.chTwo = null;
    target.chThree = null;
    target.chFour = null;
    target.tvCredentialUserName = null;
    target.etCertificationName = null;
    target.etCertificationsCode = null;
    target.tvCertificationType = null;
    target.llType = null;
    target.tvCertificationGrade = null;
    target.llGrade = null;
    target.ivCertificationsImg = null;
    target.etBankNumber = null;
    target.etBankName = null;
    target.ivBankCardImg = null;
    target.llSkip = null;
    target.btnConfirm = null;

    // Detaching each listener drops the anonymous class that holds the target, and then the view
    // references are released.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    chOneView.setOnClickListener(null);
    chOneView = null;
    chTwoView.setOnClickListener(null);
    chTwoView = null;
    chThreeView.setOnClickListener(null);
    chThreeView = null;
    chFourView.setOnClickListener(null);
    chFourView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llGradeView.setOnClickListener(null);
    llGradeView = null;
    ivCertificationsImgView.setOnClickListener(null);
    ivCertificationsImgView = null;
    ivBankCardImgView.setOnClickListener(null);
    ivBankCardImgView = null;
    llSkipView.setOnClickListener(null);
    llSkipView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
