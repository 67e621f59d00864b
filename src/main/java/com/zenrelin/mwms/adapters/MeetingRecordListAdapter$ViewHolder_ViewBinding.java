/*
 * Binds the six views of a meeting record row to the matching fields of
 * MeetingRecordListAdapter.ViewHolder, and clears them again. The constructor resolves each field
 * by id within the source view. unbind nulls the stored target first, so any later unbind call
 * throws.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class MeetingRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeetingRecordListAdapter.ViewHolder target;

  public MeetingRecordListAdapter$ViewHolder_ViewBinding(MeetingRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not the requested
    // class. The quoted field name appears in that failure message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvMeetingName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_name, "field 'tvMeetingName'", TextView.class);
    target.tvMeetingPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_meeting_person_num, "field 'tvMeetingPersonNum'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeetingRecordListAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvMeetingName = null;
    target.tvMeetingPersonNum = null;
    target.tvTeamName = null;
    target.tvMeetingTime = null;
    target.llLayout = null;
  }
}
