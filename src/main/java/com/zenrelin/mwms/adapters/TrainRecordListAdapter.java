/*
 * Feeds an AdapterView with training records: each row shows a record's title, time and address,
 * plus an icon chosen from the record's state. The adapter keeps a reference to the caller's list,
 * so count, items and row contents follow whatever that list holds when the widget next queries
 * it. Item ids are simply positions. Rows are recycled through a ViewHolder kept in each view's
 * tag.
 */
package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.beans.TrainRecordBean;
import com.zenrelin.mwms.utils.GlobalConstUtil;

import java.util.List;

public class TrainRecordListAdapter extends BaseAdapter {
    /**
     * Backing list supplied by the caller; it must be non-null, since getCount reads its size
     * without a check.
     */
    private List<TrainRecordBean.DataBean> mDataBeans;
    private Context context;

    public TrainRecordListAdapter(Context context, List<TrainRecordBean.DataBean> data) {
        mDataBeans = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mDataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no row is available to recycle, so one is inflated and its
        // holder is stored in the tag. Later calls with a recycled row reuse that holder and skip
        // the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_train_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every shown field is rewritten on each call because a recycled row still carries the
        // previous item's values.
        TrainRecordBean.DataBean dataBean = mDataBeans.get(position);

        viewHolder.mTvTrainRecordTitle.setText(dataBean.getTitle());
        viewHolder.mTvTrainRecordTime.setText(dataBean.getTime());
        viewHolder.mTvTrainRecordAddress.setText(dataBean.getAddress());
        // States matching none of the three constants set no image, so the row keeps whatever icon
        // its view already showed.
        switch (dataBean.getState()) {
            case GlobalConstUtil.TRAIN_STATE_SIGN_UP:
                viewHolder.mIvTrainRecordType.setImageResource(R.mipmap.sign_up_type);
                break;
            case GlobalConstUtil.TRAIN_STATE_TRAINGING: //培训中
                viewHolder.mIvTrainRecordType.setImageResource(R.mipmap.training_type);
                break;
            case GlobalConstUtil.TRAIN_STATE_FININSH_TRAINGING: //已结束
                viewHolder.mIvTrainRecordType.setImageResource(R.mipmap.train_finish_type);
                break;
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_train_record_type)
        ImageView mIvTrainRecordType;
        @BindView(R.id.tv_train_record_title)
        TextView mTvTrainRecordTitle;
        @BindView(R.id.tv_train_record_time)
        TextView mTvTrainRecordTime;
        @BindView(R.id.tv_train_record_address)
        TextView mTvTrainRecordAddress;

        /**
         * Binding fills the four annotated fields from the row view and throws if any of those ids
         * is absent from the layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
