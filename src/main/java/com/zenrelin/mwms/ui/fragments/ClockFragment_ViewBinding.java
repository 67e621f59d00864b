/*
 * Connects ClockFragment to its layout. The constructor finds nine views by id and stores them in
 * the fragment's fields. Four of them, rl_back, fl_clock, ll_to_map_clock and ll_to_face_clock,
 * also get listeners that forward to onViewClicked. unbind reverses this once.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class ClockFragment_ViewBinding implements Unbinder {
  private ClockFragment target;

  /**
   * Kept so unbind can detach this listener; the other three View fields do the same for their own
   * ids.
   */
  private View rlBackView;

  private View flClockView;

  private View llToMapClockView;

  private View llToFaceClockView;

  public ClockFragment_ViewBinding(final ClockFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time, with the quoted field and method names, if rl_back is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener passes only the first of two rapid taps to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // fl_clock gets a click listener, yet the fragment's handler has no case for it. The same view
    // is the container that the child pages are added into.
    view = Utils.findRequiredView(source, R.id.fl_clock, "field 'mFlClock' and method 'onViewClicked'");
    target.mFlClock = Utils.castView(view, R.id.fl_clock, "field 'mFlClock'", FrameLayout.class);
    flClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvTriangleMap = Utils.findRequiredViewAsType(source, R.id.iv_triangle_map, "field 'mIvTriangleMap'", ImageView.class);
    target.mIvTriangleClock = Utils.findRequiredViewAsType(source, R.id.iv_triangle_clock, "field 'mIvTriangleClock'", ImageView.class);
    target.mTvMapClockText = Utils.findRequiredViewAsType(source, R.id.tv_map_clock_text, "field 'mTvMapClockText'", TextView.class);
    target.mTvFaceClockText = Utils.findRequiredViewAsType(source, R.id.tv_face_clock_text, "field 'mTvFaceClockText'", TextView.class);
    // The binding runs in onCreateView before init, so ll_to_map_clock is bound and listened to
    // even when init later hides it for roles other than 1.
    view = Utils.findRequiredView(source, R.id.ll_to_map_clock, "field 'mLlToMapClock' and method 'onViewClicked'");
    target.mLlToMapClock = Utils.castView(view, R.id.ll_to_map_clock, "field 'mLlToMapClock'", LinearLayout.class);
    llToMapClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_face_clock, "field 'mLlToFaceClock' and method 'onViewClicked'");
    target.mLlToFaceClock = Utils.castView(view, R.id.ll_to_face_clock, "field 'mLlToFaceClock'", LinearLayout.class);
    llToFaceClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockFragment target = this.target;
    // Throws on a second unbind, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no views after its view is destroyed.
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mFlClock = null;
    target.mIvTriangleMap = null;
    target.mIvTriangleClock = null;
    target.mTvMapClockText = null;
    target.mTvFaceClockText = null;
    target.mLlToMapClock = null;
    target.mLlToFaceClock = null;

    // Removing the four listeners drops their captured references to target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    flClockView.setOnClickListener(null);
    flClockView = null;
    llToMapClockView.setOnClickListener(null);
    llToMapClockView = null;
    llToFaceClockView.setOnClickListener(null);
    llToFaceClockView = null;
  }
}
