/*
 * Shows one row per attendance entry from the given list of TeamManageClockBean.DataBean.ListBean
 * objects. getView inflates team_clock_item only for a fresh view and caches a ViewHolder in the
 * view's tag. On every call it writes the worker's name, both attendance counts with the day
 * suffix 天 appended, and the attendance rate. It also gives all four cells the orange_stroke_shape
 * background, so recycled rows are fully rewritten.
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
import com.zenrelin.mwms.beans.TeamManageClockBean;

import java.util.List;

public class TeamClockAdapter extends BaseAdapter {
    /**
     * Held by reference from the caller; its size is the row count and it must be non-null.
     */
    List<TeamManageClockBean.DataBean.ListBean> mTeamClockItemBeanList;
    Context mContext;

    public TeamClockAdapter(Context context,List<TeamManageClockBean.DataBean.ListBean> teamClockItemBeanList){
        this.mTeamClockItemBeanList =teamClockItemBeanList;
        mContext =context;
    }
    @Override
    public int getCount() {
        return mTeamClockItemBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mTeamClockItemBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Returns the position itself, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if (view ==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.team_clock_item,null);
            mViewHolder =new ViewHolder(view);
            view.setTag(mViewHolder);
        }else{
            // Reuses the holder stored when this view was first inflated here.
            mViewHolder =(ViewHolder)view.getTag();
        }
        // Looked up fresh by position on each call, so a recycled view always shows the entry for
        // its new position.
        TeamManageClockBean.DataBean.ListBean teamClockItemBean = mTeamClockItemBeanList.get(i);
        mViewHolder.mTvClockItemWorkerName.setText(teamClockItemBean.getWorkerName());
        // String concatenation appends the suffix to the count, so a total of 22 shows as "22天".
        mViewHolder.mTvClockItemDay.setText(teamClockItemBean.getWorkerTotalAttendanceNum()+"天");
        mViewHolder.mTvClockItemWorkDay.setText(teamClockItemBean.getWorkerAttendanceNum()+"天");

        // The rate is shown as the bean returns it, with no suffix or formatting added here.
        mViewHolder.mTvClockItemWorkRate.setText(teamClockItemBean.getWorkerAttendanceRate());

        // Set on every call so recycled and new rows share the same outline.
        mViewHolder.mTvClockItemWorkerName.setBackgroundResource(R.drawable.orange_stroke_shape);
        mViewHolder.mTvClockItemDay.setBackgroundResource(R.drawable.orange_stroke_shape);
        mViewHolder.mTvClockItemWorkDay.setBackgroundResource(R.drawable.orange_stroke_shape);
        mViewHolder.mTvClockItemWorkRate.setBackgroundResource(R.drawable.orange_stroke_shape);
        return view;
    }
    /**
     * Not static, so each holder keeps a reference to its enclosing adapter.
     */
    class ViewHolder{
        @BindView(R.id.tv_clock_item_worker_name)
        TextView mTvClockItemWorkerName;

        @BindView(R.id.tv_clock_item_day)
        TextView mTvClockItemDay;

        @BindView(R.id.tv_clock_item_work_day)
        TextView mTvClockItemWorkDay;

        @BindView(R.id.tv_clock_item_work_rate)
        TextView mTvClockItemWorkRate;

        /**
         * ButterKnife.bind fills the four fields through the generated binding class.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }


    }
}
