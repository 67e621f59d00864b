/*
 * Binds TeamListActivity's views onto its fields and routes clicks on both the back button and the
 * team selector to the single onViewClicked handler, which tells them apart by view id. unbind
 * clears the fields and both click listeners, and may run only once per binding.
 */
package com.zenrelin.mwms.ui.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.PullToRefreshListView;

public class TeamListActivity_ViewBinding implements Unbinder {
    private TeamListActivity target;

    private View view7f090268;
    private View view7f0901da;

    public TeamListActivity_ViewBinding(TeamListActivity target) {
        // Views are looked up under the window's decor view when no root is given.
        this(target, target.getWindow().getDecorView());
    }

    public TeamListActivity_ViewBinding(final TeamListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view7f090268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.pullListView = Utils.findRequiredViewAsType(source, R.id.pull_list_view, "field 'pullListView'", PullToRefreshListView.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
        // The team selector is looked up as a plain view first so it can take a click listener,
        // then cast to LinearLayout; a wrong type or missing id fails at bind time.
        view = Utils.findRequiredView(source, R.id.ll_team, "field 'llTeam' and method 'onViewClicked'");
        target.llTeam = Utils.castView(view, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
        // Kept so unbind can remove this listener.
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamListActivity target = this.target;
        // target is nulled on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.pullListView = null;
        target.tvTeamName = null;
        target.llTeam = null;

        // Removing the listeners drops the views' references to the activity that each listener
        // captured.
        view7f090268.setOnClickListener(null);
        view7f090268 = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
    }
}
