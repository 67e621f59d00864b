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
import com.zenrelin.mwms.beans.TeamListBean;

import java.util.List;

/**
 * Two-level list. Each ProjectListBean is a group, and its TeamListBean list supplies that group's
 * children.
 */
public class TdListExpandAdapter extends BaseExpandableListAdapter{


    private List<ProjectListBean> groupDataList;

    private Context mContext;
    /**
     * The list is kept by reference, so callers change it and then notify the adapter.
     */
    public TdListExpandAdapter(Context context,List<ProjectListBean> beanList){
        this.groupDataList=beanList;
        this.mContext=context;
    }
    /**
     * Gets the number of groups.
     */
    @Override
    public int getGroupCount() {
        // Expects a non-null list. An empty list gives 0.
        if (groupDataList.size()>0){
            return groupDataList.size();
        }
        return 0;
    }

    /**
     * Gets the number of children in a specified group.
     *
     * @param groupPosition the position of the group for which the children
            *                      count should be returned
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose team list is null counts as having no children, so expanding it shows
        // nothing.
        if (groupDataList.get(groupPosition).getTeamListBeans()!=null){
            return groupDataList.get(groupPosition).getTeamListBeans().size();
        }
        return 0;
    }

    /**
     * Gets the data associated with the given group.
     *
     * @param groupPosition the position of the group
     * @return the data child for the specified group
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groupDataList.get(groupPosition);
    }

    /**
     * Gets the data associated with the given child within the given group.
     *
     * @param groupPosition the position of the group that the child resides in
     * @param childPosition the position of the child with respect to other
     *                      children in the group
     * @return the data of the child
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Callers must stay below getChildrenCount. A null team list would throw here.
        return groupDataList.get(groupPosition).getTeamListBeans().get(childPosition);
    }

    /**
     * Gets the ID for the group at the given position. This group ID must be
     * unique across groups. The combined ID (see
     * {@link #getCombinedGroupId(long)}) must be unique across ALL items
     * (groups and all children).
     *
     * @param groupPosition the position of the group for which the ID is wanted
     * @return the ID associated with the group
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so the group at position 2 has id 2 whatever its data.
        return groupPosition;
    }

    /**
     * Gets the ID for the given child within the given group. This ID must be
     * unique across all children within the group. The combined ID (see
     * {@link #getCombinedChildId(long, long)}) must be unique across ALL items
     * (groups and all children).
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group for which
     *                      the ID is wanted
     * @return the ID associated with the child
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group, so child 0 of every group has id 0. Only the
        // combined id, which also folds in the group id, tells them apart.
        return childPosition;
    }

    /**
     * Indicates whether the child and group IDs are stable across changes to the
     * underlying data.
     *
     * @return whether or not the same ID always refers to the same object
     */
    @Override
    public boolean hasStableIds() {
        // With position-based ids, the same id refers to the same object only while groups and
        // teams keep their order.
        return false;
    }

    /**
     * Gets a View that displays the given group. This View is only for the
     * group--the Views for the group's children will be fetched using
     * {@link #getChildView(int, int, boolean, View, ViewGroup)}.
     *
     * @param groupPosition the position of the group for which the View is
     *                      returned
     * @param isExpanded    whether the group is expanded or collapsed
     * @param convertView   the old view to reuse, if possible. You should check
     *                      that this view is non-null and of an appropriate type before
     *                      using. If it is not possible to convert this view to display
     *                      the correct data, this method can create a new view. It is not
     *                      guaranteed that the convertView will have been previously
     *                      created by
     *                      {@link #getGroupView(int, boolean, View, ViewGroup)}.
     * @param parent        the parent that this view will eventually be attached to
     * @return the View corresponding to the group at the specified position
     */

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The list view recycles group and child views separately, so a convertView here was made
        // by this method and carries a ViewHolder.
        if (convertView==null){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.article_expand_group_item,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        ProjectListBean projectListBean =groupDataList.get(groupPosition);
        // Only the project name is bound. ivNext keeps its layout state, and isExpanded does not
        // change the row.
        viewHolder.tvDepartmentName.setText(projectListBean.getProMName());
        return convertView;
    }

    /**
     * Gets a View that displays the data for the given child within the given
     * group.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child (for which the View is
     *                      returned) within the group
     * @param isLastChild   Whether the child is the last child within the group
     * @param convertView   the old view to reuse, if possible. You should check
     *                      that this view is non-null and of an appropriate type before
     *                      using. If it is not possible to convert this view to display
     *                      the correct data, this method can create a new view. It is not
     *                      guaranteed that the convertView will have been previously
     *                      created by
     *                      {@link #getChildView(int, int, boolean, View, ViewGroup)}.
     * @param parent        the parent that this view will eventually be attached to
     * @return the View corresponding to the child at the specified position
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child view carries a ViewHolder1 in its tag.
        ViewHolder1 viewHolder1;
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.article_expand_child_item, null);
            viewHolder1 =new ViewHolder1(convertView);
            convertView.setTag(viewHolder1);
        }else{
            viewHolder1 =(ViewHolder1)convertView.getTag();
        }
        // The team list is read again on every call, and it must be non-null whenever the group
        // reports children.
        List<TeamListBean> teamListBeanList = groupDataList.get(groupPosition).getTeamListBeans();
        viewHolder1.tvPostName.setText(teamListBeanList.get(childPosition).getTeamName());
        return convertView;
    }

    /**
     * Whether the child at the specified position is selectable.
     *
     * @param groupPosition the position of the group that contains the child
     * @param childPosition the position of the child within the group
     * @return whether the child is selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child counts as enabled, so child rows respond to clicks.
        return true;
    }

    /**
     * Returns true if there are no groups.
     *
     * @return true if the group list is null or empty
     */
    @Override
    public boolean isEmpty() {
        // Unlike the count methods, this accepts a null list and reports it as empty.
        if (groupDataList==null||groupDataList.size()<=0){
            return true;
        }
        return false;
    }
    /**
     * Holder for group rows from article_expand_group_item.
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
     * Holder for child rows from article_expand_child_item.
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
