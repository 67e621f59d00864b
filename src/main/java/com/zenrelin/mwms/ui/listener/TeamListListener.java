/*
 * Delivers a TeamManageListBean through loadWorkerListSuccess, or an int type and a message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TeamManageListBean;

public interface TeamListListener {
    void loadWorkerListSuccess(TeamManageListBean bean);

    void loadWorkerListError(int type, String msg);
}
