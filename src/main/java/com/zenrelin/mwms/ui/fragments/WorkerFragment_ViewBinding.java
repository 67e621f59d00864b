/*
 * Binds the views of a layout into the fields of a WorkerFragment and wires up click handling,
 * following Butter Knife's Unbinder contract. The constructor finds each required view in the
 * source hierarchy by resource id, casts it to its field's type and stores it on the target. Six
 * clickable views also get a DebouncingOnClickListener that forwards to target.onViewClicked, and
 * each of those six views is also kept in a private field here. unbind may run only once, after
 * the views are no longer needed. It nulls every target field and detaches the six listeners.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.FlyBanner;

public class WorkerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private WorkerFragment target;

  /**
   * These click-bound views are kept only so unbind can remove their listeners. The target's own
   * fields are nulled separately.
   */
  private View rlBackView;
  private View llWorkerEntryView;
  private View llWorkerAgreementView;
  private View llWorkerEntryBackView;
  private View llWorkerEntrySalaryView;
  private View llWorkerListView;

  public WorkerFragment_ViewBinding(final WorkerFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It is looked up untyped first so the same instance can be
    // cast for the field and also given a listener.
    View view;
    // findRequiredView fails when rl_back is absent from source, and the description string names
    // the field and the handler method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on this view
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call this same handler, so onViewClicked must tell the clicks apart
        // from the View it is passed.
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one step. If the layout holds a different
    // view type under this id, the failure happens here rather than later when the view is used.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    // The field is typed as the app's FlyBanner widget, so the element with id mViewPager in the
    // layout must be a FlyBanner.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", FlyBanner.class);
    target.llBannerDot = Utils.findRequiredViewAsType(source, R.id.ll_bannerDot, "field 'llBannerDot'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvWind = Utils.findRequiredViewAsType(source, R.id.tv_wind, "field 'tvWind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_worker_entry, "field 'llWorkerEntry' and method 'onViewClicked'");
    target.llWorkerEntry = Utils.castView(view, R.id.ll_worker_entry, "field 'llWorkerEntry'", LinearLayout.class);
    llWorkerEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worker_agreement, "field 'llWorkerAgreement' and method 'onViewClicked'");
    target.llWorkerAgreement = Utils.castView(view, R.id.ll_worker_agreement, "field 'llWorkerAgreement'", LinearLayout.class);
    llWorkerAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worker_entry_back, "field 'llWorkerEntryBack' and method 'onViewClicked'");
    target.llWorkerEntryBack = Utils.castView(view, R.id.ll_worker_entry_back, "field 'llWorkerEntryBack'", LinearLayout.class);
    llWorkerEntryBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worker_entry_salary, "field 'llWorkerEntrySalary' and method 'onViewClicked'");
    target.llWorkerEntrySalary = Utils.castView(view, R.id.ll_worker_entry_salary, "field 'llWorkerEntrySalary'", LinearLayout.class);
    llWorkerEntrySalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_worker_list, "field 'llWorkerList' and method 'onViewClicked'");
    target.llWorkerList = Utils.castView(view, R.id.ll_worker_list, "field 'llWorkerList'", LinearLayout.class);
    llWorkerListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The grid is bound as a field only and gets no click listener from this class.
    target.mNgvHomeStatistics = Utils.findRequiredViewAsType(source, R.id.ngv_home_statistics, "field 'mNgvHomeStatistics'", GridView.class);
  }

  @Override
  public void unbind() {
    WorkerFragment target = this.target;
    // Guards against a second unbind. target is cleared just below, so a repeat call throws here
    // instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer references the released views, and any code
    // that reads these fields after unbind sees null.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvRightBtn = null;
    target.mViewPager = null;
    target.llBannerDot = null;
    target.frameLayout = null;
    target.tvDate = null;
    target.tvWeek = null;
    target.tvWeather = null;
    target.tvTemperature = null;
    target.tvWind = null;
    target.llWorkerEntry = null;
    target.llWorkerAgreement = null;
    target.llWorkerEntryBack = null;
    target.llWorkerEntrySalary = null;
    target.llWorkerList = null;
    target.mNgvHomeStatistics = null;

    // Each anonymous listener captures target, so removing the listeners means the views no longer
    // reference the fragment.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llWorkerEntryView.setOnClickListener(null);
    llWorkerEntryView = null;
    llWorkerAgreementView.setOnClickListener(null);
    llWorkerAgreementView = null;
    llWorkerEntryBackView.setOnClickListener(null);
    llWorkerEntryBackView = null;
    llWorkerEntrySalaryView.setOnClickListener(null);
    llWorkerEntrySalaryView = null;
    llWorkerListView.setOnClickListener(null);
    llWorkerListView = null;
  }
}
