/*
 * Connects a training video row holder to its single text view. unbind sets that view back to null
 * and throws if it is called a second time.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TrainDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TrainDetailAdapter.ViewHolder target;

    public TrainDetailAdapter$ViewHolder_ViewBinding(TrainDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing view or a non-TextView at that id makes the binding fail, and the quoted field
        // name appears in the message.
        target.mTvTrainMaterialVidoeText = Utils.findRequiredViewAsType(source, R.id.tv_train_material_vidoe_text, "field 'mTvTrainMaterialVidoeText'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTrainMaterialVidoeText = null;
    }
}
