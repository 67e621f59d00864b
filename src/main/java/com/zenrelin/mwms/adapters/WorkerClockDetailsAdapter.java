/*
 * Fills a month grid of clock-in days, one cell per entry in the list. Each cell shows the day
 * number taken from the entry's time. Its style comes from isYesOrNo: an orange fill with white
 * text when true, and an orange border with orange text when false. Cells are recycled through a
 * ButterKnife holder stored as the view tag.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.TeamManageClockDetailsBean;
import com.zenrelin.mwms.utils.DateUtil;

import java.util.List;

/**
 * One grid cell per day of a worker's month: the day of the month, filled orange when the worker
 * clocked in that day and outlined when not.
 */
public class WorkerClockDetailsAdapter extends BaseAdapter {
    /**
     * Held by reference, so the grid shows whatever the list holds at the time it draws.
     */
    private List<TeamManageClockDetailsBean.DataBean> dataList;
    private Context context;

    public WorkerClockDetailsAdapter(Context context, List<TeamManageClockDetailsBean.DataBean> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Only a missing cell is inflated. A recycled one brings its holder along in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_worker_clock_details, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TeamManageClockDetailsBean.DataBean data = dataList.get(i);
        // "yyyy-MM-dd…" shows as the day of the month without its leading zero, "2020-05-03" as 3.
        String date = DateUtil.getDateFromDateString(data.getTime());
        // When getDateFromDateString returns empty, the raw time text is shown as it is. Otherwise
        // the result must be a ten-character yyyy-MM-dd, so that substring(8) is the two day
        // digits. Any other shape makes parseInt throw.
        holder.mTvWorkerClockDetailsDay.setText(date.isEmpty() ? data.getTime() : Integer.parseInt(date.substring(8)) + "");
        // Both branches set the background and the text colour, because a recycled cell keeps the
        // previous day's style.
        if (data.isYesOrNo()) {
            holder.mTvWorkerClockDetailsDay.setBackgroundResource(R.drawable.orange_circle_full_shape);
            holder.mTvWorkerClockDetailsDay.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.mTvWorkerClockDetailsDay.setBackgroundResource(R.drawable.orange_border);
            holder.mTvWorkerClockDetailsDay.setTextColor(ContextCompat.getColor(context, R.color.c_f08300));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_worker_clock_details_day)
        TextView mTvWorkerClockDetailsDay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
