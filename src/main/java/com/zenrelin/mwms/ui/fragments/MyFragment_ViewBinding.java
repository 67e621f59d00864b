/*
 * Connects a MyFragment instance to the views of its layout using ButterKnife. The constructor
 * looks up each view by resource id and casts it into the matching fragment field. For eleven of
 * those views it also installs a debouncing click listener that forwards to the fragment's single
 * onViewClicked handler. The click-bound views are kept in private fields here so that unbind can
 * later detach their listeners. unbind can run only once; afterwards every bound fragment field is
 * null and no listener from this class remains on the views.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is also the marker that the
   * bindings have already been released.
   */
  private MyFragment target;

  /**
   * These View fields hold the views that were given a click listener, one per clicked id. They
   * exist only so that unbind can remove those listeners again.
   */
  private View rlBackView;

  private View llAttendanceView;

  private View llMeetingView;

  private View llToPayrollView;

  private View llProjectView;

  private View llBaseSettingView;

  private View llUserView;

  private View llToChangePasswordView;

  private View btnLoginOutView;

  private View mLlToMyInfoDetailsView;

  private View llUpdateView;

  /**
   * Each lookup goes through Utils, which throws if the id is absent from source. The cast calls
   * also throw if the view is not the expected widget type, so a layout missing any of these ids
   * fails here rather than at first use. The description strings name the fragment member and only
   * feed those error messages.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The shared local view carries each looked-up view through three steps: it is cast into the
    // fragment field, remembered in this class, then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Every listener hands the clicked view to the same onViewClicked, so the fragment must tell
    // the sources apart by view id. The debouncing base class ignores further clicks until it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as the title, avatar and profile texts are bound to fields with no
    // listener attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMyPersonImg = Utils.findRequiredViewAsType(source, R.id.iv_my_person_img, "field 'ivMyPersonImg'", ImageView.class);
    target.ivMyPersonName = Utils.findRequiredViewAsType(source, R.id.iv_my_person_name, "field 'ivMyPersonName'", TextView.class);
    target.ivMyPersonPosition = Utils.findRequiredViewAsType(source, R.id.iv_my_person_position, "field 'ivMyPersonPosition'", TextView.class);
    target.ivMyPersonTd = Utils.findRequiredViewAsType(source, R.id.iv_my_person_td, "field 'ivMyPersonTd'", TextView.class);
    target.ivMyPersonClass = Utils.findRequiredViewAsType(source, R.id.iv_my_person_class, "field 'ivMyPersonClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attendance, "field 'llAttendance' and method 'onViewClicked'");
    target.llAttendance = Utils.castView(view, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    llAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting, "field 'llMeeting' and method 'onViewClicked'");
    target.llMeeting = Utils.castView(view, R.id.ll_meeting, "field 'llMeeting'", LinearLayout.class);
    llMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_payroll, "field 'llToPayroll' and method 'onViewClicked'");
    target.llToPayroll = Utils.castView(view, R.id.ll_to_payroll, "field 'llToPayroll'", LinearLayout.class);
    llToPayrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llMine1 and llMine2 are containers bound only as fields, without click handling, so they are
    // not among the views detached in unbind.
    target.llMine1 = Utils.findRequiredViewAsType(source, R.id.ll_mine1, "field 'llMine1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onViewClicked'");
    target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    llProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_base_setting, "field 'llBaseSetting' and method 'onViewClicked'");
    target.llBaseSetting = Utils.castView(view, R.id.ll_base_setting, "field 'llBaseSetting'", LinearLayout.class);
    llBaseSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMine2 = Utils.findRequiredViewAsType(source, R.id.ll_mine2, "field 'llMine2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_to_change_password, "field 'llToChangePassword' and method 'onViewClicked'");
    target.llToChangePassword = Utils.castView(view, R.id.ll_to_change_password, "field 'llToChangePassword'", LinearLayout.class);
    llToChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_my_info_details, "field 'mLlToMyInfoDetails' and method 'onViewClicked'");
    target.mLlToMyInfoDetails = Utils.castView(view, R.id.ll_to_my_info_details, "field 'mLlToMyInfoDetails'", LinearLayout.class);
    mLlToMyInfoDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // ll_update is wired only for clicks. No fragment field receives it, so after binding it is
    // reachable solely through llUpdateView.
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onViewClicked'");
    llUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and then nulling the field makes a second unbind call hit the
    // exception instead of clearing twice.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared so the fragment holds no view references once its view hierarchy
    // is discarded.
    target.rlBack = null;
    target.tvTitle = null;
    target.ivMyPersonImg = null;
    target.ivMyPersonName = null;
    target.ivMyPersonPosition = null;
    target.ivMyPersonTd = null;
    target.ivMyPersonClass = null;
    target.llAttendance = null;
    target.llMeeting = null;
    target.llToPayroll = null;
    target.llMine1 = null;
    target.llProject = null;
    target.llBaseSetting = null;
    target.llUser = null;
    target.llMine2 = null;
    target.llToChangePassword = null;
    target.btnLoginOut = null;
    target.mLlToMyInfoDetails = null;
    target.tvVersion = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the fragment reachable from the views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llAttendanceView.setOnClickListener(null);
    llAttendanceView = null;
    llMeetingView.setOnClickListener(null);
    llMeetingView = null;
    llToPayrollView.setOnClickListener(null);
    llToPayrollView = null;
    llProjectView.setOnClickListener(null);
    llProjectView = null;
    llBaseSettingView.setOnClickListener(null);
    llBaseSettingView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    llToChangePasswordView.setOnClickListener(null);
    llToChangePasswordView = null;
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    mLlToMyInfoDetailsView.setOnClickListener(null);
    mLlToMyInfoDetailsView = null;
    llUpdateView.setOnClickListener(null);
    llUpdateView = null;
  }
}
