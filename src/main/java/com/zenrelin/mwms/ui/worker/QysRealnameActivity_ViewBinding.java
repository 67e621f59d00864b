/*
 * Binds the QysRealnameActivity layout into its fields and its click handling, in the shape
 * ButterKnife's binder uses. The constructor looks up each view by id, stores it in the target's
 * field, and sends clicks on the back row and the confirm button through a
 * DebouncingOnClickListener to target.onViewClicked. unbind() undoes all of this and can run only
 * once.
 */
package com.zenrelin.mwms.ui.worker;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class QysRealnameActivity_ViewBinding implements Unbinder {
  private QysRealnameActivity target;

  private View rlBackView;
  private View btnConfirmView;

  public QysRealnameActivity_ViewBinding(QysRealnameActivity target) {
    // With no source view given, views are looked up under the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QysRealnameActivity_ViewBinding(final QysRealnameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvQysRealnameName = Utils.findRequiredViewAsType(source, R.id.tv_qys_realname_name, "field 'tvQysRealnameName'", TextView.class);
    target.wvQysRealname = Utils.findRequiredViewAsType(source, R.id.wv_qys_realname, "field 'wvQysRealname'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QysRealnameActivity target = this.target;
    // A second unbind() fails here instead of touching fields that are already null, because
    // target is cleared straight after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvQysRealnameName = null;
    target.wvQysRealname = null;
    target.btnConfirm = null;

    // The two clicked views keep their own references so their listeners can still be detached
    // after the activity's fields are nulled.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
