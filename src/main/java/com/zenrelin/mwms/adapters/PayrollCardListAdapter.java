/*
 * Lists workers with their payroll card status, one row per WorkerListBean.DataBean. Each bind
 * shows the worker name, a masked ID card number and a masked bank card number. It then chooses
 * the state image and label from whether a bank card number is present. Rows are recycled through
 * a ViewHolder kept in the view tag, and every view is set on each bind, so a recycled row keeps
 * nothing from its earlier position.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.WorkerListBean;

import java.util.List;

public class PayrollCardListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; count and items are read from it on every call.
     */
    private List<WorkerListBean.DataBean> dataList;

    public PayrollCardListAdapter(Context context, List<WorkerListBean.DataBean> dataList) {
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
        // The id is the position, so it is not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.payroll_card_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WorkerListBean.DataBean dataBean = dataList.get(position);

        // Mask the middle of an 18-digit ID card number
        String IDCard = dataBean.getIDCardNumber();
        if(IDCard!=null){
            if(!TextUtils.isEmpty(IDCard)&&IDCard.length()==18){
                // Keeps the first 6 and last 4 characters, so "123456789012345678" shows as
                // "123456****5678".
                holder.mTvPayrollCardItemIdcard.setText(IDCard.substring(0,6)+"****"+IDCard.substring(IDCard.length()-4,IDCard.length()));
            }else{
                // Any other non-empty or empty value is shown unmasked as stored.
                holder.mTvPayrollCardItemIdcard.setText(dataBean.getIDCardNumber());
            }
        }else{
            // Null becomes empty text so a recycled row does not keep the previous worker's
            // number.
            holder.mTvPayrollCardItemIdcard.setText("");
        }

        holder.mTvPayrollCardItemWorkerName.setText(dataBean.getWorkerName());
        String PayBackCardNum = dataBean.getPayBankCardNum();

        if(PayBackCardNum!=null&&!TextUtils.isEmpty(PayBackCardNum)){
            // Spaces are removed before measuring, so "1234 5678 9012 3456" becomes 16 characters
            // and shows as "1234****3456".
            PayBackCardNum = PayBackCardNum.replace(" ","");
            // Show only the first and last four digits of the bank card
            if(PayBackCardNum.length()>=4){
                holder.mTvPayrollCardItemBackCard.setText(PayBackCardNum.substring(0,4)+"****"+PayBackCardNum.substring(PayBackCardNum.length()-4,PayBackCardNum.length()));
            }else{
                // Numbers shorter than 4 characters are shown unmasked.
                holder.mTvPayrollCardItemBackCard.setText(PayBackCardNum);
            }
            // Any non-empty number counts as having a card, with the matching image and the label
            // for "has payroll card".
            holder.mIvPayrollCardItemState.setImageResource(R.mipmap.payroll_card_have);
            holder.mTvPayrollCardItemHaveBackCard.setText("有工资卡");
        }else {
            // Null or empty numbers clear the card text and switch to the no-card image and label.
            holder.mTvPayrollCardItemBackCard.setText("");
            holder.mIvPayrollCardItemState.setImageResource(R.mipmap.payroll_card_unhave);
            holder.mTvPayrollCardItemHaveBackCard.setText("无工资卡");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_payroll_card_item_idcard)
        TextView mTvPayrollCardItemIdcard;
        @BindView(R.id.tv_payroll_card_item_back_card)
        TextView mTvPayrollCardItemBackCard;
        @BindView(R.id.iv_payroll_card_item_state)
        ImageView mIvPayrollCardItemState;
        @BindView(R.id.tv_payroll_card_item_have_back_card)
        TextView mTvPayrollCardItemHaveBackCard;
        @BindView(R.id.tv_payroll_card_item_worker_name)
        TextView mTvPayrollCardItemWorkerName;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
