/*
 * Connects ClockMapFragment's annotated view fields to the views found by ID in the given root,
 * and routes clicks on the two clock layouts to onViewClicked. The constructor fills every field,
 * and a missing ID or a wrong view type makes the lookup fail with the description string as its
 * message. unbind nulls every field and detaches both click listeners. A second call to unbind
 * throws IllegalStateException.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.zenrelin.mwms.R;

public class ClockMapFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private ClockMapFragment target;

  /**
   * view7f0901bd keeps the on-duty layout and view7f0901bc the off-duty layout, so that unbind can
   * detach their click listeners.
   */
  private View view7f0901bd;

  private View view7f0901bc;

  @UiThread
  public ClockMapFragment_ViewBinding(final ClockMapFragment target, View source) {
    this.target = target;

    View view;
    target.mTvOnTime = Utils.findRequiredViewAsType(source, R.id.tv_on_time, "field 'mTvOnTime'", TextView.class);
    // Fetched as a plain View first because the same view serves both the field and the click
    // listener; the description names both for the failure message.
    view = Utils.findRequiredView(source, R.id.ll_on_clock, "field 'mLlOnClock' and method 'onViewClicked'");
    target.mLlOnClock = Utils.castView(view, R.id.ll_on_clock, "field 'mLlOnClock'", LinearLayout.class);
    view7f0901bd = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTimeOff = Utils.findRequiredViewAsType(source, R.id.tv_time_off, "field 'mTvTimeOff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_off_clock, "field 'mLlOffClock' and method 'onViewClicked'");
    target.mLlOffClock = Utils.castView(view, R.id.ll_off_clock, "field 'mLlOffClock'", LinearLayout.class);
    view7f0901bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvClockOnTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_on_time, "field 'mTvClockOnTime'", TextView.class);
    target.mTvClockOnRemind = Utils.findRequiredViewAsType(source, R.id.tv_clock_on_remind, "field 'mTvClockOnRemind'", TextView.class);
    target.mTvClockOnHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_on_history_time, "field 'mTvClockOnHistoryTime'", TextView.class);
    target.mTvClockOnHistory = Utils.findRequiredViewAsType(source, R.id.tv_clock_on_history, "field 'mTvClockOnHistory'", LinearLayout.class);
    target.mTvClockOffTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_off_time, "field 'mTvClockOffTime'", TextView.class);
    target.mTvClockOffRemind = Utils.findRequiredViewAsType(source, R.id.tv_clock_off_remind, "field 'mTvClockOffRemind'", TextView.class);
    target.mTvClockOffHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_off_history_time, "field 'mTvClockOffHistoryTime'", TextView.class);
    target.mTvClockOffHistory = Utils.findRequiredViewAsType(source, R.id.tv_clock_off_history, "field 'mTvClockOffHistory'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_clock, "field 'mapView'", MapView.class);
    target.tvClockLocationText = Utils.findRequiredViewAsType(source, R.id.tv_clock_location_text, "field 'tvClockLocationText'", TextView.class);
    target.mIvOnClockIcon = Utils.findRequiredViewAsType(source, R.id.iv_on_clock_icon, "field 'mIvOnClockIcon'", ImageView.class);
    target.mIvOffClockIcon = Utils.findRequiredViewAsType(source, R.id.iv_off_clock_icon, "field 'mIvOffClockIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClockMapFragment target = this.target;
    // Fails fast if unbind already ran, rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the views.
    target.mTvOnTime = null;
    target.mLlOnClock = null;
    target.mTvTimeOff = null;
    target.mLlOffClock = null;
    target.mTvClockOnTime = null;
    target.mTvClockOnRemind = null;
    target.mTvClockOnHistoryTime = null;
    target.mTvClockOnHistory = null;
    target.mTvClockOffTime = null;
    target.mTvClockOffRemind = null;
    target.mTvClockOffHistoryTime = null;
    target.mTvClockOffHistory = null;
    target.mapView = null;
    target.tvClockLocationText = null;
    target.mIvOnClockIcon = null;
    target.mIvOffClockIcon = null;

    // Detaching the listeners stops the layouts from holding callbacks that reach the fragment.
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
  }
}
