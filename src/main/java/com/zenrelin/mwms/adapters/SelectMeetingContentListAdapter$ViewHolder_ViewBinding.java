/*
 * Binds the meeting-content row holder. The constructor looks up the title and content text views
 * by id in the row and stores them in the holder, throwing an exception if either is missing or of
 * another type, and unbind clears both references.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class SelectMeetingContentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMeetingContentListAdapter.ViewHolder target;

  public SelectMeetingContentListAdapter$ViewHolder_ViewBinding(
      SelectMeetingContentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_meeting_title, "field 'tvMeetingTitle'", TextView.class);
    target.tvMeetingContent = Utils.findRequiredViewAsType(source, R.id.tv_meeting_content, "field 'tvMeetingContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectMeetingContentListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetingTitle = null;
    target.tvMeetingContent = null;
  }
}
