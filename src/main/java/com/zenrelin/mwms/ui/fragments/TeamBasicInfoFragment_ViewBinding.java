/*
 * Assigns TeamBasicInfoFragment's four EditText fields from its layout and clears them again in
 * unbind. No listeners are attached, so unbind has only fields to null.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TeamBasicInfoFragment_ViewBinding implements Unbinder {
  private TeamBasicInfoFragment target;

  public TeamBasicInfoFragment_ViewBinding(TeamBasicInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an EditText, naming the field in
    // the error message.
    target.mEtTeamBasicInfoTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_basic_info_team_name, "field 'mEtTeamBasicInfoTeamName'", EditText.class);
    target.mEtTeamBasicInfoTdName = Utils.findRequiredViewAsType(source, R.id.et_team_basic_info_td_name, "field 'mEtTeamBasicInfoTdName'", EditText.class);
    target.mEtTeamBasicInfoTeamNum = Utils.findRequiredViewAsType(source, R.id.et_team_basic_info_team_num, "field 'mEtTeamBasicInfoTeamNum'", EditText.class);
    target.mEtTeamBasicInfoTeamLoader = Utils.findRequiredViewAsType(source, R.id.et_team_basic_info_team_loader, "field 'mEtTeamBasicInfoTeamLoader'", EditText.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind throw IllegalStateException instead of silently
    // succeeding.
    TeamBasicInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTeamBasicInfoTeamName = null;
    target.mEtTeamBasicInfoTdName = null;
    target.mEtTeamBasicInfoTeamNum = null;
    target.mEtTeamBasicInfoTeamLoader = null;
  }
}
