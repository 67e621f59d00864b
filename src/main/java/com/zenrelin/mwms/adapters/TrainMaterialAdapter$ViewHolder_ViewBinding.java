package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TrainMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TrainMaterialAdapter.ViewHolder target;

    public TrainMaterialAdapter$ViewHolder_ViewBinding(TrainMaterialAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvTrainMaterialVidoeText = Utils.findRequiredViewAsType(source, R.id.tv_train_material_vidoe_text, "field 'mTvTrainMaterialVidoeText'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainMaterialAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTrainMaterialVidoeText = null;
    }
}
