/*
 * Wires the five text views of a TeamPayrollAdapter row holder to views found by id in the row's
 * inflated layout, and later detaches them. The constructor fills the holder at once. unbind
 * clears the fields and may be called only once.
 */
package com.zenrelin.mwms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;

public class TeamPayrollAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private TeamPayrollAdapter.ViewHolder target;

    public TeamPayrollAdapter$ViewHolder_ViewBinding(TeamPayrollAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // source or the view is not a TextView, so a layout change surfaces as soon as a row is
        // bound.
        target.mTvPayrollItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_payroll_item_number, "field 'mTvPayrollItemNumber'", TextView.class);
        target.mTvPayrollItemTeamName = Utils.findRequiredViewAsType(source, R.id.tv_payroll_item_team_name, "field 'mTvPayrollItemTeamName'", TextView.class);
        target.mTvPayrollItemWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_payroll_item_worker_name, "field 'mTvPayrollItemWorkerName'", TextView.class);
        target.mTvPayrollItemType = Utils.findRequiredViewAsType(source, R.id.tv_payroll_item_type, "field 'mTvPayrollItemType'", TextView.class);
        target.mTvPayrollItemDate = Utils.findRequiredViewAsType(source, R.id.tv_payroll_item_date, "field 'mTvPayrollItemDate'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamPayrollAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPayrollItemNumber = null;
        target.mTvPayrollItemTeamName = null;
        target.mTvPayrollItemWorkerName = null;
        target.mTvPayrollItemType = null;
        target.mTvPayrollItemDate = null;
    }
}
