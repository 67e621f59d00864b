/*
 * Binds the pull-to-refresh list and the empty view of TrainRecordListFragment by looking up their
 * ids in the given view, and clears both fields on unbind.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.EmptyView;
import com.zenrelin.mwms.listview.PullToRefreshListView;

public class TrainRecordListFragment_ViewBinding implements Unbinder {
  private TrainRecordListFragment target;

  public TrainRecordListFragment_ViewBinding(TrainRecordListFragment target, View source) {
    this.target = target;

    // Both lookups are required, so binding fails if either id is missing from the layout.
    target.pullListView = Utils.findRequiredViewAsType(source, R.id.ll_fragment_train_record, "field 'pullListView'", PullToRefreshListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    TrainRecordListFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullListView = null;
    target.emptyView = null;
  }
}
