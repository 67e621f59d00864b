/*
 * Entry confirmation result: a SimpleBean, or a String type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.SimpleBean;

public interface WorkerInfoBiosignatureListener {
    void confirmEntrySuccess(SimpleBean bean);

    void confirmEntryError(String type, String msg);
}
