/*
 * Butter Knife view binding for DeptStatisticsListActivity. The constructor finds the back button,
 * title, right button, list and empty view in the source view and assigns them to the activity's
 * fields. It also routes back-button clicks to onViewClicked through a debouncing listener. unbind
 * nulls every bound field and removes that listener, and it may be called only once per binding.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.EmptyView;

public class DeptStatisticsListActivity_ViewBinding implements Unbinder {
  private DeptStatisticsListActivity target;

  /**
   * Holds the back-button view so unbind can remove the listener set on it.
   */
  private View view7f090268;

  public DeptStatisticsListActivity_ViewBinding(DeptStatisticsListActivity target) {
    // Uses the activity's decor view as the lookup root, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public DeptStatisticsListActivity_ViewBinding(final DeptStatisticsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id, so each id bound here must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'mTvRightBtn'", TextView.class);
    target.mLlDeptStatistics = Utils.findRequiredViewAsType(source, R.id.ll_dept_statistics, "field 'mLlDeptStatistics'", ListView.class);
    target.mDeptStatisticsEmptyView = Utils.findRequiredViewAsType(source, R.id.dept_statistics_empty_view, "field 'mDeptStatisticsEmptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    DeptStatisticsListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvRightBtn = null;
    target.mLlDeptStatistics = null;
    target.mDeptStatisticsEmptyView = null;

    // Removing the listener stops a later click from reaching the unbound activity.
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
  }
}
