/*
 * Shows the training list, one row each with type, title and duration, plus two buttons. Clicks
 * are passed back to the owning TrainListFragment: begin calls toBeginTraining and preview calls
 * toTrainingDetail, each with the row's id, type and title. The fragment also supplies the Context
 * for inflating rows, so it must be attached to a context when rows are built.
 */
package com.zenrelin.mwms.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.TrainListBean;
import com.zenrelin.mwms.ui.fragments.TrainListFragment;

import java.util.List;

public class TrainListAdapter extends BaseAdapter {

    /**
     * The fragment both supplies the inflation context and receives the row button callbacks.
     */
    private TrainListFragment context;
    private List<TrainListBean.DataBean> recordList;


    public TrainListAdapter(TrainListFragment context, List<TrainListBean.DataBean> recordList) {
        this.recordList = recordList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return recordList.size();
    }

    @Override
    public Object getItem(int i) {
        return recordList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context.getContext()).inflate(R.layout.item_train_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        TrainListBean.DataBean dataBean = recordList.get(i);
        // Copied into finals so the listeners capture this row's values rather than reading from a
        // holder that may later be reused.
        final int trainId = dataBean.getTrainId();
        final String type = dataBean.getType();
        final String title = dataBean.getTitle();
        holder.mTvTrainItemType.setText(type);
        holder.mTvTrainItemName.setText(title);
        // getTimeLength is joined with a fixed unit suffix, so a value of 45 displays as 45
        // directly followed by that suffix.
        holder.mTvTrainItemMinute.setText(dataBean.getTimeLength() + "分钟");
        // Listeners are set on every bind so a recycled row calls back with the training it now
        // shows, not the one it first showed.
        holder.mBtnItemTrainBeigen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.toBeginTraining(trainId,type,title);
            }
        });
        holder.mBtnItemTrainPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.toTrainingDetail(trainId,type,title);
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_train_item_type)
        TextView mTvTrainItemType;
        @BindView(R.id.tv_train_item_name)
        TextView mTvTrainItemName;
        @BindView(R.id.tv_train_item_minute)
        TextView mTvTrainItemMinute;
        @BindView(R.id.btn_item_train_preview)
        Button mBtnItemTrainPreview;
        @BindView(R.id.btn_item_train_beigen)
        Button mBtnItemTrainBeigen;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
