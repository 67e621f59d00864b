/*
 * Presenter for a worker's payroll statistics. actionLoadStatisticsPayroll needs a positive team
 * ID and a positive worker ID from the view. When both are present it sends them with the view's
 * token to the model, listening for the result itself. The callbacks hide progress and forward the
 * statistics bean or the integer error code.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.WorkerPayrollStatisticsBean;
import com.zenrelin.mwms.ui.contract.WorkerPayrollContract;
import com.zenrelin.mwms.ui.listener.WorkerPayrollStatisticsListener;
import com.zenrelin.mwms.ui.model.WorkerPayrollModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerPayrollPresenter implements WorkerPayrollContract.Presenter,WorkerPayrollStatisticsListener {

    private WorkerPayrollContract.View contractView;
    private WorkerPayrollContract.Model contractModel;

    public WorkerPayrollPresenter(WorkerPayrollContract.View view) {
        this.contractView = view;
        contractModel = new WorkerPayrollModel();
    }

    @Override
    public void actionLoadStatisticsPayroll() {
        String token = contractView.getToken();
        int teamID = contractView.getTeamId();
        int workerID = contractView.getWorkerId();
        // The team is checked first. If both IDs are 0 or negative, only the team message appears.
        if(teamID <=0) {
            contractView.showMessage("工班获取失败！");
            return;
        }
        // Any worker ID of 0 or below, such as -1, is rejected with a message before a request is
        // built.
        if(workerID <= 0){
            contractView.showMessage("工人获取失败！");
            return;
        }

        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("Token",token);
            // The keys use "WorkerId" and "TeamId" in mixed case. Other presenters send "WorkerID"
            // in capitals.
            jsObj.put("WorkerId",workerID);
            jsObj.put("TeamId",teamID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Progress is shown only after both checks pass. One of the two callbacks then hides it.
        contractView.showProgress();
        contractModel.toLoadStatisticsPayroll(jsObj,this);
    }

    @Override
    public void loadStatisticsPayrollSuccess(WorkerPayrollStatisticsBean data) {
        contractView.hideProgress();
        contractView.loadStatisticsPayrollSuccess(data);
    }

    @Override
    public void loadStatisticsPayrollError(int code, String msg) {
        contractView.hideProgress();
        contractView.loadStatisticsPayrollError(code, msg);
    }
}
