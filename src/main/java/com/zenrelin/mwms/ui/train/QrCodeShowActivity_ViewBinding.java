/*
 * Binds QrCodeShowActivity's back area, title, QR image and finish button to its fields and sends
 * clicks on the back area and the finish button to onViewClicked. The one-argument constructor
 * searches from the window's decor view; the other takes any root view. unbind clears the fields
 * and listeners and throws if called a second time.
 */
package com.zenrelin.mwms.ui.train;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class QrCodeShowActivity_ViewBinding implements Unbinder {
  private QrCodeShowActivity target;

  /**
   * Only the two clickable views are kept, because unbind must remove their listeners.
   */
  private View rlBackView;
  private View btnQrCodeShowFinishView;

  public QrCodeShowActivity_ViewBinding(QrCodeShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QrCodeShowActivity_ViewBinding(final QrCodeShowActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the description in its message if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    rlBackView = view;
    // Debounced, so a rapid double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title and image take no clicks, so they are found and cast in one step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvQrCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_img, "field 'mIvQrCodeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_qr_code_show_finish, "field 'mBtnQrCodeShowFinish' and method 'onViewClicked'");
    target.mBtnQrCodeShowFinish = Utils.castView(view, R.id.btn_qr_code_show_finish, "field 'mBtnQrCodeShowFinish'", Button.class);
    btnQrCodeShowFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeShowActivity target = this.target;
    // A second unbind throws here instead of failing on the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views it held.
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mIvQrCodeImg = null;
    target.mBtnQrCodeShowFinish = null;

    // Removing the listeners drops their reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnQrCodeShowFinishView.setOnClickListener(null);
    btnQrCodeShowFinishView = null;
  }
}
