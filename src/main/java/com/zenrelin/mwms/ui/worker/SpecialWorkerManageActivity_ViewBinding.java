/*
 * Connects SpecialWorkerManageActivity's annotated fields to views looked up by id and sends
 * clicks on the back row to onViewClicked. All binding happens once, in the constructor. unbind
 * reverses it by nulling every bound field and removing the click listener, and it may run only
 * once.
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
import com.zenrelin.mwms.widget.AnimationPercentPieView;

public class SpecialWorkerManageActivity_ViewBinding implements Unbinder {
  private SpecialWorkerManageActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f090268;

  public SpecialWorkerManageActivity_ViewBinding(SpecialWorkerManageActivity target) {
    // Searches the activity's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialWorkerManageActivity_ViewBinding(final SpecialWorkerManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if no view has this id. The quoted text names the field and method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view7f090268 = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup also checks the view's class and throws on a mismatch, so layout view types and
    // field types must agree.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSpecialWorkerTeamName = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_team_name, "field 'mTvSpecialWorkerTeamName'", TextView.class);
    target.mTvSpecialWorkerPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_person_number, "field 'mTvSpecialWorkerPersonNumber'", TextView.class);
    target.mTvSpecialWorkerTypeNumber = Utils.findRequiredViewAsType(source, R.id.tv_special_worker_type_number, "field 'mTvSpecialWorkerTypeNumber'", TextView.class);
    target.mLvSpecialWorkerManageList = Utils.findRequiredViewAsType(source, R.id.lv_special_worker_manage_list, "field 'mLvSpecialWorkerManageList'", ListView.class);
    target.mAppSpecialWorkerChart = Utils.findRequiredViewAsType(source, R.id.app_special_worker_chart, "field 'mAppSpecialWorkerChart'", AnimationPercentPieView.class);
    target.mLvSpecialWorkerManageLegend = Utils.findRequiredViewAsType(source, R.id.lv_special_worker_manage_legend, "field 'mLvSpecialWorkerManageLegend'", ListView.class);
  }

  @Override
  public void unbind() {
    SpecialWorkerManageActivity target = this.target;
    // A second call throws rather than passing silently, because target was set to null on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvSpecialWorkerTeamName = null;
    target.mTvSpecialWorkerPersonNumber = null;
    target.mTvSpecialWorkerTypeNumber = null;
    target.mLvSpecialWorkerManageList = null;
    target.mAppSpecialWorkerChart = null;
    target.mLvSpecialWorkerManageLegend = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
  }
}
