/*
 * Feeds an AdapterView with one payroll detail card per entry in a list of
 * PayrollWorkerDetailsBean.DataBean. getView inflates a row layout only when no recycled view is
 * passed in, binds its views once through ViewHolder and stores the holder in the view's tag. On
 * every call it then copies the entry's fields into those views. How the cash and card amounts
 * appear depends on a pay model read from saved preferences on each call, and ID card and bank
 * card numbers are shown partly masked.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.PayrollWorkerDetailsBean;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.List;

public class PayrollWorkerDetailsListAdapter extends BaseAdapter {

    /**
     * Used only to obtain a LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Held by reference and read directly by getCount, getItem and getView, so it must be
     * non-null.
     */
    private List<PayrollWorkerDetailsBean.DataBean> dataList;

    public PayrollWorkerDetailsListAdapter(Context context, List<PayrollWorkerDetailsBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    /**
     * Uses the position as the id, so an entry's id changes when entries before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means nothing can be recycled, so the row is inflated and a new holder
        // bound. Otherwise the holder stored in the tag is reused, avoiding repeated view lookups.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.payroll_worker_detail_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        PayrollWorkerDetailsBean.DataBean dataBean = dataList.get(i);
        // The worker name is followed by a fixed suffix to form the card title.
        holder.mWageTableTitle.setText(dataBean.getWorkerName() + "工资明细");
        holder.mWageTableSheetNumberText.setText(dataBean.getPayRollCode());
        // Appending an empty string turns each value into its String form before display.
        holder.mWageTableTeamNameText.setText(dataBean.getTeamName()+"");
        holder.mWageTableShouldPayText.setText(dataBean.getTotalPayAmount()+"");

        holder.mWageTableTaxText.setText(dataBean.getTaxAmount()+"");
        holder.mWageTableThresholdText.setText(dataBean.getLevying()+"");
        holder.mWageTableTaxableText.setText(dataBean.getTaxableIncomeAmount()+"");
        holder.mWageTableDeductText.setText(dataBean.getDeductionNumber()+"");

        holder.mWageTableWithholdText.setText(dataBean.getIaxDeductionAmount()+"");
        holder.mWageTableRateText.setText(dataBean.getAppliedTariff()+"");
        holder.mWageTableAmountText.setText(dataBean.getActualPaymentAmount()+"");

        // Pay model 1 shows the cash/card split, pay model 2 hides the cash row
        int payModel = SavePreferenceUtils.getPayModel();
        // Any value other than 1 or 2 changes neither the cash and card texts nor the row
        // visibility, so those views keep what the inflated or recycled row already had.
        switch (payModel){
            case 1:
                holder.mWageRealMoneyNameText.setText(dataBean.getCashPaymentAmount()+"");
                holder.mWageTableRealCardText.setText(dataBean.getCardPaymentAmount()+""); break;
            case 2:holder.mTrPayrollWorkerCashPaymentAmount.setVisibility(View.GONE); break;
        }

        String idCardNumber = dataBean.getIdCardNumber();
        // Only an 18-character number is masked. The first 6 and last 4 characters stay and 8
        // asterisks replace the middle, so the shown text is also 18 characters long. Any other
        // length, including empty, is shown unchanged, and null shows as empty text.
        if(idCardNumber!=null){
            if(!TextUtils.isEmpty(idCardNumber) && idCardNumber.length()==18){
                holder.mWageTableIdCardText.setText(idCardNumber.substring(0,6)+"********"+
                        idCardNumber.substring(idCardNumber.length()-4,idCardNumber.length()));
            }else{
                holder.mWageTableIdCardText.setText(idCardNumber);
            }
        }else{
            holder.mWageTableIdCardText.setText("");
        }

        // Spaces are removed before measuring, so 1234 5678 9012 3456 becomes 16 digits and shows
        // as 1234********3456. A value of only spaces becomes empty and is shown as empty text.
        // Anything shorter than 4 is shown as is. From 4 characters up it always gets the first 4,
        // 8 asterisks and the last 4, so 12345 becomes 1234********2345.
        String payrollBankCardNumber = dataBean.getPayrollBankCardNumber();
        if(payrollBankCardNumber!=null && !TextUtils.isEmpty(payrollBankCardNumber)){
            payrollBankCardNumber = payrollBankCardNumber.replace(" ","");
            if (payrollBankCardNumber.length() < 4) {
                holder.mWageTableCardText.setText(payrollBankCardNumber);
            } else {
                holder.mWageTableCardText.setText(payrollBankCardNumber.substring(0,4)+"********"+
                        payrollBankCardNumber.substring(payrollBankCardNumber.length()-4,payrollBankCardNumber.length()));
            }
        }else{
            holder.mWageTableCardText.setText("");
        }
        // The same view is returned whether it was inflated here or recycled.
        return view;
    }

    /**
     * Holds the row's views so getView does not search the layout on each call. Its fields are
     * package-private so the binding class in this package can set them.
     */
    static class ViewHolder {
        @BindView(R.id.wage_table_title)
        TextView mWageTableTitle;
        @BindView(R.id.wage_table_id_card)
        TextView mWageTableIdCard;
        @BindView(R.id.wage_table_card)
        TextView mWageTableCard;
        @BindView(R.id.wage_table_id_card_text)
        TextView mWageTableIdCardText;
        @BindView(R.id.wage_table_card_text)
        TextView mWageTableCardText;
        @BindView(R.id.wage_table_sheet_number)
        TextView mWageTableSheetNumber;
        @BindView(R.id.wage_table_team_name)
        TextView mWageTableTeamName;
        @BindView(R.id.wage_table_sheet_number_text)
        TextView mWageTableSheetNumberText;
        @BindView(R.id.wage_table_team_name_text)
        TextView mWageTableTeamNameText;
        @BindView(R.id.wage_table_should_pay)
        TextView mWageTableShouldPay;
        @BindView(R.id.wage_table_should_pay_text)
        TextView mWageTableShouldPayText;
        @BindView(R.id.wage_table_real_text)
        TextView mWageTableRealText;
        @BindView(R.id.wage_real_name)
        LinearLayout mWageRealName;
        @BindView(R.id.wage_real_money_name)
        TextView mWageRealMoneyName;
        @BindView(R.id.wage_table_real_card)
        TextView mWageTableRealCard;
        @BindView(R.id.wage_real_money)
        LinearLayout mWageRealMoney;
        @BindView(R.id.wage_table_real)
        LinearLayout mWageTableReal;
        /**
         * Receives the cash amount in pay model 1; the card amount goes to the card text two
         * fields below.
         */
        @BindView(R.id.wage_real_money_name_text)
        TextView mWageRealMoneyNameText;
        @BindView(R.id.wage_table_real_card_text)
        TextView mWageTableRealCardText;
        @BindView(R.id.wage_real_money_all)
        LinearLayout mWageRealMoneyAll;
        /**
         * Row hidden by getView when the pay model is 2.
         */
        @BindView(R.id.tr_payroll_worker_cash_payment_amount)
        TableRow mTrPayrollWorkerCashPaymentAmount;
        @BindView(R.id.wage_table_tax)
        TextView mWageTableTax;
        @BindView(R.id.wage_table_tax_text)
        TextView mWageTableTaxText;
        @BindView(R.id.wage_table_threshold)
        TextView mWageTableThreshold;
        @BindView(R.id.wage_table_threshold_text)
        TextView mWageTableThresholdText;
        @BindView(R.id.wage_table_taxable)
        TextView mWageTableTaxable;
        @BindView(R.id.wage_table_taxable_text)
        TextView mWageTableTaxableText;
        @BindView(R.id.wage_table_deduct)
        TextView mWageTableDeduct;
        @BindView(R.id.wage_table_deduct_text)
        TextView mWageTableDeductText;
        @BindView(R.id.wage_table_withhold)
        TextView mWageTableWithhold;
        @BindView(R.id.wage_table_withhold_text)
        TextView mWageTableWithholdText;
        @BindView(R.id.wage_table_rate)
        TextView mWageTableRate;
        @BindView(R.id.wage_table_rate_text)
        TextView mWageTableRateText;
        @BindView(R.id.wage_table_amount)
        TextView mWageTableAmount;
        @BindView(R.id.wage_table_amount_text)
        TextView mWageTableAmountText;
        @BindView(R.id.wage_table)
        LinearLayout mWageTable;

        /**
         * ButterKnife.bind fills every annotated field from view and throws if an id is missing,
         * so getView can use the fields straight away.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
