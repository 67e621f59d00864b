/*
 * Loads clock-in details for one team member on a chosen time. actionGainDetails reads the time
 * and the project worker ID from the view and checks both. The token comes from
 * SavePreferenceUtils, not from the view. The request goes to a TeamManageClockDetailsModel, and
 * its success or error callback hides the progress indicator before passing the result to the
 * view's LoadGainDetails methods.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TeamManageClockDetailsBean;
import com.zenrelin.mwms.ui.contract.TeamManageClockDetailsContract;
import com.zenrelin.mwms.ui.listener.TeamManageClockDetailsListener;
import com.zenrelin.mwms.ui.model.TeamManageClockDetailsModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamManageClockDetailsPresenter implements TeamManageClockDetailsContract.Presenter,TeamManageClockDetailsListener {
    private TeamManageClockDetailsContract.View contractView;
    private TeamManageClockDetailsContract.Model contractModel;
    public TeamManageClockDetailsPresenter(TeamManageClockDetailsContract.View contractView) {
        this.contractView=contractView;
        this.contractModel= new TeamManageClockDetailsModel();
    }
    @Override
    public void actionGainDetails() {
        String time=contractView.getTime();
        int projectWorkerID=contractView.getProjectWorkerID();
        // The time is checked before the worker ID, so when both are missing only the time message
        // is shown. A time of null or "" is rejected.
        if (time==null||time.isEmpty()){
            contractView.showMessage("请选择时间！");
            return;
        }
        // A worker ID of zero or below is rejected. For example, 0 shows a message and nothing is
        // sent.
        if (projectWorkerID<=0){
            contractView.showMessage("班组成员ID获取失败！");
            return;
        }
        JSONObject object=new JSONObject();
        try {
            object.put("time",time);
            object.put("projectWorkerID",projectWorkerID);
            // The token comes from stored preferences, so this screen does not depend on the view
            // supplying one.
            object.put("Token", SavePreferenceUtils.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toGainDetails(object,this);
    }

    @Override
    public void GainTeamDetailsSuccess(TeamManageClockDetailsBean bean) {
        contractView.hideProgress();
        contractView.LoadGainDetailsSuccess(bean);
    }

    @Override
    public void GainTeamDetailsError(int code, String message) {
        contractView.hideProgress();
        contractView.LoadGainDetailsError(code,message);
    }
}
