/*
 * Shows attendance statistics month by month in one of two row formats chosen when the adapter is
 * built. The single format shows attended and unattended counts. The split format shows those
 * counts separately for morning and afternoon. getView inflates the layout for the chosen format,
 * keeps the matching holder type in the view tag, and writes the month and counts as text on each
 * bind.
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
import com.zenrelin.mwms.beans.WorkerAttendanceStatisticsBean;

import java.util.List;

/**
 * 按月考勤统计
 */
public class MonthAttendancedAdapter extends BaseAdapter {
    Context mContext;
    List<WorkerAttendanceStatisticsBean.DataBean.MonthAttendancedListBean> monthAttendancedList;
    /**
     * Fixed at construction, this flag chooses both the layout and which holder class is stored
     * in, and read from, every row's tag.
     */
    boolean mSingle;

    public MonthAttendancedAdapter(Context context, List<WorkerAttendanceStatisticsBean.DataBean.MonthAttendancedListBean> monthAttendancedList, boolean single) {
        this.monthAttendancedList = monthAttendancedList;
        mContext = context;
        mSingle = single;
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
        ViewHolderSingle holderSingle = null;

        if (convertView == null) {
            // Both the layout and the holder type follow mSingle. The two layouts bind different
            // view ids, so each layout must be paired with its own holder.
            int layoutId = mSingle ? R.layout.item_month_single_attendance_statistics
                    : R.layout.item_month_attendance_statistics;
            convertView = LayoutInflater.from(mContext).inflate(layoutId, null);
            if (mSingle) {
                holderSingle = new ViewHolderSingle(convertView);
                convertView.setTag(holderSingle);
            } else {
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
        } else {
            // The cast matches only because mSingle never changes after construction. A view
            // created in the other mode would carry the other holder type and fail this cast.
            if (mSingle) {
                holderSingle = (ViewHolderSingle) convertView.getTag();
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
        }
        WorkerAttendanceStatisticsBean.DataBean.MonthAttendancedListBean bean = monthAttendancedList.get(position);
        if (mSingle) {
            // Prefixing "" builds a String. If a getter returns an int, setText would otherwise
            // treat that number as a string resource id.
            holderSingle.mTvMonthStatisticsMonth.setText("" + bean.getMonth());
            holderSingle.mTvMonthStatisticsAttendanced.setText("" + bean.getAttendancedCount());
            holderSingle.mTvMonthStatisticsUnattendanced.setText("" + bean.getUnAttendancedCount());
        } else {
            // The split format writes four counts, morning and afternoon each with attended and
            // unattended. The single format writes only two.
            holder.mTvMonthStatisticsMonth.setText("" + bean.getMonth());
            holder.mTvMonthStatisticsAmAttendanced.setText("" + bean.getAmAttendancedCount());
            holder.mTvMonthStatisticsAmUnattendanced.setText("" + bean.getAmUnAttendancedCount());
            holder.mTvMonthStatisticsPmAttendanced.setText("" + bean.getPmAttendancedCount());
            holder.mTvMonthStatisticsPmUnattendanced.setText("" + bean.getPmUnAttendancedCount());
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_month_statistics_month)
        TextView mTvMonthStatisticsMonth;
        @BindView(R.id.tv_month_statistics_am_attendanced)
        TextView mTvMonthStatisticsAmAttendanced;
        @BindView(R.id.tv_month_statistics_am_unattendanced)
        TextView mTvMonthStatisticsAmUnattendanced;
        @BindView(R.id.tv_month_statistics_pm_attendanced)
        TextView mTvMonthStatisticsPmAttendanced;
        @BindView(R.id.tv_month_statistics_pm_unattendanced)
        TextView mTvMonthStatisticsPmUnattendanced;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderSingle {
        @BindView(R.id.tv_month_statistics_month)
        TextView mTvMonthStatisticsMonth;
        @BindView(R.id.tv_month_statistics_attendanced)
        TextView mTvMonthStatisticsAttendanced;
        @BindView(R.id.tv_month_statistics_unattendanced)
        TextView mTvMonthStatisticsUnattendanced;

        ViewHolderSingle(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
