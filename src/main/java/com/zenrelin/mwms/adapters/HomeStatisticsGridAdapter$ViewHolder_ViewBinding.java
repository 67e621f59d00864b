/*
 * Connects a home statistics tile holder to its views and later detaches them. The constructor
 * looks up each of the four views by id inside the source view and assigns it, cast to its widget
 * type, directly into the holder's fields. unbind then sets those fields back to null.
 * ButterKnife's findRequired lookups fail if a view is absent or of another type, and the quoted
 * field name appears in the error.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

/**
 * Binds the four tile views into the holder; each one is required.
 */
public class HomeStatisticsGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null on the first unbind, which is how a second call is detected.
   */
  private HomeStatisticsGridAdapter.ViewHolder target;

  public HomeStatisticsGridAdapter$ViewHolder_ViewBinding(HomeStatisticsGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLlItemHomeStatistics = Utils.findRequiredViewAsType(source, R.id.ll_item_home_statistics, "field 'mLlItemHomeStatistics'", LinearLayout.class);
    target.mIvItemHomeStatisticsIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_home_statistics_icon, "field 'mIvItemHomeStatisticsIcon'", ImageView.class);
    target.mTvItemHomeStatisticsCount = Utils.findRequiredViewAsType(source, R.id.tv_item_home_statistics_count, "field 'mTvItemHomeStatisticsCount'", TextView.class);
    target.mTvItemHomeStatisticsTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_home_statistics_title, "field 'mTvItemHomeStatisticsTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeStatisticsGridAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlItemHomeStatistics = null;
    target.mIvItemHomeStatisticsIcon = null;
    target.mTvItemHomeStatisticsCount = null;
    target.mTvItemHomeStatisticsTitle = null;
  }
}
