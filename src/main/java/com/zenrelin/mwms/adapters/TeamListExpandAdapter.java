/*
 * Shows projects as groups of an expandable list. Each group's children come from either its Td
 * list or its team list. The isTd flag, fixed at construction, picks which list. getChildrenCount,
 * getChild and getChildView all branch on the same flag, so the number of children and the rows
 * drawn always come from one list. Groups and children each have their own layout and view holder,
 * kept in the row view's tag for reuse.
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
import com.zenrelin.mwms.beans.ProjectListBean;
import com.zenrelin.mwms.beans.TdListBean;
import com.zenrelin.mwms.beans.TeamListBean;

import java.util.List;

public class TeamListExpandAdapter extends BaseExpandableListAdapter {
    private List<ProjectListBean> groupDataList;
    private Context mContext;
    private boolean isTd = false;//数据类型(区分数据类型)  false:Team   true:Td

    /**
     * This constructor leaves isTd false, so children are taken from each project's team list.
     */
    public TeamListExpandAdapter(Context context, List<ProjectListBean> groupDataList) {
        this.groupDataList = groupDataList;
        this.mContext = context;
    }

    public TeamListExpandAdapter(Context context, List<ProjectListBean> groupDataList, boolean isTd) {
        this.groupDataList = groupDataList;
        this.mContext = context;
        this.isTd = isTd;
    }

    @Override
    public int getGroupCount() {
        // An empty list gives 0 either way. A null list throws here, unlike in isEmpty.
        if (groupDataList.size() > 0) {
            return groupDataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children. The list view then never asks getChild or
        // getChildView for that group, which is why those methods skip the null check.
        if (isTd) {
            if (groupDataList.get(groupPosition).getTdListBeans() != null) {
                return groupDataList.get(groupPosition).getTdListBeans().size();
            } else {
                return 0;
            }
        }
        if (groupDataList.get(groupPosition).getTeamListBeans() != null) {
            return groupDataList.get(groupPosition).getTeamListBeans().size();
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
        if (isTd) {
            // Only valid for child positions below getChildrenCount for the same group and flag. A
            // null or shorter list throws.
            return groupDataList.get(groupPosition).getTdListBeans().get(childPosition);
        }
        return groupDataList.get(groupPosition).getTeamListBeans().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are positions within the group, so children of different groups share ids. hasStableIds
     * returning false tells the list view not to rely on them across data changes.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            // Group rows use their own layout and holder, separate from child rows. Only the
            // project name is set, and isExpanded is not used.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.article_expand_group_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ProjectListBean projectListBean = groupDataList.get(groupPosition);
        viewHolder.tvDepartmentName.setText(projectListBean.getProMName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder1 viewHolder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.article_expand_child_item, null);
            viewHolder = new ViewHolder1(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder1) convertView.getTag();
        }
        // This branch must match the one in getChildrenCount, or a child position could index past
        // the list it reads.
        if (isTd) {
            List<TdListBean> childDataList = groupDataList.get(groupPosition).getTdListBeans();
            TdListBean tdListBean = childDataList.get(childPosition);
            viewHolder.tvPostName.setText(tdListBean.getTdName());
        } else {
            List<TeamListBean> childDataList = groupDataList.get(groupPosition).getTeamListBeans();
            TeamListBean teamListBean = childDataList.get(childPosition);
            viewHolder.tvPostName.setText(teamListBean.getTeamName());
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be clicked, so a child click listener on the list
        // receives events.
        return true;
    }

    @Override
    public boolean isEmpty() {
        // Treats both a null and an empty group list as empty.
        if (groupDataList == null || groupDataList.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Holder for group rows: the project name text and the arrow icon.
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
     * Holder for child rows: the name text shared by team and Td entries, and an icon.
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
}
