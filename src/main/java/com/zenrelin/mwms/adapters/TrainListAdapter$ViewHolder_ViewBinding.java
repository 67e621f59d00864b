/*
 * Assigns the type, name and minute labels and the preview and begin buttons of a TrainListAdapter
 * row holder from the row layout by id, and nulls them on unbind. unbind works only once: clearing
 * target makes a repeat call throw IllegalStateException.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TrainListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TrainListAdapter.ViewHolder target;

    public TrainListAdapter$ViewHolder_ViewBinding(TrainListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvTrainItemType = Utils.findRequiredViewAsType(source, R.id.tv_train_item_type, "field 'mTvTrainItemType'", TextView.class);
        target.mTvTrainItemName = Utils.findRequiredViewAsType(source, R.id.tv_train_item_name, "field 'mTvTrainItemName'", TextView.class);
        target.mTvTrainItemMinute = Utils.findRequiredViewAsType(source, R.id.tv_train_item_minute, "field 'mTvTrainItemMinute'", TextView.class);
        // The two buttons are looked up as Button, so these ids must refer to a Button or a
        // subclass of it, or binding throws.
        target.mBtnItemTrainPreview = Utils.findRequiredViewAsType(source, R.id.btn_item_train_preview, "field 'mBtnItemTrainPreview'", Button.class);
        target.mBtnItemTrainBeigen = Utils.findRequiredViewAsType(source, R.id.btn_item_train_beigen, "field 'mBtnItemTrainBeigen'", Button.class);
    }

    @Override
    public void unbind() {
        TrainListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTrainItemType = null;
        target.mTvTrainItemName = null;
        target.mTvTrainItemMinute = null;
        target.mBtnItemTrainPreview = null;
        target.mBtnItemTrainBeigen = null;
    }
}
