/*
 * Contract for loading team payroll data. The View supplies the getPromId value and a date, and
 * the Model takes a JSONObject with a PayrollTeamManageListener. Results are a
 * PayrollTeamManageBean or an int state with a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.PayrollTeamManageBean;
import com.zenrelin.mwms.ui.listener.PayrollTeamManageListener;

import org.json.JSONObject;

public interface PayrollTeamManageContract {
    interface View extends BaseView {

        int getPromId();

        String getDate();

        void loadTeamPayRollSuccess(PayrollTeamManageBean teamManageBean);

        void loadTeamPayRollError(int state, String message);
    }

    interface Model {
        void toLoadTeamPayRollData(JSONObject jsonObject, PayrollTeamManageListener listener);
    }

    interface Presenter {

        void actionLoadTeamPayRoll();

    }
}
