/*
 * Loads worker payroll for one team on a chosen date. actionLoadWorkerPayRoll validates the view's
 * date and team ID and builds a JSON request with the stored token. It shows progress and passes
 * the request to a PayrollWorkerManageModel, with this presenter as the listener. The model's
 * success or error callback hides progress and forwards the bean, or the code and message, to the
 * view.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.PayrollWorkerManageBean;
import com.zenrelin.mwms.ui.contract.PayrollWorkerManageContract;
import com.zenrelin.mwms.ui.listener.PayrollWorkerManageListener;
import com.zenrelin.mwms.ui.model.PayrollWorkerManageModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollWorkerManagePresenter implements PayrollWorkerManageContract.Presenter, PayrollWorkerManageListener {
    private PayrollWorkerManageContract.Model contractModel;
    private PayrollWorkerManageContract.View contractView;

    public PayrollWorkerManagePresenter(PayrollWorkerManageContract.View contractView) {
        this.contractView = contractView;
        contractModel = new PayrollWorkerManageModel();
    }

    @Override
    public void actionLoadWorkerPayRoll() {
        String date = contractView.getDate();
        // A null or empty date ends the call here, before the team ID is even read.
        if (TextUtils.isEmpty(date)) {
            contractView.showMessage("时间获取失败！");
            return;
        }
        int teamId = contractView.getTeamId();
        // A team ID of 0 or less stops the call with the same message text the project presenters
        // use; 1 or more passes.
        if (teamId <= 0) {
            contractView.showMessage("请选择项目！");
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("Date", date);
            object.put("Token", SavePreferenceUtils.getToken());
            object.put("TeamID", teamId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Progress is shown only once every check has passed, so each callback's hideProgress
        // pairs with this single call.
        contractView.showProgress();
        contractModel.toLoadWorkerPayRollData(object, this);
    }

    @Override
    public void loadWorkerPayRollSuccess(PayrollWorkerManageBean payrollWorkerManageBean) {
        contractView.hideProgress();
        contractView.loadWorkerPayRollSuccess(payrollWorkerManageBean);
    }

    @Override
    public void loadWorkerPayRollError(int code, String error) {
        contractView.hideProgress();
        contractView.loadWorkerPayRollError(code, error);
    }
}
