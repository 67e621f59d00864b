/*
 * Receives a WorkerAttendanceStatisticsBean on success, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.WorkerAttendanceStatisticsBean;

public interface WorkerAttendanceStatisticsListener {
    void loadStatisticsAttendanceSuccess(WorkerAttendanceStatisticsBean bean);

    void loadStatisticsAttendanceError(int type, String msg);
}
