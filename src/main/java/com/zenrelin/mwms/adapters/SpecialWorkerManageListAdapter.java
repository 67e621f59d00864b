/*
 * Adapts a caller-owned list to rows built from special_worker_manage_item. Each row view is
 * inflated once and reused through a ViewHolder kept in its tag. On every getView call the three
 * text cells get the orange_stroke_shape background, so new and recycled rows look the same. Item
 * ids are plain positions.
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

import java.util.List;

public class SpecialWorkerManageListAdapter extends BaseAdapter {
    /**
     * Shared with the caller by reference, so changes the caller makes to the list show up the
     * next time the widget asks for the count.
     */
    List mSpecialWorkerMagageItemBeanList;
    Context mContext;

    public SpecialWorkerManageListAdapter(Context context,List specialWorkerMagageItemBeanList){
        this.mSpecialWorkerMagageItemBeanList =specialWorkerMagageItemBeanList;
        mContext =context;
    }
    @Override
    public int getCount() {
        return mSpecialWorkerMagageItemBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mSpecialWorkerMagageItemBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position doubles as id, so ids shift when elements are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if (view ==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.special_worker_manage_item,null);
            mViewHolder =new ViewHolder(view);
            view.setTag(mViewHolder);
        }else{
            // Relies on every recycled view coming from this method with a holder already in its
            // tag.
            mViewHolder =(ViewHolder)view.getTag();
        }
        // Set on each call, not only when inflating, so a recycled row always has this background
        // whatever was applied to it before.
        mViewHolder.mTvSpecialWorkerTeamName.setBackgroundResource(R.drawable.orange_stroke_shape);
        mViewHolder.mTvSpecialWorkerPersonNumber.setBackgroundResource(R.drawable.orange_stroke_shape);
        mViewHolder.mTvSpecialWorkerTypeNumber.setBackgroundResource(R.drawable.orange_stroke_shape);

        return view;
    }
    static class ViewHolder{
        @BindView(R.id.tv_special_worker_team_name)
        TextView mTvSpecialWorkerTeamName;

        @BindView(R.id.tv_special_worker_person_number)
        TextView mTvSpecialWorkerPersonNumber;

        @BindView(R.id.tv_special_worker_type_number)
        TextView mTvSpecialWorkerTypeNumber;

        /**
         * Triggers the generated binding, which looks up the three views by id in the given row.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
