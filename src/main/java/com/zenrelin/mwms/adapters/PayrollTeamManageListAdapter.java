/*
 * Shows one list row per team payroll record. getView reuses a recycled row when one is offered,
 * reading its ViewHolder from the view tag; otherwise it inflates the row layout and creates a
 * holder, which binds its views. Rows without a payroll code show only the team name and fixed
 * placeholder text. Rows with a code show counts and amounts, and the pay mode from
 * SavePreferenceUtils.getPayModel decides the rest: mode 1 shows the unpaid amount, settlement
 * icon and paid percentage, and mode 2 hides them.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.PayrollTeamManageBean;
import com.zenrelin.mwms.utils.CalculationUtils;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.List;

public class PayrollTeamManageListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference and read on every getCount, getItem and getView call, so it must not be
     * null.
     */
    private List<PayrollTeamManageBean.DataBean> dataList;

    public PayrollTeamManageListAdapter(Context context, List<PayrollTeamManageBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.payroll_team_manage_item, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag lets later calls with this recycled row skip the view
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A recycled row keeps the visibility and text of the record it showed before, so both
        // branches below set the visibility of the shared views explicitly.
        PayrollTeamManageBean.DataBean dataBean = dataList.get(position);
        // TextUtils.isEmpty treats both null and the empty string as no payroll code.
        if (TextUtils.isEmpty(dataBean.getPayRollCode())) {
            viewHolder.mTvPayrollTeamManagePayrollCodeText.setVisibility(View.GONE);
            viewHolder.mTvPayrollTeamManageTable.setVisibility(View.GONE);
            viewHolder.mLlPayrollTeamPayRate.setVisibility(View.GONE);
            viewHolder.mTvPayrollTeamManageSettlementStatus.setVisibility(View.GONE);
            viewHolder.mTvPayrollTeamManageTeamName.setText(dataBean.getTeamName());
            viewHolder.mTvPayrollTeamManagePayrollCode.setText("未生成工资单");
        } else {
            viewHolder.mTvPayrollTeamManagePayrollCodeText.setVisibility(View.VISIBLE);
            viewHolder.mTvPayrollTeamManageTable.setVisibility(View.VISIBLE);
            viewHolder.mLlPayrollTeamPayRate.setVisibility(View.VISIBLE);
            viewHolder.mTvPayrollTeamManageSettlementStatus.setVisibility(View.VISIBLE);
            viewHolder.mTvPayrollTeamManageTeamName.setText(dataBean.getTeamName());
            viewHolder.mTvPayrollTeamManagePayrollCode.setText(dataBean.getPayRollCode());
            // Appending "" turns each value into a string; a bare int would select setText's
            // resource-id overload instead.
            viewHolder.mTvPayrollTeamManageWorkerNumber.setText(dataBean.getWorkerNumber() + "");
            viewHolder.mTvPayrollTeamManageTotalPaymentAmount.setText(dataBean.getTotalPaymentAmount() + "");
            viewHolder.mTvPayrollTeamManageActualPaymentAmount.setText(dataBean.getActualPaymentAmount() + "");
            // Mode values other than 1 and 2 match no case, leaving the views as set above.
            switch (SavePreferenceUtils.getPayModel()){
                case 1:
                    viewHolder.mTvPayrollTeamManageUnpaymentAmount.setText(dataBean.getUnPaymentAmount() + "");
                    // Status values other than 0 and 1 set no image here.
                    if (dataBean.getSettlementStatus() == 0) {
                        viewHolder.mTvPayrollTeamManageSettlementStatus.setImageResource(R.mipmap.unpay);
                    } else if (dataBean.getSettlementStatus() == 1) {
                        viewHolder.mTvPayrollTeamManageSettlementStatus.setImageResource(R.mipmap.pay);
                    }
                    // The paid percentage is (total minus unpaid) times 100 divided by total. For
                    // example, total 200 and unpaid 50 give 150 * 100 / 200 = 75. A zero total
                    // skips the division and leaves 0.
                    double paidPercent = 0.0;
                    if (dataBean.getTotalPaymentAmount() != 0) {
                        paidPercent = (dataBean.getTotalPaymentAmount() - dataBean.getUnPaymentAmount()) * 100
                                / dataBean.getTotalPaymentAmount();
                    }
                    // This overrides the division result whenever nothing is unpaid, so a total of
                    // 0 with 0 unpaid still shows 100.
                    if(dataBean.getUnPaymentAmount() == 0){
                        paidPercent = 100;        //当未支付金额为0时，显示100%
                    }
                    viewHolder.mTvPayrollTeamPayRate.setText( CalculationUtils.formatDouble((float)paidPercent,2) + "%");
                    // The int cast drops any fraction of the percentage before it reaches the
                    // progress bar.
                    viewHolder.mTvPayrollTeamPayProgress.setProgress((int) (paidPercent));
                    break;
                case 2:
                    // Mode 2 hides the settlement icon, the percentage block and the no-pay table
                    // row.
                    viewHolder.mTvPayrollTeamManageSettlementStatus.setVisibility(View.GONE);
                    viewHolder.mLlPayrollTeamPayRate.setVisibility(View.GONE);
                    viewHolder.mTrPayrollManageNoPay.setVisibility(View.GONE);
                    break;
            }
        }

        return convertView;
    }

    /**
     * Caches one row's views so that getView can refill a recycled row without looking them up
     * again.
     */
    static class ViewHolder {
        @BindView(R.id.tv_payroll_team_manage_team_name)
        TextView mTvPayrollTeamManageTeamName;
        @BindView(R.id.tv_payroll_team_manage_payroll_code_text)
        TextView mTvPayrollTeamManagePayrollCodeText;
        @BindView(R.id.tv_payroll_team_manage_payroll_code)
        TextView mTvPayrollTeamManagePayrollCode;
        @BindView(R.id.tv_payroll_team_manage_worker_number)
        TextView mTvPayrollTeamManageWorkerNumber;
        @BindView(R.id.tv_payroll_team_manage_total_payment_amount)
        TextView mTvPayrollTeamManageTotalPaymentAmount;
        @BindView(R.id.tv_payroll_team_manage_actual_payment_amount)
        TextView mTvPayrollTeamManageActualPaymentAmount;
        @BindView(R.id.tv_payroll_team_manage_unpayment_amount)
        TextView mTvPayrollTeamManageUnpaymentAmount;
        @BindView(R.id.tr_payroll_manage_no_pay)
        TableRow mTrPayrollManageNoPay;
        @BindView(R.id.tv_payroll_team_manage_table)
        TableLayout mTvPayrollTeamManageTable;
        @BindView(R.id.tv_payroll_team_pay_progress)
        ProgressBar mTvPayrollTeamPayProgress;
        @BindView(R.id.tv_payroll_team_pay_rate)
        TextView mTvPayrollTeamPayRate;
        @BindView(R.id.ll_payroll_team_pay_rate)
        LinearLayout mLlPayrollTeamPayRate;
        @BindView(R.id.tv_payroll_team_manage_settlement_status)
        ImageView mTvPayrollTeamManageSettlementStatus;

        ViewHolder(View view) {
            // Binding assigns every annotated field and throws an exception if the inflated layout
            // lacks one of the ids or has it on another widget type.
            ButterKnife.bind(this, view);
        }

    }
}
