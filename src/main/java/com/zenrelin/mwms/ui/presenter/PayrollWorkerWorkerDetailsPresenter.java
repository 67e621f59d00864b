/*
 * Loads one worker's payroll details. actionLoadWorkerDetails reads the date, worker ID, token and
 * team ID from the view; here the token comes from the view rather than from SavePreferenceUtils.
 * It validates these values, builds the JSON request and passes it, with this presenter, to a
 * PayrollWorkerDetailsModel. The callbacks hide progress and forward the bean, or the code and
 * message, to the view's loadWorkerDetails methods.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.PayrollWorkerDetailsBean;
import com.zenrelin.mwms.ui.contract.PayrollWorkerDetailsContract;
import com.zenrelin.mwms.ui.listener.PayrollWorkerDetailsListener;
import com.zenrelin.mwms.ui.model.PayrollWorkerDetailsModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PayrollWorkerWorkerDetailsPresenter implements PayrollWorkerDetailsContract.Presenter, PayrollWorkerDetailsListener {
    private PayrollWorkerDetailsContract.Model contractModel;
    private PayrollWorkerDetailsContract.View contractView;

    public PayrollWorkerWorkerDetailsPresenter(PayrollWorkerDetailsContract.View contractView) {
        this.contractView = contractView;
        contractModel = new PayrollWorkerDetailsModel();
    }

    @Override
    public void actionLoadWorkerDetails() {
        String date = contractView.getDate();
        int workerID = contractView.getWorkerID();
        String token = contractView.getToken();
        int teamId = contractView.getTeamId();
        // All four values are read first. The checks then run on date, worker ID and token in that
        // order, and the first failure wins: an empty date with worker ID 0 shows only the date
        // message.
        if (TextUtils.isEmpty(date)) {
            contractView.showMessage("时间获取失败！");
            return;
        }
        if (workerID <= 0) {
            contractView.showMessage("工人ID获取失败！");
            return;
        }
        if (TextUtils.isEmpty(token)) {
            contractView.showMessage("获取失败！");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // The team ID is not range-checked, so 0 or a negative value is sent as is. In this
            // request the date goes under the lowercase key date.
            object.put("TeamId", teamId);
            object.put("date", date);
            object.put("WorkerID", workerID);
            object.put("Token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadWorkerDetails(object, this);
    }

    @Override
    public void loadPayRollWorkerDetailsSuccess(PayrollWorkerDetailsBean payrollWorkerDetailsBean) {
        contractView.hideProgress();
        contractView.loadWorkerDetailsSuccess(payrollWorkerDetailsBean);
    }

    @Override
    public void loadPayRollWorkerDetailsError(int code, String error) {
        contractView.hideProgress();
        contractView.loadWorkerDetailsError(code, error);
    }
}
