/*
 * Lists payroll records per worker. getView reuses a recycled row when one is offered, fills its
 * text fields from the bean at that position, and masks the ID card and bank card numbers before
 * showing them. Which amount fields are filled or hidden depends on a pay-mode value read from
 * SavePreferenceUtils on every bind. The list reference is kept, not copied, so getCount and
 * getItem read whatever the caller's list holds at the time.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.PayrollWorkerManageBean;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.List;

public class PayrollWorkerManageListAdapter extends BaseAdapter {

    private Context context;
    /**
     * A position in this list also serves as the item id returned by getItemId.
     */
    private List<PayrollWorkerManageBean.DataBean> dataList;

    public PayrollWorkerManageListAdapter(Context context, List<PayrollWorkerManageBean.DataBean> dataList) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the row's root element are not applied
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.payroll_worker_manage_item, null);
            holder = new ViewHolder(convertView);
            // The holder is stored as the view's tag, so a recycled convertView hands back its
            // already-bound fields without new lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PayrollWorkerManageBean.DataBean dataBean = dataList.get(position);
        holder.mTvPayrollWorkerName.setText(dataBean.getWorkerName());
        holder.mTvPayrollWorkerPayrollCode.setText(dataBean.getPayRollCode());
        // Concatenating with an empty string turns each amount into its string form before it
        // reaches setText.
        holder.mTvPayrollWorkerTotalPayAmount.setText(dataBean.getTotalPayAmount() + "");
        holder.mTvPayrollWorkerIaxDeductionAmount.setText(dataBean.getIaxDeductionAmount() + "");
        holder.mTvPayrollWorkerActualPaymentAmount.setText(dataBean.getActualPaymentAmount() + "");
        // The masked card text set further down replaces this raw number before the row is
        // returned.
        holder.mTvPayrollWorkerPayBankCard.setText(dataBean.getPayBankCardNum());
        // The pay mode is read again for each row. A value of 0 leaves the cash, card and unpaid
        // fields untouched, 1 fills them, and 2 hides the two table rows instead. Any other value
        // falls through without changes.
        switch (SavePreferenceUtils.getPayModel()) {
            case 0:
                break;
            case 1:
                holder.mTvPayrollWorkerCashPaymentAmount.setText(dataBean.getCashPaymentAmount() + "");
                holder.mTvPayrollWorkerCardPaymentAmount.setText(dataBean.getCardPaymentAmount() + "");
                holder.mTvPayrollWorkerUnpaymentAmount.setText(dataBean.getUnPaymentAmount() + "");
                break;
            case 2:
                holder.mTrPayrollManageNoPay.setVisibility(View.GONE);
                holder.mTrPayrollWorkerCashPaymentAmount.setVisibility(View.GONE);
                break;
        }

        String idCard = dataBean.getIdCardNumber();


        // Only an ID number of exactly 18 characters is masked: the first 6 and last 4 are kept
        // and 8 asterisks replace the middle, so the shown text is also 18 characters long. Any
        // other length is shown as stored, and null shows as empty text.
        if (idCard != null) {
            if (!TextUtils.isEmpty(idCard) && idCard.length() == 18) {
                holder.mTvPayrollWorkerIdcard.setText(idCard.substring(0, 6) + "********" + idCard.substring(idCard.length() - 4, idCard.length()));
            } else {
                holder.mTvPayrollWorkerIdcard.setText(idCard);
            }
        } else {
            holder.mTvPayrollWorkerIdcard.setText("");
        }

        String cardNum = dataBean.getPayBankCardNum();
        // A null or empty card number shows as empty text.
        if (cardNum == null || TextUtils.isEmpty(cardNum)) {
            holder.mTvPayrollWorkerPayBankCard.setText("");
        } else {
            // Spaces are removed first, so grouped input such as "1234 5678 9012 3456" is measured
            // and cut as 16 digits.
            cardNum = cardNum.replace(" ", "");
            // Numbers shorter than 4 characters are shown whole. From 4 on, the first 4 and last 4
            // are kept around 8 asterisks, so "1234567890123456" becomes "1234********3456". The
            // asterisk count is fixed and does not follow the hidden length.
            if (cardNum.length() < 4) {
                holder.mTvPayrollWorkerPayBankCard.setText(cardNum);
            } else {
                holder.mTvPayrollWorkerPayBankCard.setText(cardNum.substring(0, 4) + "********" + cardNum.substring(cardNum.length() - 4, cardNum.length()));
            }
        }

        return convertView;
    }

    /**
     * Caches the row's views so getView can set text without searching the layout each time;
     * ButterKnife.bind fills the annotated fields from the view passed in.
     */
    static class ViewHolder {
        @BindView(R.id.tv_payroll_worker_payroll_code)
        TextView mTvPayrollWorkerPayrollCode;
        @BindView(R.id.tv_payroll_worker_name)
        TextView mTvPayrollWorkerName;
        @BindView(R.id.tv_payroll_worker_idcard)
        TextView mTvPayrollWorkerIdcard;
        @BindView(R.id.tv_payroll_worker_pay_bank_card)
        TextView mTvPayrollWorkerPayBankCard;
        @BindView(R.id.tv_payroll_worker_total_pay_amount)
        TextView mTvPayrollWorkerTotalPayAmount;
        @BindView(R.id.tv_payroll_worker_cash_payment_amount)
        TextView mTvPayrollWorkerCashPaymentAmount;
        @BindView(R.id.tv_payroll_worker_card_payment_amount)
        TextView mTvPayrollWorkerCardPaymentAmount;
        @BindView(R.id.tr_payroll_worker_cash_payment_amount)
        TableRow mTrPayrollWorkerCashPaymentAmount;
        @BindView(R.id.tv_payroll_worker_unpayment_amount)
        TextView mTvPayrollWorkerUnpaymentAmount;
        @BindView(R.id.tr_payroll_manage_no_pay)
        TableRow mTrPayrollManageNoPay;
        @BindView(R.id.tv_payroll_worker_iax_deduction_amount)
        TextView mTvPayrollWorkerIaxDeductionAmount;
        @BindView(R.id.tv_payroll_worker_actual_payment_amount)
        TextView mTvPayrollWorkerActualPaymentAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
