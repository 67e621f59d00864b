/*
 * Feeds a flat list of team records into a ListView row layout. Each row shows the team's entry
 * date, leader name, worker count and team name. getView reuses a recycled row when one is offered
 * and finds its view holder through the view's tag. It inflates and binds a fresh row only when
 * none is offered. Positions index straight into the list passed to the constructor.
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
import com.zenrelin.mwms.beans.TeamManageListBean;
import com.zenrelin.mwms.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class TeamListAdapter extends BaseAdapter {

    private List<TeamManageListBean.DataBean> teamList = new ArrayList<>();
    private Context context;
    /**
     * The list is stored as passed, not copied, so the count and rows reflect whatever it holds
     * when the list view asks. A null list makes getCount throw.
     */
    public TeamListAdapter(Context context, List<TeamManageListBean.DataBean> teamList) {
        this.teamList = teamList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return teamList.size();
    }

    @Override
    public Object getItem(int position) {
        return teamList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position, so an id names a different team once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only newly inflated rows create and bind a ViewHolder, then store it as the tag.
        // Recycled rows read it back, so the view lookups happen once per row view.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.team_list_item, null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field is rewritten on each call, because a recycled row still shows the previous
        // team's values.
        TeamManageListBean.DataBean dataBean = teamList.get(position);
        String createOn = dataBean.getCreateOn();
        // When createOn is null or empty, the entry field is cleared.
        if (!TextUtils.isEmpty(createOn)) {
            String time = DateUtil.getDateFromDateString(createOn);
            viewHolder.mTvTeamListItemEntry.setText(time);
        } else {
            viewHolder.mTvTeamListItemEntry.setText("");
        }
        viewHolder.mTvTeamListItemTeamLeader.setText(dataBean.getTeamLeaderName());
        // Concatenating with an empty string turns the count into text, so a count of 12 is shown
        // as "12".
        String num = "" + dataBean.getWorkerNum();
        viewHolder.mTvTeamListItemWorkerNumber.setText(num);
        viewHolder.mTvTeamListItemWorkerName.setText(dataBean.getTeamName());
        return convertView;
    }

    /**
     * Holds the row's views so getView doesn't search the layout on every call. The fields are
     * filled by the binding class through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.iv_team_list_item_img)
        ImageView mIvTeamListItemImg;
        @BindView(R.id.tv_team_list_item_entry_text)
        TextView mTvTeamListItemEntryText;
        @BindView(R.id.tv_team_list_item_entry)
        TextView mTvTeamListItemEntry;
        @BindView(R.id.tv_team_list_item_team_leader_text)
        TextView mTvTeamListItemTeamLeaderText;
        @BindView(R.id.tv_team_list_item_team_leader)
        TextView mTvTeamListItemTeamLeader;
        @BindView(R.id.tv_team_list_item_worker_number_text)
        TextView mTvTeamListItemWorkerNumberText;
        @BindView(R.id.tv_team_list_item_worker_number)
        TextView mTvTeamListItemWorkerNumber;
        @BindView(R.id.tv_team_list_item_worker_name)
        TextView mTvTeamListItemWorkerName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
