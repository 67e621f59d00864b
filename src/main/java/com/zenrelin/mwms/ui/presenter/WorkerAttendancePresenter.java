/*
 * Loads attendance statistics for one worker in one team. actionLoadStatisticsAttendance takes the
 * token, team id and worker id from the view, refuses non-positive ids with a message, then sends
 * a JSON body to the model with this presenter as the listener. The statistics callbacks hide the
 * progress indicator and hand the bean or error code and message to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.WorkerAttendanceStatisticsBean;
import com.zenrelin.mwms.ui.contract.WorkerAttendanceContract;
import com.zenrelin.mwms.ui.listener.WorkerAttendanceStatisticsListener;
import com.zenrelin.mwms.ui.model.WorkerAttendanceModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerAttendancePresenter implements WorkerAttendanceContract.Presenter,WorkerAttendanceStatisticsListener {
    private WorkerAttendanceContract.View contractView;
    private WorkerAttendanceContract.Model contractModel;

    public WorkerAttendancePresenter(WorkerAttendanceContract.View view){
        contractView=view;
        contractModel=new WorkerAttendanceModel();
    }
    @Override
    public void actionLoadStatisticsAttendance() {
        // The token comes from the view rather than from SavePreferenceUtils, and it is not
        // checked for being empty before it is sent.
        String token=contractView.getToken();
        int teamId=contractView.getTeamId();
        int workerId=contractView.getWorkerId();
        // The team is checked before the worker, so with both ids invalid only the team message
        // appears; 0 and negatives are both refused.
        if (teamId<=0){
            contractView.showMessage("工班获取失败！");
            return;
        }
        if (workerId<=0){
            contractView.showMessage("工人获取失败！");
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // Keys sent are Token, WorkerId and TeamId, spelled with this casing.
            json.put("Token", token);
            json.put("WorkerId", workerId);
            json.put("TeamId", teamId);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Shown only after both checks pass; each callback below hides it.
        contractView.showProgress();
        contractModel.toLoadStatisticsAttendance(json,this);
    }

    @Override
    public void loadStatisticsAttendanceSuccess(WorkerAttendanceStatisticsBean bean) {
        contractView.hideProgress();
        contractView.loadStatisticsAttendanceSuccess(bean);
    }

    @Override
    public void loadStatisticsAttendanceError(int code, String msg) {
        contractView.hideProgress();
        contractView.loadStatisticsAttendanceError(code,msg);
    }
}
