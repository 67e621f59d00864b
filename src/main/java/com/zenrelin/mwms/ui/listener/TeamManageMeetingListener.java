/*
 * Receives a TeamManageMeetingBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TeamManageMeetingBean;

public interface TeamManageMeetingListener {
    void LoadTeamManageMeetingSuccess(TeamManageMeetingBean bean);

    void LoadTeamManageMeetingError(int type, String msg);
}
