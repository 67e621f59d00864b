/*
 * Binds a meeting row holder to its views and later releases them. The constructor looks up the
 * row's image and five text views by id, and unbind nulls them all. Each binding can be unbound
 * only once.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TeamMeetingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamMeetingAdapter.ViewHolder target;

  public TeamMeetingAdapter$ViewHolder_ViewBinding(TeamMeetingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // is used in the error text.
    target.mIvTeamMeetingItemImg = Utils.findRequiredViewAsType(source, R.id.iv_team_meeting_item_img, "field 'mIvTeamMeetingItemImg'", ImageView.class);
    target.mIvTeamMeetingItemTeamName = Utils.findRequiredViewAsType(source, R.id.iv_team_meeting_item_team_name, "field 'mIvTeamMeetingItemTeamName'", TextView.class);
    target.mIvTeamMeetingItemWorkerNum = Utils.findRequiredViewAsType(source, R.id.iv_team_meeting_item_worker_num, "field 'mIvTeamMeetingItemWorkerNum'", TextView.class);
    target.mIvTeamMeetingItemRealName = Utils.findRequiredViewAsType(source, R.id.iv_team_meeting_item_real_name, "field 'mIvTeamMeetingItemRealName'", TextView.class);
    target.mIvTeamMeetingItemLocation = Utils.findRequiredViewAsType(source, R.id.iv_team_meeting_item_location, "field 'mIvTeamMeetingItemLocation'", TextView.class);
    target.mTvTeamMeetingDate = Utils.findRequiredViewAsType(source, R.id.tv_team_meeting_date, "field 'mTvTeamMeetingDate'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamMeetingAdapter.ViewHolder target = this.target;
    // A repeated unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the null check above catches every later call.
    this.target = null;

    target.mIvTeamMeetingItemImg = null;
    target.mIvTeamMeetingItemTeamName = null;
    target.mIvTeamMeetingItemWorkerNum = null;
    target.mIvTeamMeetingItemRealName = null;
    target.mIvTeamMeetingItemLocation = null;
    target.mTvTeamMeetingDate = null;
  }
}
