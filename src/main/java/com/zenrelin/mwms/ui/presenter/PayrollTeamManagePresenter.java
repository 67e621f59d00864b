/*
 * Loads team payroll for a chosen date and an ID read with getPromId. actionLoadTeamPayRoll
 * validates both values and builds a JSON request that also carries the stored token. It then
 * shows progress and passes the request to a PayrollTeamManageModel, with this presenter as the
 * listener. The model's success or error callback hides progress and forwards the bean, or the
 * code and message, to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.PayrollTeamManageBean;
import com.zenrelin.mwms.ui.contract.PayrollTeamManageContract;
import com.zenrelin.mwms.ui.listener.PayrollTeamManageListener;
import com.zenrelin.mwms.ui.model.PayrollTeamManageModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollTeamManagePresenter implements PayrollTeamManageContract.Presenter, PayrollTeamManageListener {
    private PayrollTeamManageContract.Model contractModel;
    private PayrollTeamManageContract.View contractView;

    public PayrollTeamManagePresenter(PayrollTeamManageContract.View contractView) {
        this.contractView = contractView;
        contractModel = new PayrollTeamManageModel();
    }

    @Override
    public void actionLoadTeamPayRoll() {
        String time = contractView.getDate();
        // The date is checked before the ID, so an empty date together with an ID of 0 shows only
        // the date message.
        if (TextUtils.isEmpty(time)) {
            contractView.showMessage("时间获取失败！");
            return;
        }

        int promId = contractView.getPromId();
        // Zero or negative IDs stop the call with the select-project message; only values of 1 or
        // more reach the request.
        if (promId <= 0) {
            contractView.showMessage("请选择项目！");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("Date", time);
            object.put("Token", SavePreferenceUtils.getToken());
            // The ID from getPromId is sent under the key ProMId, so the key and the getter differ
            // in case.
            object.put("ProMId", promId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadTeamPayRollData(object, this);
    }

    @Override
    public void loadTeamPayRollSuccess(PayrollTeamManageBean payrollTeamManageBean) {
        contractView.hideProgress();
        contractView.loadTeamPayRollSuccess(payrollTeamManageBean);
    }

    @Override
    public void loadTeamPayRollError(int code, String error) {
        contractView.hideProgress();
        contractView.loadTeamPayRollError(code, error);
    }
}
