/*
 * Binds the views declared with @BindView in WorkerOtherMsgActivity and connects its @OnClick
 * handler, using ButterKnife helpers. The constructor looks up each view by ID under a source view
 * and assigns it to the activity's field. For the ten clickable IDs it also attaches a
 * DebouncingOnClickListener that forwards to onViewClicked, and keeps each of those views in a
 * field. unbind undoes this: it clears the activity's fields, removes the listeners and drops its
 * own references, and it may be called only once.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class WorkerOtherMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private WorkerOtherMsgActivity target;

  /**
   * Kept only so that unbind can remove each view's click listener after the activity's fields are
   * cleared.
   */
  private View rlBackClickView;
  private View chOneClickView;
  private View chTwoClickView;
  private View chThreeClickView;
  private View chFourClickView;
  private View llPoliticalClickView;
  private View llEducationClickView;
  private View llDiseaseClickView;
  private View llSkipClickView;
  private View btnConfirmClickView;

  public WorkerOtherMsgActivity_ViewBinding(WorkerOtherMsgActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerOtherMsgActivity_ViewBinding(final WorkerOtherMsgActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; it holds the found view long enough to store it and attach
    // the listener.
    View view;
    // findRequiredView throws when the ID is missing, and its message includes the description
    // naming the field and method; castView then checks the view's type.
    target.rlBack = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'"), R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap on confirm yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.chOne = Utils.castView(view = Utils.findRequiredView(source, R.id.ch_one, "field 'chOne' and method 'onViewClicked'"), R.id.ch_one, "field 'chOne'", CheckBox.class);
    chOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The current step's box still gets a listener, even though onViewClicked does nothing for it.
    target.chTwo = Utils.castView(view = Utils.findRequiredView(source, R.id.ch_two, "field 'chTwo' and method 'onViewClicked'"), R.id.ch_two, "field 'chTwo'", CheckBox.class);
    chTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chThree = Utils.castView(view = Utils.findRequiredView(source, R.id.ch_three, "field 'chThree' and method 'onViewClicked'"), R.id.ch_three, "field 'chThree'", CheckBox.class);
    chThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chFour = Utils.castView(view = Utils.findRequiredView(source, R.id.ch_four, "field 'chFour' and method 'onViewClicked'"), R.id.ch_four, "field 'chFour'", CheckBox.class);
    chFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity reads and fills these fields when loading and submitting the form.
    target.tvOtherUserName = Utils.findRequiredViewAsType(source, R.id.tv_other_user_name, "field 'tvOtherUserName'", TextView.class);
    target.etUserContacts = Utils.findRequiredViewAsType(source, R.id.et_user_contacts, "field 'etUserContacts'", EditText.class);
    target.etContractsPhone = Utils.findRequiredViewAsType(source, R.id.et_contracts_phone, "field 'etContractsPhone'", EditText.class);
    target.tvUserPolitical = Utils.findRequiredViewAsType(source, R.id.tv_user_political, "field 'tvUserPolitical'", TextView.class);
    target.llPolitical = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_political, "field 'llPolitical' and method 'onViewClicked'"), R.id.ll_political, "field 'llPolitical'", LinearLayout.class);
    llPoliticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserEducation = Utils.findRequiredViewAsType(source, R.id.tv_user_education, "field 'tvUserEducation'", TextView.class);
    target.llEducation = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'"), R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    llEducationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsDisease = Utils.findRequiredViewAsType(source, R.id.tv_is_disease, "field 'tvIsDisease'", TextView.class);
    target.llDisease = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_disease, "field 'llDisease' and method 'onViewClicked'"), R.id.ll_disease, "field 'llDisease'", LinearLayout.class);
    llDiseaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSkip = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_skip, "field 'llSkip' and method 'onViewClicked'"), R.id.ll_skip, "field 'llSkip'", LinearLayout.class);
    llSkipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button's forwarded click starts the submit in the activity.
    target.btnConfirm = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'"), R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerOtherMsgActivity target = this.target;
    // A second call fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling the activity's fields drops its view references, so the activity must not use them
    // afterwards.
    target.rlBack = null;
    target.tvTitle = null;
    target.chOne = null;
    target.chTwo = null;
    target.chThree = null;
    target.chFour = null;
    target.tvOtherUserName = null;
    target.etUserContacts = null;
    target.etContractsPhone = null;
    target.tvUserPolitical = null;
    target.llPolitical = null;
    target.tvUserEducation = null;
    target.llEducation = null;
    target.tvIsDisease = null;
    target.llDisease = null;
    target.llSkip = null;
    target.btnConfirm = null;

    // Listeners are removed through the kept references because the activity's fields are already
    // null at this point.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    chOneClickView.setOnClickListener(null);
    chOneClickView = null;
    chTwoClickView.setOnClickListener(null);
    chTwoClickView = null;
    chThreeClickView.setOnClickListener(null);
    chThreeClickView = null;
    chFourClickView.setOnClickListener(null);
    chFourClickView = null;
    llPoliticalClickView.setOnClickListener(null);
    llPoliticalClickView = null;
    llEducationClickView.setOnClickListener(null);
    llEducationClickView = null;
    llDiseaseClickView.setOnClickListener(null);
    llDiseaseClickView = null;
    llSkipClickView.setOnClickListener(null);
    llSkipClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
  }
}
