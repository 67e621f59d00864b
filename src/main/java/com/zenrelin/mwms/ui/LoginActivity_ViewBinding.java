/*
 * Binds LoginActivity's five view fields from a root view. The forget, confirm and version views
 * also get debouncing click listeners, and all three call the activity's single onViewClicked,
 * which tells them apart by id. unbind clears the fields, detaches the three listeners, and throws
 * on a second call.
 */
package com.zenrelin.mwms.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131297048;

  private View view2131296361;

  private View view2131297243;

  /**
   * Binds against the decor view, so the activity's content must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The two text fields are looked up and cast in one step, because they have no click handler.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUser'", EditText.class);
    target.etUserPass = Utils.findRequiredViewAsType(source, R.id.et_user_pass, "field 'etUserPass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    // Each clickable view is kept in its own field so unbind can later remove its listener.
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.etUserPass = null;
    target.tvForget = null;
    target.btnConfirm = null;
    target.tvVersion = null;

    // Removing the listeners means the views no longer hold anonymous listeners that reference the
    // activity.
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
  }
}
