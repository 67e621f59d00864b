package com.zenrelin.mwms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;

import java.util.List;

/**
 * 培训视频列表适配器: one "视频N" row per video. The first row is drawn as playing, since the
 * screens start with video 0; the screens restyle rows themselves when another video plays.
 * A row shows only its video's place, so the list may be of any bean (TrainDetailBean's
 * materials here, TrainMaterialBean's in TrainMaterialAdapter).
 */
public class TrainDetailAdapter extends BaseAdapter {
    private Context context;
    private List<?> mDataBeans;

    public TrainDetailAdapter(Context context, List<?> data) {
        this.context = context;
        mDataBeans = data;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_train_material_video, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mTvTrainMaterialVidoeText.setText("视频" + (position + 1));
        if (position == 0) {
            viewHolder.mTvTrainMaterialVidoeText.setTextColor(ContextCompat.getColor(context, R.color.white));
            viewHolder.mTvTrainMaterialVidoeText.setBackgroundResource(R.drawable.orange_circle_full_shape);
        } else {
            viewHolder.mTvTrainMaterialVidoeText.setTextColor(ContextCompat.getColor(context, R.color.c_f08300));
            viewHolder.mTvTrainMaterialVidoeText.setBackgroundResource(R.drawable.orange_little_circle_shape);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_train_material_vidoe_text)
        TextView mTvTrainMaterialVidoeText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
