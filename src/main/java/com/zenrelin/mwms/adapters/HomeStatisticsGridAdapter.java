/*
 * Fills the worker home page's statistics grid from a list of tile beans, one cell per bean.
 * getView inflates a cell only when none is recycled. It keeps the cell's views in a ButterKnife
 * holder stored as the view tag. Every call rewrites the background, icon, title and count from
 * the bean at that position. Counts are set on the beans later through setCount, and the grid
 * shows them once it redraws.
 */
package com.zenrelin.mwms.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrelin.mwms.R;

import java.util.List;

/**
 * Statistics tiles of the worker home page: a coloured circle with the icon, the count and the
 * title. getItem returns the tile, whose type the page matches its counts and clicks on.
 */
public class HomeStatisticsGridAdapter extends BaseAdapter {
    Activity mActivity;
    /**
     * Held by reference, so a setCount made by the page on these beans shows in the grid on its
     * next redraw.
     */
    List<HomeStatisticsItemBean> mList;

    public HomeStatisticsGridAdapter(Activity activity, List<HomeStatisticsItemBean> list) {
        mActivity = activity;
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
            view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_statistics, viewGroup, false);
            holder = new ViewHolder(view);
            // The tag carries the holder with the cell, so the else branch can fetch the bound
            // views without another lookup.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        HomeStatisticsItemBean item = mList.get(i);
        // Every view is set on each call, because a recycled cell still shows the previous tile's
        // drawable, icon and text.
        holder.mLlItemHomeStatistics.setBackgroundResource(item.getBgDrawable());
        holder.mIvItemHomeStatisticsIcon.setImageResource(item.getIconMipmap());
        holder.mTvItemHomeStatisticsTitle.setText(item.getTitle());
        // Until the statistics arrive a tile has no count and shows "0".
        holder.mTvItemHomeStatisticsCount.setText(item.getCount() == null ? "0" : item.getCount());
        return view;
    }

    /**
     * The fields are package-private because the generated binding class assigns them directly.
     */
    static class ViewHolder {
        @BindView(R.id.ll_item_home_statistics)
        LinearLayout mLlItemHomeStatistics;
        @BindView(R.id.iv_item_home_statistics_icon)
        ImageView mIvItemHomeStatisticsIcon;
        @BindView(R.id.tv_item_home_statistics_count)
        TextView mTvItemHomeStatisticsCount;
        @BindView(R.id.tv_item_home_statistics_title)
        TextView mTvItemHomeStatisticsTitle;

        ViewHolder(View view) {
            // Looks up the generated ViewHolder_ViewBinding class and runs its constructor, which
            // fills the four fields or throws.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One tile: its circle drawable, icon, title and statistics type (WorkerFragment.STATISTICS_*).
     */
    public static class HomeStatisticsItemBean {
        private int bgDrawable;
        private int iconMipmap;
        private String title;
        private int statisticsType;
        /**
         * Starts null and is the only field that can change after construction.
         */
        private String count;

        /**
         * The count is left null here, so a new tile shows "0" until setCount gives it a value.
         */
        public HomeStatisticsItemBean(int bgDrawable, int iconMipmap, String title, int statisticsType) {
            this.bgDrawable = bgDrawable;
            this.iconMipmap = iconMipmap;
            this.title = title;
            this.statisticsType = statisticsType;
        }

        public int getBgDrawable() {
            return bgDrawable;
        }

        public int getIconMipmap() {
            return iconMipmap;
        }

        public String getTitle() {
            return title;
        }

        public int getStatisticsType() {
            return statisticsType;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
