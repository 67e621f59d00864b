/*
 * Supplies a list widget with one row per payroll item, showing a running number, team, worker,
 * type and date. getView reuses a recycled row when one is passed in, finding its ViewHolder
 * through the row's tag. Otherwise it inflates the row layout and binds a new holder. The caller's
 * list is kept by reference, so changes to it change what getCount and getView report.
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
import com.zenrelin.mwms.beans.TeamPayrollItemBean;

import java.util.List;

public class TeamPayrollAdapter extends BaseAdapter {

    /**
     * Not copied: items the caller adds or removes change the row count and row contents directly.
     */
    List<TeamPayrollItemBean> mTeamPayrollItemBeanList;
    Context mContext;

    public TeamPayrollAdapter(Context context, List<TeamPayrollItemBean> teamPayrollItemBeanList) {
        mTeamPayrollItemBeanList = teamPayrollItemBeanList;
        mContext = context;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows.
        return mTeamPayrollItemBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mTeamPayrollItemBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so an item's id shifts if items before it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. The tag set here is what the else
        // branch reads back for a reused row.
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.team_payroll_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        TeamPayrollItemBean teamPayrollItemBean = mTeamPayrollItemBeanList.get(position);
        // The number is 1-based from the position: row 0 shows 1 and row 4 shows 5.
        holder.mTvPayrollItemNumber.setText(String.valueOf(position + 1));
        holder.mTvPayrollItemTeamName.setText(teamPayrollItemBean.getTeamName());
        holder.mTvPayrollItemWorkerName.setText(teamPayrollItemBean.getWorkerName());
        // Appending an empty string turns getType's value into text before display.
        holder.mTvPayrollItemType.setText(teamPayrollItemBean.getType()+"");
        holder.mTvPayrollItemDate.setText(teamPayrollItemBean.getDate());
        // Backgrounds are applied on every bind, not only on inflation, so each cell of any row,
        // new or reused, gets the same outlined look.
        holder.mTvPayrollItemNumber.setBackgroundResource(R.drawable.orange_stroke_shape);
        holder.mTvPayrollItemTeamName.setBackgroundResource(R.drawable.orange_stroke_shape);
        holder.mTvPayrollItemWorkerName.setBackgroundResource(R.drawable.orange_stroke_shape);
        holder.mTvPayrollItemType.setBackgroundResource(R.drawable.orange_stroke_shape);
        holder.mTvPayrollItemDate.setBackgroundResource(R.drawable.orange_stroke_shape);
        return convertView;
    }

    /**
     * Caches the row's five cells so recycled rows skip the lookups. ButterKnife.bind fills the
     * fields from the ids in the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.tv_payroll_item_number)
        TextView mTvPayrollItemNumber;//编号
        @BindView(R.id.tv_payroll_item_team_name)
        TextView mTvPayrollItemTeamName;//班组
        @BindView(R.id.tv_payroll_item_worker_name)
        TextView mTvPayrollItemWorkerName;//员工姓名
        @BindView(R.id.tv_payroll_item_type)
        TextView mTvPayrollItemType;//工种
        @BindView(R.id.tv_payroll_item_date)
        TextView mTvPayrollItemDate;//日期
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
