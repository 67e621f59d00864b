/*
 * Binds the payroll card form. The back row, card image and confirm button are cast into fields
 * and given debouncing listeners that all call onViewClicked. The worker name, the title and the
 * two text fields are only found and cast. unbind nulls the seven fields and the three listeners,
 * and throws if it runs twice.
 */
package com.zenrelin.mwms.ui.payroll;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class PayrollCardAddActivity_ViewBinding implements Unbinder {
  private PayrollCardAddActivity target;

  /**
   * References kept for unbind, apart from the activity fields it nulls first.
   */
  private View mRlBackView;
  private View mIvPayrollCardImgView;
  private View mBtnConfirmView;

  public PayrollCardAddActivity_ViewBinding(PayrollCardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs in the order written. A missing id or wrong type throws and leaves the later fields
   * unset.
   */
  public PayrollCardAddActivity_ViewBinding(final PayrollCardAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    mRlBackView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, such
    // as a quick double tap on the image or the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPayrollCardWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_payroll_card_worker_name, "field 'mTvPayrollCardWorkerName'", TextView.class);
    // The image is both a field, for the preview, and the click target that starts the camera.
    view = Utils.findRequiredView(source, R.id.iv_payroll_card_img, "field 'mIvPayrollCardImg' and method 'onViewClicked'");
    target.mIvPayrollCardImg = Utils.castView(view, R.id.iv_payroll_card_img, "field 'mIvPayrollCardImg'", ImageView.class);
    mIvPayrollCardImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPayrollCardNumber = Utils.findRequiredViewAsType(source, R.id.et_payroll_card_number, "field 'mEtPayrollCardNumber'", EditText.class);
    target.mEtPayrollCardBank = Utils.findRequiredViewAsType(source, R.id.et_payroll_card_bank, "field 'mEtPayrollCardBank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    mBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayrollCardAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvPayrollCardWorkerName = null;
    target.mIvPayrollCardImg = null;
    target.mEtPayrollCardNumber = null;
    target.mEtPayrollCardBank = null;
    target.mBtnConfirm = null;

    mRlBackView.setOnClickListener(null);
    mRlBackView = null;
    mIvPayrollCardImgView.setOnClickListener(null);
    mIvPayrollCardImgView = null;
    mBtnConfirmView.setOnClickListener(null);
    mBtnConfirmView = null;
  }
}
