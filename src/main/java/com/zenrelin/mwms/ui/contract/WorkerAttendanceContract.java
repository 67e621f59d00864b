/*
 * Declares the roles for loading attendance statistics of one worker within one team, using the
 * token, team id and worker id from the View and returning a WorkerAttendanceStatisticsBean or an
 * int code with a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.WorkerAttendanceStatisticsBean;
import com.zenrelin.mwms.ui.listener.WorkerAttendanceStatisticsListener;

import org.json.JSONObject;

public interface WorkerAttendanceContract {

    interface Presenter {
        void actionLoadStatisticsAttendance();
    }

    interface Model {
        /**
         * The listener parameter is typed WorkerAttendanceStatisticsListener, which matches the
         * bean name rather than the contract name.
         */
        void toLoadStatisticsAttendance(JSONObject json, WorkerAttendanceStatisticsListener listener);
    }

    interface View extends BaseView {
        String getToken();
        int getTeamId();
        int getWorkerId();
        void loadStatisticsAttendanceSuccess(WorkerAttendanceStatisticsBean bean);
        void loadStatisticsAttendanceError(int code, String message);
    }

}
