/*
 * Supplies one row per element of a caller-given list to a list widget. It inflates
 * special_worker_list_item only when the widget offers no recycled view, and stores a ViewHolder
 * in that view's tag so later calls reuse the bound child views. Count and item lookups go
 * straight to the list, and item ids equal positions.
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

import java.util.ArrayList;
import java.util.List;

public class SpecialWorkerListAdapter extends BaseAdapter {
    /**
     * The empty list is replaced by the constructor argument, which must be non-null because
     * getCount calls size() on it.
     */
    private List specialWorkerList = new ArrayList<>();
    private Context context;

    public SpecialWorkerListAdapter(Context context,List specialWorkerList){
        this.specialWorkerList =specialWorkerList;
        this.context =context;
    }
    @Override
    public int getCount() {
        return specialWorkerList.size();
    }

    @Override
    public Object getItem(int i) {
        return specialWorkerList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so an id names a different element once the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if (view==null){
            view =LayoutInflater.from(context).inflate(R.layout.special_worker_list_item,null);
            mViewHolder =new ViewHolder(view);
            // The tag carries the holder, so a recycled row skips the view lookups.
            view.setTag(mViewHolder);
        }else{
            // The cast assumes the recycled view was made by this method and so already has a
            // ViewHolder tag.
            mViewHolder =(ViewHolder)view.getTag();
        }

        return view;
    }
    /**
     * Its fields are assigned by the generated binding class that ButterKnife.bind finds for this
     * type.
     */
    static class ViewHolder{
        @BindView(R.id.iv_special_worker_item_avatar)
        ImageView mIvSpecialWorkerItemAvatar;

        @BindView(R.id.tv_special_worker_item_idcard_text)
        TextView mTvSpecialWorkerItemIdcardText;

        @BindView(R.id.tv_special_worker_item_idcard)
        TextView mTvSpecialWorkerItemIdcard;

        @BindView(R.id.tv_special_worker_item_phone_text)
        TextView mTvSpecialWorkerItemPhoneText;

        @BindView(R.id.tv_special_worker_item_phone)
        TextView mTvSpecialWorkerItemPhone;

        @BindView(R.id.tv_special_worker_item_name)
        TextView mTvSpecialWorkerItemName;

        @BindView(R.id.tv_special_worker)
        TextView mTvSpecialWorker;
        ViewHolder(View view){
            // Fills every annotated field from the given row; the returned Unbinder is not kept,
            // so the fields stay set for the life of the holder.
            ButterKnife.bind(this,view);
        }
    }
}
