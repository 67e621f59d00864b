/*
 * Lists meeting records, one row per DataBean. Each row has a picture, a name, a team, a time and
 * a participant count. getView reuses rows through the ViewHolder stored in the view tag and
 * rebinds every field on each call. It also sets a click listener that opens
 * MeetingRecordDetailsActivity for the row's meeting ID.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.MeetingRecordListBean;
import com.zenrelin.mwms.ui.meeting.MeetingRecordDetailsActivity;

import java.util.List;

/**
 * 会议记录列表
 */
public class MeetingRecordListAdapter extends BaseAdapter {

    private Context context;
    private List<MeetingRecordListBean.DataBean> dataList;

    public MeetingRecordListAdapter(Context context, List<MeetingRecordListBean.DataBean> dataList) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Recycled views already carry their ViewHolder as the tag, set when they were first
        // inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.meeting_record_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final MeetingRecordListBean.DataBean dataBean = dataList.get(i);
        // Every text field falls back to an empty string when its value is missing. Without that,
        // a recycled row would keep the previous meeting's text.
        if (dataBean.getMeetTime() != null && !TextUtils.isEmpty(dataBean.getMeetTime())) {
            holder.tvMeetingTime.setText(dataBean.getMeetTime());
        } else {
            holder.tvMeetingTime.setText("");
        }
        if (dataBean.getUser() != null && !TextUtils.isEmpty(dataBean.getUser())) {
            holder.tvMeetingName.setText(dataBean.getUser());
        } else {
            holder.tvMeetingName.setText("");
        }
        // A non-empty real name overwrites the user value just set. For example, user "a" with
        // realName "B" shows "B", while an empty realName leaves "a".
        if (dataBean.getRealName() != null && !TextUtils.isEmpty(dataBean.getRealName())) {
            holder.tvMeetingName.setText(dataBean.getRealName());
        }
        if (dataBean.getMeetingPic() != null && !TextUtils.isEmpty(dataBean.getMeetingPic())) {
            Glide.with(context).load(dataBean.getMeetingPic()).into(holder.ivPic);
        } else {
            // Loading a null model into the recycled ImageView replaces the previous row's image
            // request, so the old picture does not linger.
            Glide.with(context).load((String) null).into(holder.ivPic);
        }
        if (dataBean.getTeamName() != null && !TextUtils.isEmpty(dataBean.getTeamName())) {
            holder.tvTeamName.setText(dataBean.getTeamName());
        } else {
            holder.tvTeamName.setText("");
        }
        // The count is joined into a labelled string. For example, getWorkerCount() of 12 gives
        // "参会人员  12人".
        holder.tvMeetingPersonNum.setText("参会人员  " + dataBean.getWorkerCount() + "人");
        // A new listener replaces the one from the row's previous position on every bind. The
        // listener captures this row's final dataBean, so a tap always opens that meeting's ID.
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MeetingRecordDetailsActivity.navMeetingListDetails(context, dataBean.getMeetID());
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_meeting_name)
        TextView tvMeetingName;
        @BindView(R.id.tv_meeting_person_num)
        TextView tvMeetingPersonNum;
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_meeting_time)
        TextView tvMeetingTime;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
