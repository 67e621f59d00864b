/*
 * Two pairs with String-typed errors: entry confirmation returning a NewContractBean, and a teams
 * load returning a TeamsBean.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.NewContractBean;
import com.zenrelin.mwms.beans.TeamsBean;

public interface WorkerInfoEntryListener {
    void confirmEntrySuccess(NewContractBean bean);

    void confirmEntryError(String type, String msg);

    void loadTeamsSuccess(TeamsBean bean);

    void loadTeamsError(String type, String msg);
}
