/*
 * Fills WorkerPayrollStatisticsActivity's view fields from a source view and wires the back view's
 * click to onViewClicked. Either constructor does all the lookups at once. Each lookup is
 * required, so a missing id or a view of the wrong class fails at once with the quoted field name
 * in the message. unbind reverses the work: it nulls every field, removes the click listener and
 * makes a second unbind fail.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.My2ListView;

public class WorkerPayrollStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as cleared.
   */
  private WorkerPayrollStatisticsActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view instance.
   */
  private View rlBackView;

  public WorkerPayrollStatisticsActivity_ViewBinding(WorkerPayrollStatisticsActivity target) {
    // The window's decor view is the root of the whole window, so every id in the activity's
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerPayrollStatisticsActivity_ViewBinding(final WorkerPayrollStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so that one instance is both cast into the field and given
    // the listener. The description names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding one to onViewClicked, so
    // a double tap does not call finish twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvPayrollStatisticsWorkerFace = Utils.findRequiredViewAsType(source, R.id.iv_payroll_statistics_worker_face, "field 'mIvPayrollStatisticsWorkerFace'", ImageView.class);
    target.mTvPayrollStatisticsWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_payroll_statistics_worker_name, "field 'mTvPayrollStatisticsWorkerName'", TextView.class);
    target.mTvPayrollStatisticsWorkerIdcard = Utils.findRequiredViewAsType(source, R.id.tv_payroll_statistics_worker_idcard, "field 'mTvPayrollStatisticsWorkerIdcard'", TextView.class);
    target.mLlPayrollStatisticsWorkerDateText = Utils.findRequiredViewAsType(source, R.id.ll_payroll_statistics_worker_date_text, "field 'mLlPayrollStatisticsWorkerDateText'", TextView.class);
    target.mTvPayrollStatisticsWorkerDate = Utils.findRequiredViewAsType(source, R.id.tv_payroll_statistics_worker_date, "field 'mTvPayrollStatisticsWorkerDate'", TextView.class);
    target.mTvWorkerPayrollWorkerState = Utils.findRequiredViewAsType(source, R.id.tv_worker_payroll_worker_state, "field 'mTvWorkerPayrollWorkerState'", ImageView.class);
    target.mTvPayrollStatisticsTotalPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_statistics_total_pay_amount, "field 'mTvPayrollStatisticsTotalPayAmount'", TextView.class);
    target.mTvPayrollStatisticsActualPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_statistics_actual_payment_amount, "field 'mTvPayrollStatisticsActualPaymentAmount'", TextView.class);
    target.mTvPayrollStatisticsUnpaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payroll_statistics_unpayment_amount, "field 'mTvPayrollStatisticsUnpaymentAmount'", TextView.class);
    target.mLvWorkerPayrollStatistics = Utils.findRequiredViewAsType(source, R.id.lv_worker_payroll_statistics, "field 'mLvWorkerPayrollStatistics'", My2ListView.class);
    target.mTvPayrollStatisticsActualPaymentText = Utils.findRequiredViewAsType(source, R.id.tv_payroll_statistics_actual_payment_text, "field 'mTvPayrollStatisticsActualPaymentText'", TextView.class);
    // Fields declared as plain View need no cast, so only the required-lookup check applies.
    target.mVPayrollStatisticsLine = Utils.findRequiredView(source, R.id.v_payroll_statistics_line, "field 'mVPayrollStatisticsLine'");
    target.mVPayrollStatisticsSpace = Utils.findRequiredView(source, R.id.v_payroll_statistics_space, "field 'mVPayrollStatisticsSpace'");
    target.mLlPayrollStatisticsUnpaymentAmount = Utils.findRequiredViewAsType(source, R.id.ll_payroll_statistics_unpayment_amount, "field 'mLlPayrollStatisticsUnpaymentAmount'", LinearLayout.class);
    target.mVItemStatisticsLastSpace = Utils.findRequiredView(source, R.id.v_item_statistics_last_space, "field 'mVItemStatisticsLastSpace'");
    target.mTvPayrollStatisticsMonthTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_payroll_statistics_month_total_pay, "field 'mTvPayrollStatisticsMonthTotalPay'", TextView.class);
    target.mTvPayrollStatisticsMonthUnpayment = Utils.findRequiredViewAsType(source, R.id.tv_payroll_statistics_month_unpayment, "field 'mTvPayrollStatisticsMonthUnpayment'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkerPayrollStatisticsActivity target = this.target;
    // A repeated unbind throws here instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call is caught by the check above.
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mIvPayrollStatisticsWorkerFace = null;
    target.mTvPayrollStatisticsWorkerName = null;
    target.mTvPayrollStatisticsWorkerIdcard = null;
    target.mLlPayrollStatisticsWorkerDateText = null;
    target.mTvPayrollStatisticsWorkerDate = null;
    target.mTvWorkerPayrollWorkerState = null;
    target.mTvPayrollStatisticsTotalPayAmount = null;
    target.mTvPayrollStatisticsActualPaymentAmount = null;
    target.mTvPayrollStatisticsUnpaymentAmount = null;
    target.mLvWorkerPayrollStatistics = null;
    target.mTvPayrollStatisticsActualPaymentText = null;
    target.mVPayrollStatisticsLine = null;
    target.mVPayrollStatisticsSpace = null;
    target.mLlPayrollStatisticsUnpaymentAmount = null;
    target.mVItemStatisticsLastSpace = null;
    target.mTvPayrollStatisticsMonthTotalPay = null;
    target.mTvPayrollStatisticsMonthUnpayment = null;

    // Removing the listener drops the anonymous listener's reference back to the activity through
    // the back view.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
