/*
 * Butter Knife view binding for AttendanceInfoDetails. The constructor finds the back button,
 * title and grid in the source view, assigns them to the activity's fields, and routes back-button
 * clicks to onViewClicked through a debouncing click listener. unbind clears those fields and that
 * listener, and may be called only once.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class AttendanceInfoDetails_ViewBinding implements Unbinder {
  private AttendanceInfoDetails target;

  /**
   * Kept so unbind can detach the click listener set on the back button.
   */
  private View view7f090268;

  public AttendanceInfoDetails_ViewBinding(AttendanceInfoDetails target) {
    // Binds against the activity's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceInfoDetails_ViewBinding(final AttendanceInfoDetails target, View source) {
    this.target = target;

    View view;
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
    target.mGvAttendanceDetails = Utils.findRequiredViewAsType(source, R.id.gv_attendance_details, "field 'mGvAttendanceDetails'", GridView.class);
  }

  @Override
  public void unbind() {
    AttendanceInfoDetails target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mGvAttendanceDetails = null;

    view7f090268.setOnClickListener(null);
    view7f090268 = null;
  }
}
