/*
 * Receives a NewContractBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.NewContractBean;

public interface NewContractListener {
    void newContractSuccess(NewContractBean bean);

    void newContractError(int type, String msg);
}
