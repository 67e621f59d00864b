/*
 * Receives a PayrollWorkerManageBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.PayrollWorkerManageBean;

public interface PayrollWorkerManageListener {
    void loadWorkerPayRollSuccess(PayrollWorkerManageBean bean);

    void loadWorkerPayRollError(int type, String msg);
}
