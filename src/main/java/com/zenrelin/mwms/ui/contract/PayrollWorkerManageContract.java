/*
 * Declares the roles for loading a team's payroll for a date, where the View supplies the date and
 * team id and gets back either a PayrollWorkerManageBean or an int error code with a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.PayrollWorkerManageBean;
import com.zenrelin.mwms.ui.listener.PayrollWorkerManageListener;

import org.json.JSONObject;

public interface PayrollWorkerManageContract {

    interface Presenter {
        void actionLoadWorkerPayRoll();
    }

    interface Model {
        /**
         * The Model gets the request as a JSONObject and answers through the
         * PayrollWorkerManageListener, since the method returns void.
         */
        void toLoadWorkerPayRollData(JSONObject json, PayrollWorkerManageListener payrollWorkerManageListener);
    }

    interface View extends BaseView {
        String getDate();
        int getTeamId();
        void loadWorkerPayRollSuccess(PayrollWorkerManageBean bean);
        void loadWorkerPayRollError(int code, String message);
    }

}
