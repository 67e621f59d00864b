/*
 * Binds the payroll worker manage screen: each required view is looked up in a root view and
 * assigned to the activity's field, and the back, team-select and time-select views get click
 * listeners that call the activity's onViewClicked, whose switch handles exactly these three ids.
 * The one-argument constructor uses the window decor view, so the activity's layout must already
 * be set. unbind, allowed once, nulls every bound field and removes the three listeners.
 */
package com.zenrelin.mwms.ui.payroll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.EmptyView;

public class PayrollWorkerManageActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    private PayrollWorkerManageActivity target;

    /**
     * The three clickable views are kept separately so their listeners can still be removed in
     * unbind after the activity's fields are cleared.
     */
    private View rlBackView;
    private View teamSelectView;
    private View timeSelectView;

    public PayrollWorkerManageActivity_ViewBinding(PayrollWorkerManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayrollWorkerManageActivity_ViewBinding(final PayrollWorkerManageActivity target, View source) {
        this.target = target;

        View view;
        // A missing view fails here at bind time, with the field and method named in the message,
        // rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        rlBackView = view;
        // Debounced, so several fast taps on the back view do not each reach onViewClicked and
        // call finish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'mTvRightBtn'", TextView.class);
        target.mSpnPayrollWorkerManageTeam = Utils.findRequiredViewAsType(source, R.id.spn_payroll_worker_manage_team, "field 'mSpnPayrollWorkerManageTeam'", Spinner.class);
        // This row has no behavior of its own; onViewClicked answers its taps by opening the
        // spinner's dropdown.
        view = Utils.findRequiredView(source, R.id.ll_payroll_worker_manage_team_select, "field 'mLlPayrollWorkerManageTeamSelect' and method 'onViewClicked'");
        target.mLlPayrollWorkerManageTeamSelect = Utils.castView(view, R.id.ll_payroll_worker_manage_team_select, "field 'mLlPayrollWorkerManageTeamSelect'", LinearLayout.class);
        teamSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlPayrollWorkerManageTime = Utils.findRequiredViewAsType(source, R.id.ll_payroll_worker_manage_time, "field 'mLlPayrollWorkerManageTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_payroll_worker_manage_time_select, "field 'mLlPayrollWorkerManageTimeSelect' and method 'onViewClicked'");
        target.mLlPayrollWorkerManageTimeSelect = Utils.castView(view, R.id.ll_payroll_worker_manage_time_select, "field 'mLlPayrollWorkerManageTimeSelect'", LinearLayout.class);
        timeSelectView = view;
        // Taps on the time row reach onViewClicked, which opens the month picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlPayrollWorkerManageList = Utils.findRequiredViewAsType(source, R.id.ll_payroll_worker_manage_list, "field 'mLlPayrollWorkerManageList'", ListView.class);
        target.mPayrollWorkerManageEmptyView = Utils.findRequiredViewAsType(source, R.id.payroll_worker_manage_empty_view, "field 'mPayrollWorkerManageEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        PayrollWorkerManageActivity target = this.target;
        // Checked before anything is cleared, so a repeated call fails without doing part of the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTvTitle = null;
        target.mTvRightBtn = null;
        target.mSpnPayrollWorkerManageTeam = null;
        target.mLlPayrollWorkerManageTeamSelect = null;
        target.mLlPayrollWorkerManageTime = null;
        target.mLlPayrollWorkerManageTimeSelect = null;
        target.mLlPayrollWorkerManageList = null;
        target.mPayrollWorkerManageEmptyView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
        teamSelectView.setOnClickListener(null);
        teamSelectView = null;
        timeSelectView.setOnClickListener(null);
        timeSelectView = null;
    }
}
