package com.zenrelin.mwms.ui.meeting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.listview.PullToRefreshListView;

/**
 * Connects the list screen's back button, title, pull-to-refresh list and empty view to their
 * layout views and sends back-button taps to onViewClicked. unbind clears all of these once. A
 * second call throws because the target is already null.
 */
public class MeetingRecordListActivity_ViewBinding implements Unbinder {
  private MeetingRecordListActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View rlBackView;

  public MeetingRecordListActivity_ViewBinding(MeetingRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingRecordListActivity_ViewBinding(final MeetingRecordListActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if the back button is missing from the layout. Clicks
    // go through a debouncing listener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.pull_list_view, "field 'pullListView'", PullToRefreshListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    // Nulls the target before clearing the fields and detaching the listener, so that a repeat
    // call fails at the check.
    MeetingRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.pullListView = null;
    target.emptyView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
