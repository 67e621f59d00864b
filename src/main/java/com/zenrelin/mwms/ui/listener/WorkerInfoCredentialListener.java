/*
 * Entry confirmation result: a WorkerInfoBean, or a String type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.WorkerInfoBean;

public interface WorkerInfoCredentialListener {
    void confirmEntrySuccess(WorkerInfoBean bean);

    void confirmEntryError(String type, String msg);
}
