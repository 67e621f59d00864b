/*
 * Fills a legend grid from a list of name beans. Each cell is a colour swatch followed by the
 * entry's name. Cells are recycled through a ButterKnife holder kept as the view tag, and both
 * views are rewritten on every call.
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
import com.zenrelin.mwms.beans.NameBean;

import java.util.List;

/**
 * Legend rows: a swatch in the entry's colour and its name.
 */
public class NameGridViewAdapter extends BaseAdapter {
    Context mContext;
    List<NameBean> mList;

    public NameGridViewAdapter(Context context, List<NameBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Only a missing cell is inflated. A recycled one brings its holder along in the tag.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_name_grid, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        NameBean nameBean = mList.get(i);
        // setBackgroundColor takes a packed ARGB colour, so getColor must return a colour value
        // and not a colour resource id.
        holder.mVItemNameColor.setBackgroundColor(nameBean.getColor());
        holder.mTvItemName.setText(nameBean.getName());
        return view;
    }

    /**
     * Its two fields are assigned by NameGridViewAdapter$ViewHolder_ViewBinding, which is why they
     * are not private.
     */
    static class ViewHolder {
        @BindView(R.id.v_item_name_color)
        View mVItemNameColor;
        @BindView(R.id.tv_item_name)
        TextView mTvItemName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
