/*
 * Connects a MeetingFragment to its layout. The constructor finds each required view in the given
 * root, stores eight of them in the fragment's fields, and gives four clickable views a debouncing
 * listener that forwards to onViewClicked. Those four views are also kept in this object's own
 * fields so unbind can remove their listeners. unbind clears the fragment fields and the
 * listeners, and it may run only once.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class MeetingFragment_ViewBinding implements Unbinder {
  private MeetingFragment target;

  /**
   * Held here so unbind can detach the listener even though the matching fragment field is cleared
   * first.
   */
  private View rlBackView;

  private View btnConfirmView;

  private View llMeetingRecordView;

  private View llTodayPlanView;

  public MeetingFragment_ViewBinding(final MeetingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the same view is then cast to
    // RelativeLayout for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.todayNum = Utils.findRequiredViewAsType(source, R.id.today_num, "field 'todayNum'", TextView.class);
    target.averageNum = Utils.findRequiredViewAsType(source, R.id.average_num, "field 'averageNum'", TextView.class);
    target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
    target.tvRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_record_num, "field 'tvRecordNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two list rows have no field in the fragment, only a click listener.
    view = Utils.findRequiredView(source, R.id.ll_meeting_record, "method 'onViewClicked'");
    llMeetingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today_plan, "method 'onViewClicked'");
    llTodayPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingFragment target = this.target;
    // Because target is nulled just below, a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.totalNum = null;
    target.todayNum = null;
    target.averageNum = null;
    target.tvPlanNum = null;
    target.tvRecordNum = null;
    target.btnConfirm = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes that capture target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llMeetingRecordView.setOnClickListener(null);
    llMeetingRecordView = null;
    llTodayPlanView.setOnClickListener(null);
    llTodayPlanView = null;
  }
}
