/*
 * Feeds a two-level expandable list in which each group row shows a type name and each child row
 * shows an article title with a collection icon. Groups come straight from groupDataList and
 * children from each group's child list, so counts, items and views all index the same list. Rows
 * are recycled through view holders kept as view tags. A tap on a child's icon is passed to the
 * listener set by setCollectionImageClick, together with the article ID and its current collect
 * flag.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.MeetingContentChildListBean;
import com.zenrelin.mwms.beans.MeetingContentGroupListBen;
import com.zenrelin.mwms.ui.listener.ArticleCollectionListener;
import com.zenrelin.mwms.ui.meeting.NewMeetingActivity;

import java.util.List;

public class ArticleListExpandAdapter extends BaseExpandableListAdapter {

    private List<MeetingContentGroupListBen> groupDataList;//第一层的父对象
    /**
     * Set only through setCollectionImageClick, and read when an icon is tapped, so it must be set
     * before the list can be touched.
     */
    private ArticleCollectionListener collectionListener;
    private Context mContext;
    private NewMeetingActivity activity;

    public ArticleListExpandAdapter(Context context, List<MeetingContentGroupListBen> groupDataList) {
        this.groupDataList = groupDataList;
        mContext = context;
        // The context must be a NewMeetingActivity; any other context makes this cast throw a
        // ClassCastException when the adapter is built.
        activity = (NewMeetingActivity) context;
    }

    @Override
    public int getGroupCount() {
        if (groupDataList.size() > 0) {
            return groupDataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getChildrenCount(int group) {
        // A group whose child list is null counts as having zero children, so it can expand
        // without errors.
        if (groupDataList.get(group).getChildTreeBeanList() != null) {
            return groupDataList.get(group).getChildTreeBeanList().size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupDataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reads the child list without a null check; the list widget only asks for children that
        // getChildrenCount reported, so a null list is never reached here.
        return groupDataList.get(groupPosition).getChildTreeBeanList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The ID is only the position within its group, so the first child of every group has ID
        // 0, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row and makes a holder only when there is no recycled view; otherwise it
        // reuses the holder stored in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.article_expand_group_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MeetingContentGroupListBen ben = groupDataList.get(groupPosition);
        holder.tvDepartmentName.setText(ben.getTypeName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder1 holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.article_expand_child_item, null);
            holder = new ViewHolder1(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder1) convertView.getTag();
        }
        final List<MeetingContentChildListBean> childTreeBeanList = groupDataList.get(groupPosition).getChildTreeBeanList();
        holder.tvPostName.setText(childTreeBeanList.get(childPosition).getTitle());
        // An isCollect of 1 shows the collection image, and any other value, such as 0, shows
        // collectioned; both branches set the image, so a recycled row never keeps its old icon.
        if (childTreeBeanList.get(childPosition).getIsCollect() == 1) {
            holder.ivCollection.setBackgroundResource(R.mipmap.collection);
        } else {
            holder.ivCollection.setBackgroundResource(R.mipmap.collectioned);
        }

        // A new listener is attached on every bind, so it captures this row's list and position
        // instead of those of the row the view was last used for.
        holder.ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current flag and leaves the item unchanged; the listener has to update
                // the data and refresh the list to show the new state.
                collectionListener.setImageListener(childTreeBeanList.get(childPosition).getID(), childTreeBeanList.get(childPosition).getIsCollect());
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setCollectionImageClick(ArticleCollectionListener collectionListener) {
        this.collectionListener = collectionListener;
    }

    /**
     * Holder for group rows; a reference to it is kept in each group view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_department_name)
        TextView tvDepartmentName;
        @BindView(R.id.iv_next)
        ImageView ivNext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for child rows; it is kept apart from the group holder because the two row types use
     * different layouts.
     */
    static class ViewHolder1 {
        @BindView(R.id.tv_post_name)
        TextView tvPostName;
        @BindView(R.id.iv_collection)
        ImageView ivCollection;

        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public boolean isEmpty() {
        // Treats a null list like an empty one and reports it as empty.
        if (groupDataList == null || groupDataList.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }
}
