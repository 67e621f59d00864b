/*
 * Connects ClockFaceFragment to its layout. The constructor finds thirteen views by id and stores
 * them in the fragment's fields. The ll_clock and ll_team containers also get listeners that
 * forward to the fragment's onViewClicked. unbind reverses this once, nulling the fields and
 * removing those two listeners, and a second call throws.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class ClockFaceFragment_ViewBinding implements Unbinder {
  private ClockFaceFragment target;

  /**
   * Kept so unbind can detach the ll_clock listener; llTeamView plays the same role for ll_team.
   */
  private View llClockView;

  private View llTeamView;

  public ClockFaceFragment_ViewBinding(final ClockFaceFragment target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    // Fails at bind time, with the quoted field and method names, if ll_clock is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.ll_clock, "field 'llClock' and method 'onViewClicked'");
    target.llClock = Utils.castView(view, R.id.ll_clock, "field 'llClock'", LinearLayout.class);
    llClockView = view;
    // Debounced, so a quick double tap reaches onViewClicked once. Both containers share that
    // handler, so it must branch on the view id passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClockLocationText = Utils.findRequiredViewAsType(source, R.id.tv_clock_location_text, "field 'tvClockLocationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onViewClicked'");
    target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field and id names differ: tvTeamNameTime is bound to R.id.tv_team_name, so renaming
    // either side must keep this pairing.
    target.tvTeamNameTime = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamNameTime'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvFaceClockCount = Utils.findRequiredViewAsType(source, R.id.tv_face_clock_count, "field 'mTvFaceClockCount'", TextView.class);
    // The radio group and its two buttons are bound as separate fields with no listener here, so
    // this binding installs no check-change handling.
    target.mRgCheckType = Utils.findRequiredViewAsType(source, R.id.rg_check_type, "field 'mRgCheckType'", RadioGroup.class);
    target.mTvFaceOffClockCount = Utils.findRequiredViewAsType(source, R.id.tv_face_off_clock_count, "field 'mTvFaceOffClockCount'", TextView.class);
    target.mGridOffView = Utils.findRequiredViewAsType(source, R.id.grid_off_view, "field 'mGridOffView'", GridView.class);
    target.mRgCheckTypeOn = Utils.findRequiredViewAsType(source, R.id.rg_check_type_on, "field 'mRgCheckTypeOn'", RadioButton.class);
    target.mRgCheckTypeOff = Utils.findRequiredViewAsType(source, R.id.rg_check_type_off, "field 'mRgCheckTypeOff'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ClockFaceFragment target = this.target;
    // Throws on a second unbind, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment drops its references to the destroyed views.
    target.gridView = null;
    target.llClock = null;
    target.tvClockLocationText = null;
    target.llTeam = null;
    target.tvTeamNameTime = null;
    target.mTvDate = null;
    target.mTvTime = null;
    target.mTvFaceClockCount = null;
    target.mRgCheckType = null;
    target.mTvFaceOffClockCount = null;
    target.mGridOffView = null;
    target.mRgCheckTypeOn = null;
    target.mRgCheckTypeOff = null;

    // Detaching the listeners drops their captured reference to target.
    llClockView.setOnClickListener(null);
    llClockView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
  }
}
