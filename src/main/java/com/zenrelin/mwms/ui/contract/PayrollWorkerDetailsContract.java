/*
 * Declares the presenter, model and view roles for loading one worker's payroll details, which
 * come back as a PayrollWorkerDetailsBean or as an error.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.PayrollWorkerDetailsBean;
import com.zenrelin.mwms.ui.listener.PayrollWorkerDetailsListener;

import org.json.JSONObject;

public interface PayrollWorkerDetailsContract {

    /**
     * actionLoadWorkerDetails takes no arguments, so the request values this contract declares are
     * the token, worker id, team id and date getters on the View.
     */
    interface Presenter {
        void actionLoadWorkerDetails();
    }

    interface Model {
        void toLoadWorkerDetails(JSONObject json, PayrollWorkerDetailsListener payrollWorkerDetailsListener);
    }

    interface View extends BaseView {
        String getToken();
        int getWorkerID();
        int getTeamId();
        String getDate();
        void loadWorkerDetailsSuccess(PayrollWorkerDetailsBean bean);
        /**
         * Failure carries an int code, while several sibling contracts report a String code.
         */
        void loadWorkerDetailsError(int code, String message);
    }

}
