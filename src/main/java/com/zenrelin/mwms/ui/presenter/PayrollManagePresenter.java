/*
 * Loads project payroll data for a chosen date and project. actionLoadProMPayRoll checks the
 * view's inputs and builds a JSON request with the date, the stored token and the project ID. It
 * then shows progress and passes the request to a PayrollManageModel, with this presenter as the
 * listener. The model's success or error callback hides progress and forwards the bean, or the
 * code and message, to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.PayrollManageBean;
import com.zenrelin.mwms.ui.contract.PayrollManageContract;
import com.zenrelin.mwms.ui.listener.PayrollManageListener;
import com.zenrelin.mwms.ui.model.PayrollManageModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollManagePresenter implements PayrollManageContract.Presenter, PayrollManageListener {
    private PayrollManageContract.Model contractModel;
    private PayrollManageContract.View contractView;

    public PayrollManagePresenter(PayrollManageContract.View contractView) {
        this.contractView = contractView;
        contractModel = new PayrollManageModel();
    }

    @Override
    public void actionLoadProMPayRoll() {
        String time = contractView.getDate();
        // The checks run in order and stop at the first failure with a message, before
        // showProgress is reached, so a rejected call leaves no progress indicator to hide.
        if (TextUtils.isEmpty(time)) {
            contractView.showMessage("时间获取失败！");
            return;
        }
        int proId = contractView.getProId();
        // A project ID of zero or less counts as no project chosen: 0 stops here, while 1 passes
        // and is sent under ProId.
        if (proId <= 0) {
            contractView.showMessage("请选择项目！");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("Date", time);
            object.put("Token", SavePreferenceUtils.getToken());
            object.put("ProId", proId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadProMPayRollData(object, this);
    }

    @Override
    public void loadProMPayRollSuccess(PayrollManageBean payrollManageBean) {
        contractView.hideProgress();
        contractView.loadProMPayRollSuccess(payrollManageBean);
    }

    @Override
    public void loadProMPayRollError(int code, String error) {
        contractView.hideProgress();
        contractView.loadProMPayRollError(code, error);
    }
}
