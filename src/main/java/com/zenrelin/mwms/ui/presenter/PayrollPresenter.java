/*
 * Loads one worker's payroll for a single date. actionLoadPayrollData takes only the date from the
 * view; the token and the worker ID both come from SavePreferenceUtils, so they must be stored
 * before this runs. The request goes to a PayrollModel with this presenter as the listener. Its
 * success or error callback hides progress and forwards the result to the view's LoadPayroll
 * methods.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.PayrollBean;
import com.zenrelin.mwms.ui.contract.PayrollContract;
import com.zenrelin.mwms.ui.listener.PayrollListener;
import com.zenrelin.mwms.ui.model.PayrollModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollPresenter implements PayrollContract.Presenter, PayrollListener {
    private PayrollContract.View contractView;
    private PayrollContract.Model contractModel;

    public PayrollPresenter(PayrollContract.View contractView) {
        this.contractView = contractView;
        contractModel = new PayrollModel();
    }

    @Override
    public void actionLoadPayrollData() {
        String date = contractView.getDate();
        // A null or empty date stops the call with a message, and no progress is shown.
        if (TextUtils.isEmpty(date)) {
            contractView.showMessage("时间获取失败！");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // The date travels under the key PayDate here, not under the Date key that the
            // management presenters use.
            object.put("PayDate", date);
            object.put("Token", SavePreferenceUtils.getToken());
            object.put("WorkerID", SavePreferenceUtils.getWorkerId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadPayrollData(object, this);
    }

    @Override
    public void loadPayrollDataSuccess(PayrollBean payrollBean) {
        contractView.hideProgress();
        contractView.LoadPayrollDataSuccess(payrollBean);
    }

    @Override
    public void loadPayrollDataError(int code, String error) {
        contractView.hideProgress();
        contractView.LoadPayrollDataError(code, error);
    }
}
