package com.zenrelin.mwms.ui.meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.My2ListView;
import com.zenrelin.mwms.widget.NoScrollNoEventGridView;

/**
 * Connects the detail screen's fields to views in its layout and sends taps on the back button and
 * the enlarge icon to onViewClicked. unbind reverses all of this. It clears every bound field and
 * removes both click listeners, and it can run once per binding.
 */
public class MeetingRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity while the binding is live. unbind sets it to null, which makes a
   * second unbind throw.
   */
  private MeetingRecordDetailsActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View rlBackView;

  /**
   * Kept so that unbind can detach the enlarge icon's click listener.
   */
  private View ivOpenBigView;

  /**
   * Looks up views starting from the activity window's decor view.
   */
  public MeetingRecordDetailsActivity_ViewBinding(MeetingRecordDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingRecordDetailsActivity_ViewBinding(final MeetingRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws, using this description in its message, if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each of these lookups finds the view and casts it to the field's type, failing with the
    // field description if the view is missing or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTeamLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_team_leader_name, "field 'tvTeamLeaderName'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
    target.tvMeetingAddress = Utils.findRequiredViewAsType(source, R.id.tv_meeting_address, "field 'tvMeetingAddress'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvPlanContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_content, "field 'tvPlanContent'", TextView.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", My2ListView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", NoScrollNoEventGridView.class);
    // The enlarge icon is bound the same way as the back button: it is stored as a field and sent
    // to the shared click handler.
    view = Utils.findRequiredView(source, R.id.iv_open_big, "field 'ivOpenBig' and method 'onViewClicked'");
    target.ivOpenBig = Utils.castView(view, R.id.iv_open_big, "field 'ivOpenBig'", ImageView.class);
    ivOpenBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls the target first, then clears the fields, then removes the listeners, so the views no
   * longer reference the activity.
   */
  @Override
  public void unbind() {
    MeetingRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvTeamName = null;
    target.tvTeamLeaderName = null;
    target.tvMeetingTime = null;
    target.tvMeetingAddress = null;
    target.ivPic = null;
    target.tvPlanContent = null;
    target.contentList = null;
    target.tvPersonNum = null;
    target.gridView = null;
    target.ivOpenBig = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivOpenBigView.setOnClickListener(null);
    ivOpenBigView = null;
  }
}
