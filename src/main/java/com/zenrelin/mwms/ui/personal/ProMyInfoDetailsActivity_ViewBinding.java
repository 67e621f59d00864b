/*
 * Binds ProMyInfoDetailsActivity's TextViews and its back layout to views in the activity's
 * window, then undoes that binding later. The constructor checks that each id exists with the
 * declared type. It also gives the back layout a debounced listener that forwards to
 * onViewClicked. unbind nulls every field, detaches that listener, and may run only once.
 */
package com.zenrelin.mwms.ui.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class ProMyInfoDetailsActivity_ViewBinding implements Unbinder {
  private ProMyInfoDetailsActivity target;

  /**
   * Keeps the back layout view so that unbind can detach its listener.
   */
  private View view2131296872;

  public ProMyInfoDetailsActivity_ViewBinding(ProMyInfoDetailsActivity target) {
    // Searches from the window's decor view, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ProMyInfoDetailsActivity_ViewBinding(final ProMyInfoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped first because the same reference is needed both for the cast field and for
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    view2131296872 = view;
    // The debounced listener suppresses rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvProMyInfoId = Utils.findRequiredViewAsType(source, R.id.tv_pro_my_info_id, "field 'mTvProMyInfoId'", TextView.class);
    target.mTvProMyInfoName = Utils.findRequiredViewAsType(source, R.id.tv_pro_my_info_name, "field 'mTvProMyInfoName'", TextView.class);
    target.mTvProMyInfoOrganization = Utils.findRequiredViewAsType(source, R.id.tv_pro_my_info_organization, "field 'mTvProMyInfoOrganization'", TextView.class);
    target.mTvProMyInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_pro_my_info_phone, "field 'mTvProMyInfoPhone'", TextView.class);
    target.mTvProMyInfoEmail = Utils.findRequiredViewAsType(source, R.id.tv_pro_my_info_email, "field 'mTvProMyInfoEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    ProMyInfoDetailsActivity target = this.target;
    // Throws on a second unbind instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvProMyInfoId = null;
    target.mTvProMyInfoName = null;
    target.mTvProMyInfoOrganization = null;
    target.mTvProMyInfoPhone = null;
    target.mTvProMyInfoEmail = null;

    // Detaching the listener releases its captured reference to the activity.
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
