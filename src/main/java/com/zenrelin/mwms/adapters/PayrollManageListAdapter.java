/*
 * Shows one payroll summary row per project bean: project name, worker count, average monthly
 * wage, total payable and actual paid. The pay model read from SavePreferenceUtils on each bind
 * decides whether the unpaid amount is shown or its table row is hidden and the paid label is
 * changed. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.PayrollManageBean;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.List;

public class PayrollManageListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; the adapter reads it on every call and never changes it.
     */
    private List<PayrollManageBean.DataBean> dataList;

    public PayrollManageListAdapter(Context context, List<PayrollManageBean.DataBean> dataList) {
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
        // Position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.payroll_manage_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder stored when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        PayrollManageBean.DataBean data = dataList.get(position);

        holder.mTvPayrollManageProm.setText(data.getProMName());
        // Appending an empty string turns each value into text. If a getter returns an int,
        // passing it straight to setText would be read as a string resource id.
        holder.mTvPayrollManageWorkerCount.setText(data.getWorkerNumber() + "");
        holder.mTvPayrollManageMonthAvg.setText(data.getAverageWageAmount() + "");
        holder.mTvPayrollManageShoudPay.setText(data.getTotalPaymentAmount() + "");
        holder.mTvPayrollManageHavePay.setText(data.getActualPaymentAmount() + "");

        // Pay model 1 shows the unpaid amount; pay model 2 hides it and relabels the paid total
        int payModel = SavePreferenceUtils.getPayModel();
        switch (payModel) {
            case 1:
                // Model 1 fills the unpaid amount and leaves the unpaid row and the paid label as
                // they are in the row.
                holder.mTvPayrollManageNoPay.setText(data.getUnPaymentAmount() + "");
                break;
            case 2:
                // Model 2 hides the whole unpaid table row and relabels the paid amount as the
                // after-tax wage total in yuan.
                holder.mTrPayrollManageNoPay.setVisibility(View.GONE);
                holder.mTvPayrollManageHavePayText.setText("税后工资总额（元）");
                break;
            // Any other value changes neither the unpaid row nor the paid label.
            default:
                break;
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_payroll_manage_prom)
        TextView mTvPayrollManageProm;
        @BindView(R.id.tv_payroll_manage_worker_count)
        TextView mTvPayrollManageWorkerCount;
        @BindView(R.id.tv_payroll_manage_month_avg)
        TextView mTvPayrollManageMonthAvg;
        @BindView(R.id.tv_payroll_manage_shoud_pay)
        TextView mTvPayrollManageShoudPay;
        @BindView(R.id.tv_payroll_manage_have_pay_text)
        TextView mTvPayrollManageHavePayText;
        @BindView(R.id.tv_payroll_manage_have_pay)
        TextView mTvPayrollManageHavePay;
        @BindView(R.id.tv_payroll_manage_no_pay)
        TextView mTvPayrollManageNoPay;
        @BindView(R.id.tr_payroll_manage_no_pay)
        TableRow mTrPayrollManageNoPay;


        /**
         * ButterKnife fills all eight annotated views from the inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
