/*
 * Receives a TeamManageClockBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TeamManageClockBean;

public interface TeamManageClockListener {
    void LoadTeamDetailsSuccess(TeamManageClockBean bean);

    void LoadTeamDetailsError(int type, String msg);
}
