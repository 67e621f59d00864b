/*
 * Binds the plan list activity's views. The back row and the right toolbar button get debouncing
 * listeners that call onViewClicked, while the title, list and empty view are only found and cast.
 * unbind nulls the five fields and both listeners, and throws on a second call.
 */
package com.zenrelin.mwms.ui.meeting;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.EmptyView;

public class TodayPlanListActivity_ViewBinding implements Unbinder {
  private TodayPlanListActivity target;

  /**
   * Held so unbind can remove the listeners after the target fields are nulled.
   */
  private View rlBackView;
  private View tvRightBtnView;

  public TodayPlanListActivity_ViewBinding(TodayPlanListActivity target) {
    // Reads the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TodayPlanListActivity_ViewBinding(final TodayPlanListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    // The empty view is the app's own view type and is cast like the platform ones. A layout with
    // another type under this id fails here.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    TodayPlanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.listView = null;
    target.emptyView = null;

    // Listeners are detached last. Until then the anonymous listeners keep the captured target
    // reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
  }
}
