/*
 * Wires the four row views of a training-record item into the fields of
 * TrainRecordListAdapter.ViewHolder when that holder binds itself, and clears those same fields on
 * unbind. The constructor must run first. Unbind then drops both the holder reference and its view
 * fields, and any later unbind call throws.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TrainRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TrainRecordListAdapter.ViewHolder target;

    public TrainRecordListAdapter$ViewHolder_ViewBinding(TrainRecordListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or its view is not the requested
        // type, and the quoted field name goes into that error message.
        target.mIvTrainRecordType = Utils.findRequiredViewAsType(source, R.id.iv_train_record_type, "field 'mIvTrainRecordType'", ImageView.class);
        target.mTvTrainRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_train_record_title, "field 'mTvTrainRecordTitle'", TextView.class);
        target.mTvTrainRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_train_record_time, "field 'mTvTrainRecordTime'", TextView.class);
        target.mTvTrainRecordAddress = Utils.findRequiredViewAsType(source, R.id.tv_train_record_address, "field 'mTvTrainRecordAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        TrainRecordListAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvTrainRecordType = null;
        target.mTvTrainRecordTitle = null;
        target.mTvTrainRecordTime = null;
        target.mTvTrainRecordAddress = null;
    }
}
