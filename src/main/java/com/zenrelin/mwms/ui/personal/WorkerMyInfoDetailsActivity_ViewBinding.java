/*
 * Binds WorkerMyInfoDetailsActivity's TextViews, ImageViews and back layout to views found in the
 * activity's window. The constructor looks up each id with Butter Knife's Utils, which throws if a
 * view is missing or is not the expected class. It also attaches a debounced listener that sends
 * back-layout clicks to onViewClicked. unbind reverses all of this: it nulls every field and
 * detaches the listener. It must be called at most once, because a second call throws.
 */
package com.zenrelin.mwms.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class WorkerMyInfoDetailsActivity_ViewBinding implements Unbinder {
  private WorkerMyInfoDetailsActivity target;

  /**
   * Keeps the back layout view so that unbind can clear its listener.
   */
  private View view2131296872;

  public WorkerMyInfoDetailsActivity_ViewBinding(WorkerMyInfoDetailsActivity target) {
    // The decor view is the search root, so the activity's content must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerMyInfoDetailsActivity_ViewBinding(final WorkerMyInfoDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Uses an untyped lookup because this view is both cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view2131296872 = view;
    // Debouncing ignores quick repeat taps before it forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each typed lookup fails fast if the layout lacks the id or holds a different view class. A
    // layout change to any of these ids or types therefore breaks binding when the screen opens.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvWorkerMyInfoTeamName = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_team_name, "field 'mTvWorkerMyInfoTeamName'", TextView.class);
    target.mTvWorkerMyInfoWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_worker_name, "field 'mTvWorkerMyInfoWorkerName'", TextView.class);
    target.mTvWorkerMyInfoGender = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_gender, "field 'mTvWorkerMyInfoGender'", TextView.class);
    target.mTvWorkerMyInfoAge = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_age, "field 'mTvWorkerMyInfoAge'", TextView.class);
    target.mTvWorkerMyInfoWorkTypeCode = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_work_type_code, "field 'mTvWorkerMyInfoWorkTypeCode'", TextView.class);
    target.mTvWorkerMyInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_address, "field 'mTvWorkerMyInfoAddress'", TextView.class);
    target.mTvWorkerMyInfoCellPhone = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_cell_phone, "field 'mTvWorkerMyInfoCellPhone'", TextView.class);
    target.mTvWorkerMyInfoIdcardNumber = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_idcard_number, "field 'mTvWorkerMyInfoIdcardNumber'", TextView.class);
    // Checked as ImageView, matching the field type that Glide loads into in the activity; the
    // other two image fields below are checked the same way.
    target.mTvWorkerMyInfoIdcardImg = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_idcard_img, "field 'mTvWorkerMyInfoIdcardImg'", ImageView.class);
    target.mTvWorkerMyInfoIdcardBackImg = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_idcard_back_img, "field 'mTvWorkerMyInfoIdcardBackImg'", ImageView.class);
    target.mTvWorkerMyInfoPayrollBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_payroll_bank_number, "field 'mTvWorkerMyInfoPayrollBankNumber'", TextView.class);
    target.mTvWorkerMyInfoPayBankCard = Utils.findRequiredViewAsType(source, R.id.tv_Worker_my_info_pay_bank_card, "field 'mTvWorkerMyInfoPayBankCard'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkerMyInfoDetailsActivity target = this.target;
    // A second unbind throws here rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvWorkerMyInfoTeamName = null;
    target.mTvWorkerMyInfoWorkerName = null;
    target.mTvWorkerMyInfoGender = null;
    target.mTvWorkerMyInfoAge = null;
    target.mTvWorkerMyInfoWorkTypeCode = null;
    target.mTvWorkerMyInfoAddress = null;
    target.mTvWorkerMyInfoCellPhone = null;
    target.mTvWorkerMyInfoIdcardNumber = null;
    target.mTvWorkerMyInfoIdcardImg = null;
    target.mTvWorkerMyInfoIdcardBackImg = null;
    target.mTvWorkerMyInfoPayrollBankNumber = null;
    target.mTvWorkerMyInfoPayBankCard = null;

    // Detaching the listener drops its captured reference to the activity after unbind.
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
