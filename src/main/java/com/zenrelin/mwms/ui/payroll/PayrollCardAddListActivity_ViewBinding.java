/*
 * Connects PayrollCardAddListActivity's fields to its layout views. The constructor looks up each
 * view by id under the source view, casts it, and stores it in the activity. It attaches listeners
 * to rl_back, tv_title and ll_payroll_card_team_select that all forward to onViewClicked. Those
 * three views are kept in fields so unbind can later detach their listeners.
 */
package com.zenrelin.mwms.ui.payroll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.EmptyView;

public class PayrollCardAddListActivity_ViewBinding implements Unbinder {
  private PayrollCardAddListActivity target;

  private View view7f090268;

  private View view7f0903c0;

  private View view7f0901c1;

  public PayrollCardAddListActivity_ViewBinding(PayrollCardAddListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PayrollCardAddListActivity_ViewBinding(final PayrollCardAddListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when the id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view7f090268 = view;
    // The debouncing listener drops a second click that comes too soon after the first, so
    // onViewClicked is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payroll_card_team_select, "field 'mLlPayrollCardTeamSelect' and method 'onViewClicked'");
    target.mLlPayrollCardTeamSelect = Utils.castView(view, R.id.ll_payroll_card_team_select, "field 'mLlPayrollCardTeamSelect'", LinearLayout.class);
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get fields only, no click listener.
    target.mLlPayrollCardTeam = Utils.findRequiredViewAsType(source, R.id.ll_payroll_card_team, "field 'mLlPayrollCardTeam'", TextView.class);
    target.mLlPayrollCardList = Utils.findRequiredViewAsType(source, R.id.ll_payroll_card_list, "field 'mLlPayrollCardList'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    PayrollCardAddListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mLlPayrollCardTeamSelect = null;
    target.mLlPayrollCardTeam = null;
    target.mLlPayrollCardList = null;
    target.emptyView = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
  }
}
