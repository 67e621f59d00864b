/*
 * Lists today's plan entries, one row each with team name, plan content and formatted plan time.
 * Each row has two actions. The start label opens the new-meeting screen for that plan, and the
 * edit icon opens the plan editor filled in with the plan's fields. The Activity given to the
 * constructor is used both to inflate rows and to start those screens.
 */
package com.zenrelin.mwms.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.TodayPlanListBean;
import com.zenrelin.mwms.ui.meeting.NewMeetingActivity;
import com.zenrelin.mwms.ui.meeting.NewTodayPlanActivity;
import com.zenrelin.mwms.utils.DateUtil;

import java.util.List;

public class TodayPlanListAdapter extends BaseAdapter {

    private List<TodayPlanListBean.DataBean> dataList;
    /**
     * Used both to inflate rows and to start the two screens from the click handlers.
     */
    private Activity context;

    public TodayPlanListAdapter(Activity context, List<TodayPlanListBean.DataBean> dataList) {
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

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.today_plan_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // Declared final so the two click listeners below can capture this row's item.
        final TodayPlanListBean.DataBean dataBean = dataList.get(i);
        holder.tvPlanContent.setText(dataBean.getPlanContent());
        // The raw meetPlanTime string is reformatted by DateUtil for display, while the edit
        // action below passes it on unchanged.
        holder.tvPlanTime.setText(DateUtil.getDateFromDateString(dataBean.getMeetPlanTime()));
        holder.tvTeamName.setText(dataBean.getTeamName());
        // Listeners are replaced on every bind. Because rows are recycled, setting them here keeps
        // a reused row from acting on the item it showed before.
        holder.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a meeting from this plan, passing its meeting id, team id and plan
                // content.
                NewMeetingActivity.navNewMeeting(context,dataBean.getMeetID(),dataBean.getTeamID(),dataBean.getPlanContent());
            }
        });

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewTodayPlanActivity.navNewPlan(context,dataBean.getPlanContent(),dataBean.getMeetID(),dataBean.getMeetPlanTime(),dataBean.getTeamID(),dataBean.getTeamName());
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_plan_content)
        TextView tvPlanContent;
        @BindView(R.id.tv_plan_time)
        TextView tvPlanTime;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.tv_start)
        TextView tvStart;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
