/*
 * Renders the questions of one paper section. Each row shows "number. question", and each
 * non-empty option list is shown in the row's nested InnerListView through a fresh
 * PaperOptionListAdapter. Rows are recycled through a ViewHolder kept in the view tag.
 * PaperTypeListAdapter creates one of these for each section.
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

public class PaperQuestionListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Read on every adapter call, so it must stay non-null while the list is shown.
     */
    private List<PaperBean.QuestionsBean> mQuestionsBeanList;

    public PaperQuestionListAdapter(Context context, List<PaperBean.QuestionsBean> questionsBeanList) {
        mQuestionsBeanList = questionsBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mQuestionsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mQuestionsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_paper_question, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Reused rows hold the ViewHolder set when they were inflated, so no lookup by id is
            // repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        PaperBean.QuestionsBean questionsBean = mQuestionsBeanList.get(position);
        // For example, n = 3 and question "Pick one" display "3. Pick one".
        holder.mTvItemPaperQuestion.setText(questionsBean.getN() + ". " + questionsBean.getQuestion());
        List<PaperBean.QuestionsBean.OptionsBean> optionsBeanList = questionsBean.getOptions();
        // Options are attached only when the question has at least one. A null or empty list skips
        // building the nested adapter and clears any adapter left on the row.
        if (optionsBeanList != null && !optionsBeanList.isEmpty()) {

            // A new option adapter is built on every bind, including for recycled rows, so the
            // nested list always reflects this position's options.
            holder.mMlvItemPaperQuestionList.setAdapter(new PaperOptionListAdapter(context, optionsBeanList));
        } else {
            holder.mMlvItemPaperQuestionList.setAdapter(null);
        }

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_item_paper_question)
        TextView mTvItemPaperQuestion;
        @BindView(R.id.mlv_item_paper_question_list)
        InnerListView mMlvItemPaperQuestionList;


        /**
         * ButterKnife fills both annotated fields from the inflated row; a missing view fails at
         * this point.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
