/*
 * Receives a PayrollTeamManageBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.PayrollTeamManageBean;

public interface PayrollTeamManageListener {
    void loadTeamPayRollSuccess(PayrollTeamManageBean bean);

    void loadTeamPayRollError(int type, String msg);
}
