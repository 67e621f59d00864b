/*
 * Connects ChangePasswordActivity's fields and its click handler to views found in the activity's
 * window, and later removes those connections. The constructor looks up each view by id; Butter
 * Knife's Utils throws if a view is missing or has the wrong type. It then puts debounced click
 * listeners on the button and the back layout, and both listeners forward to onViewClicked. unbind
 * nulls the fields, detaches the two listeners, and can succeed only once.
 */
package com.zenrelin.mwms.ui.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Holds the button view so that unbind can remove the listener from that exact view.
   */
  private View view2131296360;

  /**
   * Holds the back layout view for the same reason as the button field.
   */
  private View view2131296872;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mOldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'mOldPwd'", EditText.class);
    target.mPwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'mPwd1'", EditText.class);
    target.mPwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'mPwd2'", EditText.class);
    // Uses findRequiredView and then castView, not a single typed lookup, because the untyped view
    // reference is also kept and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'mBtnChangePassword' and method 'onViewClicked'");
    target.mBtnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'mBtnChangePassword'", Button.class);
    view2131296360 = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a double tap on the
    // button does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second call fails here instead of nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPwd = null;
    target.mPwd1 = null;
    target.mPwd2 = null;
    target.mBtnChangePassword = null;
    target.rlBack = null;
    target.tvTitle = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
  }
}
