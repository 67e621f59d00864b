/*
 * Fills WorkerListActivity's back row, title, pull-to-refresh list, team label, team row and right
 * toolbar button, and sends clicks on the back row, team row and right button to onViewClicked
 * through debounced listeners. A missing id or a view of the wrong class throws
 * IllegalStateException. Unbind nulls the six fields, detaches the three listeners, and throws if
 * it is called a second time.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.PullToRefreshListView;

public class WorkerListActivity_ViewBinding implements Unbinder {
  private WorkerListActivity target;

  /**
   * The three view fields keep the clickable views so unbind can remove their listeners.
   */
  private View view7f090268;

  private View view7f0901da;

  private View view7f090395;

  /**
   * Searches the decor view, so the activity's layout must already be set.
   */
  public WorkerListActivity_ViewBinding(WorkerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerListActivity_ViewBinding(final WorkerListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Checked as PullToRefreshListView, since the activity takes its inner ListView from it.
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.pull_list_view, "field 'pullListView'", PullToRefreshListView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onViewClicked'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'mTvRightBtn' and method 'onViewClicked'");
    target.mTvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'mTvRightBtn'", TextView.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerListActivity target = this.target;
    // A repeated unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.pullListView = null;
    target.tvTeamName = null;
    target.llTeam = null;
    target.mTvRightBtn = null;

    // Removing the listeners drops each view's hidden reference to the activity.
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
  }
}
