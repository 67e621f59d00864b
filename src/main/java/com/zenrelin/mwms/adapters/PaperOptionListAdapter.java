/*
 * Shows the answer options of one question, one row per option bean, each as a single "key. value"
 * line. getView inflates item_paper_option only when no recycled row is given. It binds a
 * ViewHolder through ButterKnife, stores it in the row's tag and reads it back when the row is
 * reused. PaperQuestionListAdapter creates one of these for each question row's nested list.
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

import java.util.List;

public class PaperOptionListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference and read on every count and item call, so it must not be null.
     */
    private List<PaperBean.QuestionsBean.OptionsBean> mOptionsBeanList;

    public PaperOptionListAdapter(Context context, List<PaperBean.QuestionsBean.OptionsBean> optionsBeanList) {
        mOptionsBeanList = optionsBeanList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mOptionsBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOptionsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflated without a parent, so the layout_* attributes of the row's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_paper_option, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row is expected to carry the holder stored in its tag when it was first
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        PaperBean.QuestionsBean.OptionsBean optionsBean = mOptionsBeanList.get(position);
        // For example, key "A" and value "Red" show as "A. Red". A null key or value appears as
        // the word "null" through string concatenation.
        holder.mTvItemPaperOption.setText(optionsBean.getOptKey() + ". " + optionsBean.getOptValue());

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_item_paper_option)
        TextView mTvItemPaperOption;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
