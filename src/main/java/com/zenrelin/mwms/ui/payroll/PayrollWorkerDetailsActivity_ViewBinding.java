/*
 * Looks up each view the payroll worker details screen needs in a given root view, stores it in
 * the matching field of the activity, and routes clicks on the back and wage-time views to the
 * activity's onViewClicked. The one-argument constructor uses the activity's window decor view as
 * the root, so it must run after the content view is set, or the required lookups fail. unbind
 * reverses the work: it clears the activity's fields and detaches both click listeners, and it may
 * be called only once.
 */
package com.zenrelin.mwms.ui.payroll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrelin.mwms.R;
import com.zenrelin.mwms.listview.EmptyView;

public class PayrollWorkerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private PayrollWorkerDetailsActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners even after the
     * activity's own fields have been nulled.
     */
    private View rlBackView;
    private View wageTimeView;

    public PayrollWorkerDetailsActivity_ViewBinding(PayrollWorkerDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayrollWorkerDetailsActivity_ViewBinding(final PayrollWorkerDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // Clicks reach onViewClicked through a debouncing listener, so a burst of rapid taps is
        // not delivered as several separate clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightBtn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.wageTimeOl = Utils.findRequiredViewAsType(source, R.id.wage_time_ol, "field 'wageTimeOl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wage_time, "field 'wageTime' and method 'onViewClicked'");
        target.wageTime = Utils.castView(view, R.id.wage_time, "field 'wageTime'", LinearLayout.class);
        wageTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLvPayrollWorkerManageList = Utils.findRequiredViewAsType(source, R.id.lv_payroll_worker_manage_list, "field 'mLvPayrollWorkerManageList'", ListView.class);
        target.mPayrollWorkerDetailsEmptyView = Utils.findRequiredViewAsType(source, R.id.payroll_team_details_empty_view, "field 'mPayrollWorkerDetailsEmptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        PayrollWorkerDetailsActivity target = this.target;
        // Clearing this.target before the fields means a second unbind throws instead of touching
        // the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvRightBtn = null;
        target.wageTimeOl = null;
        target.wageTime = null;
        target.mLvPayrollWorkerManageList = null;
        target.mPayrollWorkerDetailsEmptyView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
        wageTimeView.setOnClickListener(null);
        wageTimeView = null;
    }
}
