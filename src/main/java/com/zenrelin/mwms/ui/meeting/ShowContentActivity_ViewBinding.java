/*
 * Binds the back row, title and list of the full-screen content activity, and sends back-row
 * clicks through a debouncing listener to onViewClicked. unbind clears the fields and that
 * listener once and throws if called again.
 */
package com.zenrelin.mwms.ui.meeting;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class ShowContentActivity_ViewBinding implements Unbinder {
  private ShowContentActivity target;

  /**
   * Only the back row has a listener, so it is the one view kept for unbind.
   */
  private View rlBackView;

  public ShowContentActivity_ViewBinding(ShowContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowContentActivity_ViewBinding(final ShowContentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and list take no clicks, so they are only found and cast to their types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    ShowContentActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.listView = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
