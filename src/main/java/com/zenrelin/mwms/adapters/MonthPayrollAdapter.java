/*
 * Shows payroll statistics per month, one row per MonthPaymentListBean, with the month, the total
 * amount and the paid or unpaid amounts. getView reuses rows through the ViewHolder kept in the
 * view tag. The pay model stored in preferences is read on every bind and decides which amount
 * fields fill the last two views.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.WorkerPayrollStatisticsBean;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.List;

/**
 * 按月工资统计
 */
public class MonthPayrollAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Despite its name, this list holds monthly payment rows, not attendance rows.
     */
    List<WorkerPayrollStatisticsBean.DataBean.MonthPaymentListBean> monthAttendancedList;

    public MonthPayrollAdapter(Context context, List<WorkerPayrollStatisticsBean.DataBean.MonthPaymentListBean> monthAttendancedList) {
        this.monthAttendancedList = monthAttendancedList;
        mContext = context;
    }

    @Override
    public int getCount() {
        return monthAttendancedList.size();
    }

    @Override
    public Object getItem(int position) {
        return monthAttendancedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_month_payroll_statistics, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WorkerPayrollStatisticsBean.DataBean.MonthPaymentListBean bean = monthAttendancedList.get(position);
        holder.mTvMonthStatisticsMonth.setText("" + bean.getMonth());
        holder.mTvMonthStatisticsTotalPayAmount.setText("" + bean.getTotalPaymentAmount());
        // The pay model is read from preferences on every bind. Value 1 shows the actual paid
        // amount and the unpaid amount. Value 2 shows getActualAmount and hides the unpaid view.
        // Any other value leaves both views as the recycled row last had them.
        switch (SavePreferenceUtils.getPayModel()) {
            case 1:
                holder.mTvMonthStatisticsActualPaymentAmount.setText("" + bean.getActualPaymentAmount());
                holder.mTvMonthStatisticsUnpaymentAmount.setText("" + bean.getUnPaymentAmount());
                break;
            case 2:
                holder.mTvMonthStatisticsActualPaymentAmount.setText("" + bean.getActualAmount());
                // Neither branch sets this view back to VISIBLE, so once hidden it stays GONE for
                // every later reuse of this row.
                holder.mTvMonthStatisticsUnpaymentAmount.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_month_statistics_month)
        TextView mTvMonthStatisticsMonth;
        @BindView(R.id.tv_month_statistics_total_pay_amount)
        TextView mTvMonthStatisticsTotalPayAmount;
        @BindView(R.id.tv_month_statistics_actual_payment_amount)
        TextView mTvMonthStatisticsActualPaymentAmount;
        @BindView(R.id.tv_month_statistics_unpayment_amount)
        TextView mTvMonthStatisticsUnpaymentAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
