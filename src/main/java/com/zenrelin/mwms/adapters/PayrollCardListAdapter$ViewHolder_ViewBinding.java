/*
 * Binds the five payroll-card row views of a PayrollCardListAdapter.ViewHolder (worker name, ID
 * card text, bank card text, card state image and card state label) by id, and nulls them on
 * unbind.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class PayrollCardListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayrollCardListAdapter.ViewHolder target;

  public PayrollCardListAdapter$ViewHolder_ViewBinding(PayrollCardListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required and typed, so a layout missing one of these ids or holding another
    // view type fails at bind time.
    target.mTvPayrollCardItemWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_payroll_card_item_worker_name, "field 'mTvPayrollCardItemWorkerName'", TextView.class);
    target.mTvPayrollCardItemIdcard = Utils.findRequiredViewAsType(source, R.id.tv_payroll_card_item_idcard, "field 'mTvPayrollCardItemIdcard'", TextView.class);
    target.mTvPayrollCardItemBackCard = Utils.findRequiredViewAsType(source, R.id.tv_payroll_card_item_back_card, "field 'mTvPayrollCardItemBackCard'", TextView.class);
    target.mIvPayrollCardItemState = Utils.findRequiredViewAsType(source, R.id.iv_payroll_card_item_state, "field 'mIvPayrollCardItemState'", ImageView.class);
    target.mTvPayrollCardItemHaveBackCard = Utils.findRequiredViewAsType(source, R.id.tv_payroll_card_item_have_back_card, "field 'mTvPayrollCardItemHaveBackCard'", TextView.class);
  }

  @Override
  public void unbind() {
    PayrollCardListAdapter.ViewHolder target = this.target;
    // Once cleared, the binding cannot be reused; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayrollCardItemWorkerName = null;
    target.mTvPayrollCardItemIdcard = null;
    target.mTvPayrollCardItemBackCard = null;
    target.mIvPayrollCardItemState = null;
    // All five fields are nulled so the holder keeps no views after unbind.
    target.mTvPayrollCardItemHaveBackCard = null;
  }
}
