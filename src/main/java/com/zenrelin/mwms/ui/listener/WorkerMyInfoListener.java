/*
 * Callbacks for loading worker details, reporting a WorkerDetailBean or a string-coded error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.WorkerDetailBean;

public interface WorkerMyInfoListener {
    void loadWorkerDetailSuccess(WorkerDetailBean workerDetailBean);

    void loadWorkerDetailError(String errorCode, String msg);
}
