/*
 * Binds the back row, title and worker grid of SignUpInfoDetailsActivity to its fields and
 * forwards back-row clicks to onViewClicked. unbind clears the fields and the listener and can run
 * only once.
 */
package com.zenrelin.mwms.ui.train;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class SignUpInfoDetailsActivity_ViewBinding implements Unbinder {
  private SignUpInfoDetailsActivity target;

  private View rlBackView;

  public SignUpInfoDetailsActivity_ViewBinding(SignUpInfoDetailsActivity target) {
    // Looks up views from the window's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpInfoDetailsActivity_ViewBinding(final SignUpInfoDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Only the back row gets a click listener, so it is the only view also kept in a private
    // field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGvSignInfoDetails = Utils.findRequiredViewAsType(source, R.id.gv_sign_info_details, "field 'mGvSignInfoDetails'", GridView.class);
  }

  @Override
  public void unbind() {
    SignUpInfoDetailsActivity target = this.target;
    // A second unbind finds target null and throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mGvSignInfoDetails = null;

    // Detaching the listener drops the anonymous object that still refers to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
