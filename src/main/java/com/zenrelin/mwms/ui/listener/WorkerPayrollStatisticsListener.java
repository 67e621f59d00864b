/*
 * Callbacks for loading payroll statistics, reporting the bean or an int state with a message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.WorkerPayrollStatisticsBean;

public interface WorkerPayrollStatisticsListener {
    void loadStatisticsPayrollSuccess(WorkerPayrollStatisticsBean bean);

    void loadStatisticsPayrollError(int state, String msg);
}
