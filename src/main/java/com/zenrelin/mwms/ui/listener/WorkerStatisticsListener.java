/*
 * Callbacks for loading worker statistics, reporting the bean or an int error code with a message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.WorkerStatisticsBean;

public interface WorkerStatisticsListener {
    void LoadWorkerStatisticsSuccess(WorkerStatisticsBean workerStatisticsBean);

    void LoadWorkerStatisticsError(int errorCode, String msg);
}
