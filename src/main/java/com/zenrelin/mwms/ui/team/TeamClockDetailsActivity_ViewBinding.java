/*
 * Binds the views of TeamClockDetailsActivity's layout onto its fields and routes clicks on the
 * back button to onViewClicked, while unbind clears those fields and that click listener again.
 * Binding has to happen before the activity reads any of these fields, and unbind may run only
 * once per binding.
 */
package com.zenrelin.mwms.ui.team;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TeamClockDetailsActivity_ViewBinding implements Unbinder {
    private TeamClockDetailsActivity target;

    private View view7f090268;

    public TeamClockDetailsActivity_ViewBinding(TeamClockDetailsActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TeamClockDetailsActivity_ViewBinding(final TeamClockDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field when the id is absent from the
        // layout, so a missing view surfaces at bind time rather than as a null field later.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        // The clicked view is kept so unbind can remove its listener.
        view7f090268 = view;
        // The debouncing listener drops repeated clicks that arrive before the main thread has
        // moved on, so a quick double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mGvWorkerClockDetails = Utils.findRequiredViewAsType(source, R.id.gv_worker_clock_details, "field 'mGvWorkerClockDetails'", GridView.class);
        target.mTvTeamClockDetailsClock = Utils.findRequiredViewAsType(source, R.id.tv_team_clock_details_clock, "field 'mTvTeamClockDetailsClock'", TextView.class);
        target.mTvTeamClockDetailsUnclock = Utils.findRequiredViewAsType(source, R.id.tv_team_clock_details_unclock, "field 'mTvTeamClockDetailsUnclock'", TextView.class);
        target.mTvTeamClockDetailsDate = Utils.findRequiredViewAsType(source, R.id.tv_team_clock_details_date, "field 'mTvTeamClockDetailsDate'", TextView.class);
        target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_worker_name, "field 'tvWorkerName'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamClockDetailsActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mGvWorkerClockDetails = null;
        target.mTvTeamClockDetailsClock = null;
        target.mTvTeamClockDetailsUnclock = null;
        target.mTvTeamClockDetailsDate = null;
        target.tvWorkerName = null;

        view7f090268.setOnClickListener(null);
        view7f090268 = null;
    }
}
