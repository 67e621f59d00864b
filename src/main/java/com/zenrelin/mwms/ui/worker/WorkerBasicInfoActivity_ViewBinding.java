/*
 * Binds the widgets of a worker basic-information screen to fields of WorkerBasicInfoActivity and
 * sends clicks on nine of them to its onViewClicked method. The constructor looks up each view by
 * id under a source view and stores it on the activity. For each clickable view it also keeps its
 * own reference and attaches a debouncing listener. unbind reverses this: it nulls every field it
 * set on the activity and detaches each listener it installed. The binding holds the activity
 * until unbind runs, and unbind may run only once.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

/**
 * Implements the library's Unbinder, so the activity can keep the returned object and release its
 * views later.
 */
public class WorkerBasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private WorkerBasicInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other View fields below
   * do the same for the remaining eight clickable views.
   */
  private View view7f090268;

  private View view7f090092;

  private View view7f090094;

  private View view7f090093;

  private View view7f090091;

  private View view7f090108;

  private View view7f090107;

  private View view7f0901d9;

  private View view7f090069;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout; the activity's content must already be set, or the required lookups fail.
   */
  public WorkerBasicInfoActivity_ViewBinding(WorkerBasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerBasicInfoActivity_ViewBinding(final WorkerBasicInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field and method from this
    // description when the id is absent from the layout, so a missing view fails here rather than
    // later as a null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks the type and throws with the given description if the view is not a
    // RelativeLayout.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f090268 = view;
    // The listener captures the final target parameter, so the view keeps a reference to the
    // activity until unbind removes it; the debouncing base class drops rapid repeat clicks before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine clickable views share this one handler, so onViewClicked must tell them apart
        // by the clicked view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are found and cast in one step and get no listener, so the binding keeps
    // no field of its own for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_one, "field 'chOne' and method 'onViewClicked'");
    target.chOne = Utils.castView(view, R.id.ch_one, "field 'chOne'", CheckBox.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_two, "field 'chTwo' and method 'onViewClicked'");
    target.chTwo = Utils.castView(view, R.id.ch_two, "field 'chTwo'", CheckBox.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_three, "field 'chThree' and method 'onViewClicked'");
    target.chThree = Utils.castView(view, R.id.ch_three, "field 'chThree'", CheckBox.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_four, "field 'chFour' and method 'onViewClicked'");
    target.chFour = Utils.castView(view, R.id.ch_four, "field 'chFour'", CheckBox.class);
    view7f090091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIdcardFace = Utils.findRequiredViewAsType(source, R.id.tv_idcard_face, "field 'tvIdcardFace'", TextView.class);
    target.ivIdcardFace = Utils.findRequiredViewAsType(source, R.id.iv_idcard_face, "field 'ivIdcardFace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_idcard_face, "field 'flIdcardFace' and method 'onViewClicked'");
    target.flIdcardFace = Utils.castView(view, R.id.fl_idcard_face, "field 'flIdcardFace'", FrameLayout.class);
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The seven EditText fields are bound without listeners; the activity reads and fills their
    // text itself.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserSex = Utils.findRequiredViewAsType(source, R.id.et_user_sex, "field 'etUserSex'", EditText.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", EditText.class);
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.tvIdcardBack = Utils.findRequiredViewAsType(source, R.id.tv_idcard_back, "field 'tvIdcardBack'", TextView.class);
    target.ivIdcardBack = Utils.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_idcard_back, "field 'flIdcardBack' and method 'onViewClicked'");
    target.flIdcardBack = Utils.castView(view, R.id.fl_idcard_back, "field 'flIdcardBack'", FrameLayout.class);
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_start, "field 'llStart' and method 'onViewClicked'");
    target.llStart = Utils.castView(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFace = Utils.findRequiredViewAsType(source, R.id.tv_face, "field 'tvFace'", TextView.class);
    target.rgNormal = Utils.findRequiredViewAsType(source, R.id.rg_normal, "field 'rgNormal'", RadioButton.class);
    target.rgLiving = Utils.findRequiredViewAsType(source, R.id.rg_living, "field 'rgLiving'", RadioButton.class);
    target.rgFaceType = Utils.findRequiredViewAsType(source, R.id.rg_face_type, "field 'rgFaceType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the activity's fields are released.
    WorkerBasicInfoActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // lives on.
    target.rlBack = null;
    target.tvTitle = null;
    target.chOne = null;
    target.chTwo = null;
    target.chThree = null;
    target.chFour = null;
    target.tvIdcardFace = null;
    target.ivIdcardFace = null;
    target.flIdcardFace = null;
    target.etUserName = null;
    target.etUserSex = null;
    target.etBirthday = null;
    target.etAddress = null;
    target.etNation = null;
    target.etType = null;
    target.etIdCard = null;
    target.tvIdcardBack = null;
    target.ivIdcardBack = null;
    target.flIdcardBack = null;
    target.tvWorkName = null;
    target.ivFace = null;
    target.llStart = null;
    target.btnConfirm = null;
    target.tvFace = null;
    target.rgNormal = null;
    target.rgLiving = null;
    target.rgFaceType = null;

    // Removing each listener breaks the link from the view back to the activity captured in the
    // listener; the stored view reference is then dropped as well.
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
