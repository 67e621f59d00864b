/*
 * Callbacks for confirming a worker's entry, reporting a SimpleBean or an error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.SimpleBean;

public interface WorkerInfoReplenishListener {
    void confirmEntrySuccess(SimpleBean simpleBean);

    void confirmEntryError(String errorCode, String msg);
}
