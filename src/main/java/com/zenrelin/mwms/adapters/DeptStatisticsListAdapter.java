/*
 * Fills a list with one row for each department, showing its name plus a single statistic chosen
 * by a field code fixed when the adapter is built. Codes 1 to 11 each pick a different DataBean
 * value: a team count, worker or attendance counts with 人, or money amounts with 元. The arrow is
 * hidden when the value is zero. Code 8 also depends on the stored pay model, and code 1 can show
 * the team leader's name instead of a count. Rows are recycled through a view holder kept as the
 * view's tag.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.HomeStatisticsBean;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.List;

public class DeptStatisticsListAdapter extends BaseAdapter {
    Context mContext;
    List<HomeStatisticsBean.DataBean> mList;
    /**
     * Fixed for the adapter's lifetime, so every row, including recycled ones, goes through the
     * same switch branch.
     */
    int mField;
    int mLayoutId;
    /**
     * Used only when mField is 1; it then replaces the count with the team leader's name.
     */
    boolean mShowTeamLeaderName;

    /**
     * Shorthand for the full constructor without the team-leader display.
     */
    public DeptStatisticsListAdapter(Context context, List list, int field) {
        this(context, list, field, false);
    }

    public DeptStatisticsListAdapter(Context context, List list, int field, boolean showTeamLeaderName) {
        mContext = context;
        mList = list;
        mField = field;
        // All fields use the same row layout; only which views are shown changes.
        mLayoutId = R.layout.item_dept_statistics_count;
        mShowTeamLeaderName = showTeamLeaderName;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates and binds a new row only when no recycled view is given.
        if (view==null){
            view = LayoutInflater.from(mContext).inflate(mLayoutId, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        HomeStatisticsBean.DataBean dataBean = mList.get(i);
        holder.mTvItemStatisticsDeptName.setText(dataBean.getDeptName());
        int count;
        double doubleCount;
        // Fields 2 to 11 first make the arrow visible, so a recycled row that hid it for a zero
        // value shows it again when the new value is not zero.
        if (mField >= 2 && mField <= 11)
            holder.mIvItemStatisticsNext.setVisibility(View.VISIBLE);
        // mField selects which statistic is shown for each department
        switch (mField){
            case 1:
                // Hides the count and arrow, shows the leader block, and sets the department name
                // to black 16sp. Nothing undoes this, which works because mField and
                // mShowTeamLeaderName never change for a given adapter.
                if (mShowTeamLeaderName){
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                    holder.mLlItemStatisticsTeamLeader.setVisibility(View.VISIBLE);
                    holder.mTvItemStatisticsTeamLeaderName.setText(dataBean.getTeamLeaderName());
                    holder.mTvItemStatisticsCount.setVisibility(View.GONE);
                    holder.mTvItemStatisticsDeptName.setTextColor(Color.BLACK);
                    holder.mTvItemStatisticsDeptName.setTextSize(16);
                }else {
                    // Team counts use 个, while worker counts in the later cases use 人.
                    count = dataBean.getTeamCount();
                    holder.mTvItemStatisticsCount.setText(count+"个");
                    // Field 1 sets the arrow itself; fields 2 to 11 start visible and the other
                    // cases only hide it when the value is zero.
                    if (count==0)
                        holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                    else
                        holder.mIvItemStatisticsNext.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // For example, a worker count of 0 shows 0人 and hides the arrow, while 12 shows
                // 12人 and leaves the arrow visible.
                count = dataBean.getWorkerCount();
                holder.mTvItemStatisticsCount.setText(count+"人");
                if (count==0)
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                break;
            case 3:
                count = dataBean.getAttendanceWorkerAmCount();
                holder.mTvItemStatisticsCount.setText(count+"人");
                if (count==0)
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                break;
            case 4:
                count = dataBean.getAttendanceWorkerPmCount();
                holder.mTvItemStatisticsCount.setText(count+"人");
                if (count==0)
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                break;
            case 5:
                count = dataBean.getUnAttendanceWorkerAmCount();
                holder.mTvItemStatisticsCount.setText(count+"人");
                if (count==0)
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                break;
            case 6:
                count = dataBean.getUnAttendanceWorkerPmCount();
                holder.mTvItemStatisticsCount.setText(count+"人");
                if (count==0)
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                break;
            case 7:
                // The double is turned into text with Java's default formatting, so 1500 shows as
                // 1500.0元 and a large sum may show in exponent form.
                doubleCount = dataBean.getTotalPaymentAmount();
                holder.mTvItemStatisticsCount.setText(doubleCount+"元");
                if (doubleCount==0)
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                break;
            case 8:
                // Pay model 2 shows the actual amount, and model 1 shows the actual payment
                // amount. Any other model keeps doubleCount at 0, so the row shows 0.0元 with the
                // arrow hidden.
                int payModel = SavePreferenceUtils.getPayModel();
                doubleCount = 0;
                switch (payModel){
                    case 2:
                        doubleCount = dataBean.getActualAmount();
                        break;
                    case 1:
                        doubleCount = dataBean.getActualPaymentAmount();
                        break;
                }
                holder.mTvItemStatisticsCount.setText(doubleCount+"元");
                if (doubleCount==0)
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                break;
            case 9:
                // The amount still unpaid; a value of exactly 0.0 hides the arrow.
                doubleCount = dataBean.getUnPaymentAmount();
                holder.mTvItemStatisticsCount.setText(doubleCount+"元");
                if (doubleCount==0)
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                break;
            case 10:
                // Total attendance count; unlike cases 3 and 4, this one does not split by morning
                // and afternoon.
                count = dataBean.getAttendanceWorkerCount();
                holder.mTvItemStatisticsCount.setText(count+"人");
                if (count==0)
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                break;
            // A field value outside 1 to 11 matches no case, which leaves the count text as
            // inflated or as last bound on a recycled row.
            case 11:
                count = dataBean.getUnAttendanceWorkerCount();
                holder.mTvItemStatisticsCount.setText(count+"人");
                if (count==0)
                    holder.mIvItemStatisticsNext.setVisibility(View.INVISIBLE);
                break;
        }
        return view;
    }

    /**
     * Holder for each row; it is stored in the view's tag so that recycled rows skip the view
     * lookups.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_statistics_team_leader_name)
        TextView mTvItemStatisticsTeamLeaderName;
        @BindView(R.id.ll_item_statistics_team_leader)
        LinearLayout mLlItemStatisticsTeamLeader;
        @BindView(R.id.tv_item_statistics_dept_name)
        TextView mTvItemStatisticsDeptName;
        @BindView(R.id.tv_item_statistics_count)
        TextView mTvItemStatisticsCount;
        @BindView(R.id.iv_item_statistics_next)
        ImageView mIvItemStatisticsNext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
