/*
 * Receives a PayrollWorkerDetailsBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.PayrollWorkerDetailsBean;

public interface PayrollWorkerDetailsListener {
    void loadPayRollWorkerDetailsSuccess(PayrollWorkerDetailsBean bean);

    void loadPayRollWorkerDetailsError(int type, String msg);
}
