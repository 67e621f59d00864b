/*
 * Top level of a three-level paper view: one row per PaperBean section, showing its description as
 * the title. Each non-empty question list is shown in a nested InnerListView through a
 * PaperQuestionListAdapter, which in turn nests option lists. The paper-wide description text is
 * shown only on the first row. Rows are recycled through a ViewHolder kept in the view tag.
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
import com.zenrelin.mwms.beans.PaperBean;
import com.zenrelin.mwms.widget.InnerListView;

import java.util.List;

public class PaperTypeListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Read directly on each call; the adapter never copies or changes this list.
     */
    private List<PaperBean> mPaperBeanList;

    public PaperTypeListAdapter(Context context, List<PaperBean> paperBeanList) {
        mPaperBeanList = paperBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mPaperBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mPaperBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is used as the id, so ids are not stable when sections move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_paper_type, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PaperBean paperBean = mPaperBeanList.get(position);
        // The section title comes from the bean's description field.
        holder.mTvItemPaperType.setText(paperBean.getDescription());

        // The paper description is shown only above the first section
        if (position == 0) {
            // Visibility is set in both branches because recycled rows may come from either
            // position.
            holder.mTvItemPaperDescribe.setVisibility(View.VISIBLE);
            holder.mTvItemPaperDescribe.setText(paperBean.getPaper_describe());
        } else {
            // GONE, not INVISIBLE, so the row takes no space for the hidden description.
            holder.mTvItemPaperDescribe.setVisibility(View.GONE);
        }
        List<PaperBean.QuestionsBean> questionsBeanList = paperBean.getQuestions();
        // Questions are attached only when a section has at least one. A null or empty list skips
        // building the nested adapter and clears any adapter left on the row.
        if (questionsBeanList != null && !questionsBeanList.isEmpty()) {

            // A new question adapter is built on every bind, which in turn builds a new option
            // adapter for each of its rows.
            holder.mMlvItemPaperTypeList.setAdapter(new PaperQuestionListAdapter(context, questionsBeanList));
        } else {
            holder.mMlvItemPaperTypeList.setAdapter(null);
        }


        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_item_paper_describe)
        TextView mTvItemPaperDescribe;
        @BindView(R.id.tv_item_paper_type)
        TextView mTvItemPaperType;
        @BindView(R.id.mlv_item_paper_type_list)
        InnerListView mMlvItemPaperTypeList;

        /**
         * ButterKnife fills the three annotated views from the inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
