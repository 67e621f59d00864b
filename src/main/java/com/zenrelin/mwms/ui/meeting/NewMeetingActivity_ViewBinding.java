/*
 * Binds the views of NewMeetingActivity's layout to its fields, and routes the clicks of each
 * clickable view to the activity's single onViewClicked(View) method. The constructor looks up
 * each view by id under a root view and casts it into the matching target field. For clickable
 * views it also keeps a private reference, so that unbind can detach the listener later. unbind
 * clears the target's fields and these references, and it may run only once per binding.
 */
package com.zenrelin.mwms.ui.meeting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.InnerScrollView;
import com.zenrelin.mwms.widget.My2ListView;
import com.zenrelin.mwms.widget.NoScrollNoEventGridView;

/**
 * Holds the activity until unbind runs; a null target marks the binding as already cleared.
 */
public class NewMeetingActivity_ViewBinding implements Unbinder {
  private NewMeetingActivity target;

  /**
   * Each of these View fields keeps a view that was given a click listener, so that unbind can
   * remove the listener. Views bound only as fields have no entry here.
   */
  private View rlBackView;
  private View llCollectionContentView;
  private View llAllContentView;
  private View llClearLastView;
  private View llClearAllView;
  private View ivPicView;
  private View llInstantRegView;
  private View btnSubmitView;
  private View mIsListView;
  private View ivScanView;
  private View ivOpenBigView;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's inflated content. Call this only after the content view is set.
   */
  public NewMeetingActivity_ViewBinding(NewMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewMeetingActivity_ViewBinding(final NewMeetingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method in that error. castView then throws if the view is not of the expected
    // class, so a layout change fails here rather than showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Every listener forwards to the same onViewClicked, which tells the views apart by the view
    // passed in. DebouncingOnClickListener drops clicks that arrive before the re-enable step
    // posted after the previous click has run, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound as fields only and get no listener, so unbind only has to null the
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpeechTime = Utils.findRequiredViewAsType(source, R.id.tv_speech_time, "field 'tvSpeechTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etPlanContent = Utils.findRequiredViewAsType(source, R.id.et_plan_content, "field 'etPlanContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_collection_content, "field 'llCollectionContent' and method 'onViewClicked'");
    target.llCollectionContent = Utils.castView(view, R.id.ll_collection_content, "field 'llCollectionContent'", LinearLayout.class);
    llCollectionContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_content, "field 'llAllContent' and method 'onViewClicked'");
    target.llAllContent = Utils.castView(view, R.id.ll_all_content, "field 'llAllContent'", LinearLayout.class);
    llAllContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", My2ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_last, "field 'llClearLast' and method 'onViewClicked'");
    target.llClearLast = Utils.castView(view, R.id.ll_clear_last, "field 'llClearLast'", LinearLayout.class);
    llClearLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_all, "field 'llClearAll' and method 'onViewClicked'");
    target.llClearAll = Utils.castView(view, R.id.ll_clear_all, "field 'llClearAll'", LinearLayout.class);
    llClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", NoScrollNoEventGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_instant_reg, "field 'llInstantReg' and method 'onViewClicked'");
    target.llInstantReg = Utils.castView(view, R.id.ll_instant_reg, "field 'llInstantReg'", LinearLayout.class);
    llInstantRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvFaceClockCount = Utils.findRequiredViewAsType(source, R.id.tv_face_clock_count, "field 'mTvFaceClockCount'", TextView.class);
    // mIsList is both a field and a click target, so it appears in both halves of unbind.
    view = Utils.findRequiredView(source, R.id.is_list, "field 'mIsList' and method 'onViewClicked'");
    target.mIsList = Utils.castView(view, R.id.is_list, "field 'mIsList'", InnerScrollView.class);
    mIsListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_scan and iv_open_big are not stored on the activity; only their views are kept here, for
    // the listener. Binding still requires these ids in the layout even though no field refers to
    // them.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_big, "method 'onViewClicked'");
    ivOpenBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fails with IllegalStateException on a second call. target is nulled before any other step, so
   * the cleared state is recorded even if a later step throws.
   */
  @Override
  public void unbind() {
    NewMeetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree; the activity must
    // not use these fields after unbind.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvSpeechTime = null;
    target.tvAddress = null;
    target.etPlanContent = null;
    target.llCollectionContent = null;
    target.llAllContent = null;
    target.contentList = null;
    target.llClearLast = null;
    target.llClearAll = null;
    target.ivPic = null;
    target.gridView = null;
    target.llInstantReg = null;
    target.btnSubmit = null;
    target.mTvFaceClockCount = null;
    target.mIsList = null;

    // Removing each listener drops the anonymous listener's hold on the activity through its
    // captured target; then the view reference itself is released.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llCollectionContentView.setOnClickListener(null);
    llCollectionContentView = null;
    llAllContentView.setOnClickListener(null);
    llAllContentView = null;
    llClearLastView.setOnClickListener(null);
    llClearLastView = null;
    llClearAllView.setOnClickListener(null);
    llClearAllView = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    llInstantRegView.setOnClickListener(null);
    llInstantRegView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    mIsListView.setOnClickListener(null);
    mIsListView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivOpenBigView.setOnClickListener(null);
    ivOpenBigView = null;
  }
}
