/*
 * Binds ImageActivity's three view fields from a root view and routes back-button clicks to
 * onViewClicked. unbind reverses this once, clearing the fields and the listener, and throws if it
 * is called again.
 */
package com.zenrelin.mwms.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.zenrelin.mwms.R;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  private View view2131296358;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ImageActivity_ViewBinding(ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    // The view is also kept in view2131296358 so unbind can remove the click listener later.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    view2131296358 = view;
    // The debouncing listener forwards each accepted click to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.mImageShowTitle = Utils.findRequiredViewAsType(source, R.id.image_show_title, "field 'mImageShowTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.photoView = null;
    target.mImageShowTitle = null;

    view2131296358.setOnClickListener(null);
    view2131296358 = null;
  }
}
