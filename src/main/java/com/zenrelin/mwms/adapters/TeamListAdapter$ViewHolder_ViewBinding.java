/*
 * Binds a team-list row holder to its views and later releases them. The constructor looks up each
 * of the holder's eight view fields by id in the row view and assigns them straight away. unbind
 * nulls the binding's target and then every one of those fields. Each binding can be unbound only
 * once.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TeamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamListAdapter.ViewHolder target;

  public TeamListAdapter$ViewHolder_ViewBinding(TeamListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.mIvTeamListItemImg = Utils.findRequiredViewAsType(source, R.id.iv_team_list_item_img, "field 'mIvTeamListItemImg'", ImageView.class);
    target.mTvTeamListItemEntryText = Utils.findRequiredViewAsType(source, R.id.tv_team_list_item_entry_text, "field 'mTvTeamListItemEntryText'", TextView.class);
    target.mTvTeamListItemEntry = Utils.findRequiredViewAsType(source, R.id.tv_team_list_item_entry, "field 'mTvTeamListItemEntry'", TextView.class);
    target.mTvTeamListItemTeamLeaderText = Utils.findRequiredViewAsType(source, R.id.tv_team_list_item_team_leader_text, "field 'mTvTeamListItemTeamLeaderText'", TextView.class);
    target.mTvTeamListItemTeamLeader = Utils.findRequiredViewAsType(source, R.id.tv_team_list_item_team_leader, "field 'mTvTeamListItemTeamLeader'", TextView.class);
    target.mTvTeamListItemWorkerNumberText = Utils.findRequiredViewAsType(source, R.id.tv_team_list_item_worker_number_text, "field 'mTvTeamListItemWorkerNumberText'", TextView.class);
    target.mTvTeamListItemWorkerNumber = Utils.findRequiredViewAsType(source, R.id.tv_team_list_item_worker_number, "field 'mTvTeamListItemWorkerNumber'", TextView.class);
    target.mTvTeamListItemWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_team_list_item_worker_name, "field 'mTvTeamListItemWorkerName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamListAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeated call hits the check above
    // even partway through.
    this.target = null;

    target.mIvTeamListItemImg = null;
    target.mTvTeamListItemEntryText = null;
    target.mTvTeamListItemEntry = null;
    target.mTvTeamListItemTeamLeaderText = null;
    target.mTvTeamListItemTeamLeader = null;
    target.mTvTeamListItemWorkerNumberText = null;
    target.mTvTeamListItemWorkerNumber = null;
    target.mTvTeamListItemWorkerName = null;
  }
}
