/*
 * Binds the six views of a TrainRecordDetailTeamListAdapter row holder to views found by id in the
 * row, and releases them on unbind. For both the passing and the failing workers these are a count
 * label, a face grid and a tappable container. The grids are looked up as NoScrollNoEventGridView,
 * so the layout must use that widget there. unbind may run once: after target is nulled, another
 * call throws.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.widget.NoScrollNoEventGridView;

public class TrainRecordDetailTeamListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind. The check in unbind relies on this.
     */
    private TrainRecordDetailTeamListAdapter.ViewHolder target;

    public TrainRecordDetailTeamListAdapter$ViewHolder_ViewBinding(TrainRecordDetailTeamListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvPassWorkerCount = Utils.findRequiredViewAsType(source, R.id.tv_pass_worker_count, "field 'mTvPassWorkerCount'", TextView.class);
        target.mNsgvPassWorkerFace = Utils.findRequiredViewAsType(source, R.id.nsgv_pass_worker_face, "field 'mNsgvPassWorkerFace'", NoScrollNoEventGridView.class);
        target.mLlPassWorkerFace = Utils.findRequiredViewAsType(source, R.id.ll_pass_worker_face, "field 'mLlPassWorkerFace'", LinearLayout.class);
        target.mTvUnpassWorkerCount = Utils.findRequiredViewAsType(source, R.id.tv_unpass_worker_count, "field 'mTvUnpassWorkerCount'", TextView.class);
        target.mNsgvUnpassWorkerFace = Utils.findRequiredViewAsType(source, R.id.nsgv_unpass_worker_face, "field 'mNsgvUnpassWorkerFace'", NoScrollNoEventGridView.class);
        target.mLlUnpassWorkerFace = Utils.findRequiredViewAsType(source, R.id.ll_unpass_worker_face, "field 'mLlUnpassWorkerFace'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TrainRecordDetailTeamListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the holder with no references to the row's views.
        target.mTvPassWorkerCount = null;
        target.mNsgvPassWorkerFace = null;
        target.mLlPassWorkerFace = null;
        target.mTvUnpassWorkerCount = null;
        target.mNsgvUnpassWorkerFace = null;
        target.mLlUnpassWorkerFace = null;
    }
}
