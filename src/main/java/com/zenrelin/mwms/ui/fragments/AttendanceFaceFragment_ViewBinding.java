/*
 * Connects AttendanceFaceFragment to its inflated layout. The constructor finds each view by id
 * and stores it in the fragment's package-visible fields. For six clickable views it also installs
 * a listener that forwards to the fragment's single onViewClicked handler, and keeps those six
 * views in its own fields so that unbind can detach the listeners later. The constructor needs a
 * layout that already contains every id. unbind may run only once, and afterwards the fragment's
 * view fields are null.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.NoScrollNoEventGridView;

public class AttendanceFaceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private AttendanceFaceFragment target;

  /**
   * Kept only so unbind can remove the back button's listener; the other five View fields below do
   * the same for their own ids.
   */
  private View rlBackView;

  private View attendanceFaceAmView;

  private View attendanceFacePmView;

  private View llAttendanceFaceView;

  private View llUnattendanceFaceView;

  private View llAttendanceView;

  public AttendanceFaceFragment_ViewBinding(final AttendanceFaceFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View found by id, so the same object can be
    // cast into the fragment field, saved in this class, and given a listener.
    View view;
    // Fails with the quoted description, naming both the field and the method, if rl_back is
    // absent from source, so a layout without this id breaks at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // fast double tap calls onViewClicked once. p0 is the clicked view, which lets the shared
    // handler branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mNsgvFaceAttendance = Utils.findRequiredViewAsType(source, R.id.nsgv_face_attendance, "field 'mNsgvFaceAttendance'", NoScrollNoEventGridView.class);
    target.mNsgvFaceUnattendance = Utils.findRequiredViewAsType(source, R.id.nsgv_face_unattendance, "field 'mNsgvFaceUnattendance'", NoScrollNoEventGridView.class);
    target.mAttendanceFaceAmText = Utils.findRequiredViewAsType(source, R.id.attendance_face_am_text, "field 'mAttendanceFaceAmText'", TextView.class);
    // The am and pm line views are bound as plain View with no cast, so any widget type with these
    // ids is accepted.
    target.mAttendanceFaceAmLine = Utils.findRequiredView(source, R.id.attendance_face_am_line, "field 'mAttendanceFaceAmLine'");
    view = Utils.findRequiredView(source, R.id.attendance_face_am, "field 'mAttendanceFaceAm' and method 'onViewClicked'");
    target.mAttendanceFaceAm = Utils.castView(view, R.id.attendance_face_am, "field 'mAttendanceFaceAm'", LinearLayout.class);
    attendanceFaceAmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAttendanceFacePmText = Utils.findRequiredViewAsType(source, R.id.attendance_face_pm_text, "field 'mAttendanceFacePmText'", TextView.class);
    target.mAttendanceFacePmLine = Utils.findRequiredView(source, R.id.attendance_face_pm_line, "field 'mAttendanceFacePmLine'");
    // The pm tab forwards to the same onViewClicked as the am tab, so the fragment can tell them
    // apart only by view id.
    view = Utils.findRequiredView(source, R.id.attendance_face_pm, "field 'mAttendanceFacePm' and method 'onViewClicked'");
    target.mAttendanceFacePm = Utils.castView(view, R.id.attendance_face_pm, "field 'mAttendanceFacePm'", LinearLayout.class);
    attendanceFacePmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAttendanceFaceTeam = Utils.findRequiredViewAsType(source, R.id.tv_attendance_face_team, "field 'mTvAttendanceFaceTeam'", TextView.class);
    target.mTvAttendanceFaceLocation = Utils.findRequiredViewAsType(source, R.id.tv_attendance_face_location, "field 'mTvAttendanceFaceLocation'", TextView.class);
    target.mTvAttendanceFaceDate = Utils.findRequiredViewAsType(source, R.id.tv_attendance_face_date, "field 'mTvAttendanceFaceDate'", TextView.class);
    target.mTvAttendanceFaceCount = Utils.findRequiredViewAsType(source, R.id.tv_attendance_face_count, "field 'mTvAttendanceFaceCount'", TextView.class);
    target.mTvUnattendanceFaceCount = Utils.findRequiredViewAsType(source, R.id.tv_unattendance_face_count, "field 'mTvUnattendanceFaceCount'", TextView.class);
    // The three list-area containers share the handler with the tabs and the back button, so each
    // needs its own id branch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_attendance_face, "field 'mLlAttendanceFace' and method 'onViewClicked'");
    target.mLlAttendanceFace = Utils.castView(view, R.id.ll_attendance_face, "field 'mLlAttendanceFace'", LinearLayout.class);
    llAttendanceFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unattendance_face, "field 'mLlUnattendanceFace' and method 'onViewClicked'");
    target.mLlUnattendanceFace = Utils.castView(view, R.id.ll_unattendance_face, "field 'mLlUnattendanceFace'", LinearLayout.class);
    llUnattendanceFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attendance, "field 'mLlAttendance' and method 'onViewClicked'");
    target.mLlAttendance = Utils.castView(view, R.id.ll_attendance, "field 'mLlAttendance'", LinearLayout.class);
    llAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rg_camera_type and attendance_face_change get no listener from this binding, so unbind has
    // nothing to detach for them.
    target.mRgCameraType = Utils.findRequiredViewAsType(source, R.id.rg_camera_type, "field 'mRgCameraType'", RadioGroup.class);
    target.mAttendanceFaceChange = Utils.findRequiredViewAsType(source, R.id.attendance_face_change, "field 'mAttendanceFaceChange'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceFaceFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call reaches the check above and throws.
    this.target = null;

    // Nulls every bound field, so the fragment no longer references the view hierarchy after its
    // view is torn down.
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mNsgvFaceAttendance = null;
    target.mNsgvFaceUnattendance = null;
    target.mAttendanceFaceAmText = null;
    target.mAttendanceFaceAmLine = null;
    target.mAttendanceFaceAm = null;
    target.mAttendanceFacePmText = null;
    target.mAttendanceFacePmLine = null;
    target.mAttendanceFacePm = null;
    target.mTvAttendanceFaceTeam = null;
    target.mTvAttendanceFaceLocation = null;
    target.mTvAttendanceFaceDate = null;
    target.mTvAttendanceFaceCount = null;
    target.mTvUnattendanceFaceCount = null;
    target.mLlAttendanceFace = null;
    target.mLlUnattendanceFace = null;
    target.mLlAttendance = null;
    target.mRgCameraType = null;
    target.mAttendanceFaceChange = null;

    // Removes each forwarding listener. The anonymous listeners capture target, so a view that
    // outlived the binding would otherwise still call into the fragment.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    attendanceFaceAmView.setOnClickListener(null);
    attendanceFaceAmView = null;
    attendanceFacePmView.setOnClickListener(null);
    attendanceFacePmView = null;
    llAttendanceFaceView.setOnClickListener(null);
    llAttendanceFaceView = null;
    llUnattendanceFaceView.setOnClickListener(null);
    llUnattendanceFaceView = null;
    llAttendanceView.setOnClickListener(null);
    llAttendanceView = null;
  }
}
