/*
 * Receives a TeamManageBaseInfoBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TeamManageBaseInfoBean;

public interface TeamManageBaseInfoListener {
    void LoadTeamDetailsSuccess(TeamManageBaseInfoBean bean);

    void LoadTeamDetailsError(int type, String msg);
}
