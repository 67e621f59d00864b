/*
 * Receives a TeamManageClockDetailsBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TeamManageClockDetailsBean;

public interface TeamManageClockDetailsListener {
    void GainTeamDetailsSuccess(TeamManageClockDetailsBean bean);

    void GainTeamDetailsError(int type, String msg);
}
