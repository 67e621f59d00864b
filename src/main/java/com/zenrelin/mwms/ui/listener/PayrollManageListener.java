/*
 * Receives a PayrollManageBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.PayrollManageBean;

public interface PayrollManageListener {
    void loadProMPayRollSuccess(PayrollManageBean bean);

    void loadProMPayRollError(int type, String msg);
}
