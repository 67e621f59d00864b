/*
 * Binds the list view field of TrainListFragment by looking up lv_train_list in the given view,
 * and clears that field again on unbind.
 */
package com.zenrelin.mwms.ui.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TrainListFragment_ViewBinding implements Unbinder {
  private TrainListFragment target;

  public TrainListFragment_ViewBinding(TrainListFragment target, View source) {
    this.target = target;

    target.mLvTrainList = Utils.findRequiredViewAsType(source, R.id.lv_train_list, "field 'mLvTrainList'", ListView.class);
  }

  @Override
  public void unbind() {
    TrainListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvTrainList = null;
  }
}
