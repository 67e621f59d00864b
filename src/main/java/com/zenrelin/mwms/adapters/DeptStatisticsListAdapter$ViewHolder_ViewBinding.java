/*
 * Links the department statistics row holder's name, count, arrow, team-leader block and
 * team-leader name to views inside the given row view, and releases all five on unbind. Any
 * missing or wrongly typed view makes the constructor throw, and unbinding twice throws an
 * IllegalStateException because target is nulled the first time.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class DeptStatisticsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeptStatisticsListAdapter.ViewHolder target;

  public DeptStatisticsListAdapter$ViewHolder_ViewBinding(DeptStatisticsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvItemStatisticsTeamLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_item_statistics_team_leader_name, "field 'mTvItemStatisticsTeamLeaderName'", TextView.class);
    target.mLlItemStatisticsTeamLeader = Utils.findRequiredViewAsType(source, R.id.ll_item_statistics_team_leader, "field 'mLlItemStatisticsTeamLeader'", LinearLayout.class);
    target.mTvItemStatisticsDeptName = Utils.findRequiredViewAsType(source, R.id.tv_item_statistics_dept_name, "field 'mTvItemStatisticsDeptName'", TextView.class);
    target.mTvItemStatisticsCount = Utils.findRequiredViewAsType(source, R.id.tv_item_statistics_count, "field 'mTvItemStatisticsCount'", TextView.class);
    target.mIvItemStatisticsNext = Utils.findRequiredViewAsType(source, R.id.iv_item_statistics_next, "field 'mIvItemStatisticsNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeptStatisticsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemStatisticsTeamLeaderName = null;
    target.mLlItemStatisticsTeamLeader = null;
    target.mTvItemStatisticsDeptName = null;
    target.mTvItemStatisticsCount = null;
    target.mIvItemStatisticsNext = null;
  }
}
