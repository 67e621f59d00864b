/*
 * Contract for loading a worker's payroll statistics. The view supplies worker id, team id and
 * token, and receives either the statistics bean or an error code with a message; the model takes
 * a JSON request and reports back through WorkerPayrollStatisticsListener.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.WorkerPayrollStatisticsBean;
import com.zenrelin.mwms.ui.listener.WorkerPayrollStatisticsListener;

import org.json.JSONObject;

public interface WorkerPayrollContract {

    interface View extends BaseView {

        int getWorkerId();

        int getTeamId();

        String getToken();

        void loadStatisticsPayrollSuccess(WorkerPayrollStatisticsBean statisticsBean);

        void loadStatisticsPayrollError(int errorCode, String message);

    }

    interface Model {
        void toLoadStatisticsPayroll(JSONObject json, WorkerPayrollStatisticsListener listener);
    }

    interface Presenter {
        void actionLoadStatisticsPayroll();
    }
}
