/*
 * Connects the six views of a worker-list row to the fields of WorkerListAdapter.ViewHolder when
 * that holder binds itself, and releases them again on unbind. Each binding object serves one
 * holder. Unbind nulls the holder reference first, so only the first unbind succeeds and any later
 * one throws.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class WorkerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WorkerListAdapter.ViewHolder target;

    public WorkerListAdapter$ViewHolder_ViewBinding(WorkerListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Lookups fail with an error naming the field if the id is absent from the row or the view
        // has another type, so the row layout must contain all six ids.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
        target.tvWorkerRole = Utils.findRequiredViewAsType(source, R.id.tv_worker_role, "field 'tvWorkerRole'", TextView.class);
        target.tvWorkerPhone = Utils.findRequiredViewAsType(source, R.id.tv_worker_phone, "field 'tvWorkerPhone'", TextView.class);
        target.tvWorkerIdcard = Utils.findRequiredViewAsType(source, R.id.tv_worker_idcard, "field 'tvWorkerIdcard'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WorkerListAdapter.ViewHolder target = this.target;
        // A second call throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvWorkerName = null;
        target.tvWorkerRole = null;
        target.tvWorkerPhone = null;
        target.tvWorkerIdcard = null;
        target.llRoot = null;
    }
}
