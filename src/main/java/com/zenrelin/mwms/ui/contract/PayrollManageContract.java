/*
 * Contract for loading project payroll management data for a project id and date. The Model takes
 * a JSONObject with a PayrollManageListener. Results are a PayrollManageBean or an int state with
 * a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.PayrollManageBean;
import com.zenrelin.mwms.ui.listener.PayrollManageListener;

import org.json.JSONObject;

public interface PayrollManageContract {
    interface View extends BaseView {

        int getProId();

        String getDate();

        void loadProMPayRollSuccess(PayrollManageBean manageBean);

        void loadProMPayRollError(int state, String message);
    }

    interface Model {
        void toLoadProMPayRollData(JSONObject jsonObject, PayrollManageListener listener);

    }

    interface Presenter {
        void actionLoadProMPayRoll();

    }
}
