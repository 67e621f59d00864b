/*
 * Receives a PayrollBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.PayrollBean;

public interface PayrollListener {
    void loadPayrollDataSuccess(PayrollBean bean);

    void loadPayrollDataError(int type, String msg);
}
