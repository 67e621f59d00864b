/*
 * Contract for loading payroll data for the date string the View provides. The Model takes a
 * JSONObject with a PayrollListener. The result is a PayrollBean or an int state with a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.PayrollBean;
import com.zenrelin.mwms.ui.listener.PayrollListener;

import org.json.JSONObject;

public interface PayrollContract {
    interface View extends BaseView {

        String getDate();

        void LoadPayrollDataSuccess(PayrollBean payrollBean);

        void LoadPayrollDataError(int state, String message);
    }

    interface Model {
        void toLoadPayrollData(JSONObject jsonObject, PayrollListener listener);

    }

    interface Presenter {
        void actionLoadPayrollData();
    }
}
