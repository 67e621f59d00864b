/*
 * Shows meeting entries as title and content rows in one of two modes chosen at construction. With
 * the click flag set, each newly inflated row opens the content screen with the whole list.
 * Without it, the title and content get fixed text sizes on every bind. Both modes reuse recycled
 * rows through a holder stored in the view tag.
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
import com.zenrelin.mwms.beans.MeetingSelectContentListBean;
import com.zenrelin.mwms.ui.meeting.ShowContentActivity;

import java.util.List;

public class SelectMeetingContentListAdapter extends BaseAdapter {

    private Context context;
    private List<MeetingSelectContentListBean> dataList;
    /**
     * Package-visible and false unless the three-argument constructor sets it; it decides both the
     * click handler and the text sizes.
     */
    boolean isClickListener = false;

    /**
     * Leaves isClickListener false, so rows get the fixed text sizes and no click handler.
     */
    public SelectMeetingContentListAdapter(Context context, List<MeetingSelectContentListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public SelectMeetingContentListAdapter(Context context, List<MeetingSelectContentListBean> dataList, boolean isClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.isClickListener = isClickListener;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_meeting_content_list_item, null);
            // The listener is attached only when a row is first inflated, so whether a recycled
            // row is clickable depends on the flag at inflation time.
            if (isClickListener) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole dataList is passed rather than the clicked entry, so every row
                        // leads to the same content.
                        ShowContentActivity.navShowContent(context,dataList);
                    }
                });
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // setTextSize takes scaled-pixel units here, 14 for the content and 18 for the title; in
        // click mode the sizes from the layout are left as they are.
        if (!isClickListener) {
            holder.tvMeetingContent.setTextSize(14);
            holder.tvMeetingTitle.setTextSize(18);
        }

        MeetingSelectContentListBean listBean = dataList.get(position);

        holder.tvMeetingContent.setText(listBean.getContent());
        holder.tvMeetingTitle.setText(listBean.getTitle());

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_meeting_content)
        TextView tvMeetingContent;
        @BindView(R.id.tv_meeting_title)
        TextView tvMeetingTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
