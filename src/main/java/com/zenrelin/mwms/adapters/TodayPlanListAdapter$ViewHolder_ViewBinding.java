/*
 * Connects a TodayPlanListAdapter row holder's team, content and time labels, edit icon and start
 * label to views in the row layout by id, and clears them again on unbind. unbind works once: a
 * second call throws because target is already null.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TodayPlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TodayPlanListAdapter.ViewHolder target;

    public TodayPlanListAdapter$ViewHolder_ViewBinding(TodayPlanListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type.
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
        target.tvPlanContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_content, "field 'tvPlanContent'", TextView.class);
        target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    }

    @Override
    public void unbind() {
        TodayPlanListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTeamName = null;
        target.tvPlanContent = null;
        target.tvPlanTime = null;
        target.ivEdit = null;
        target.tvStart = null;
    }
}
