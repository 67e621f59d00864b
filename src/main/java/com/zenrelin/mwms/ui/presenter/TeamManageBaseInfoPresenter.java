/*
 * Fetches the base details of one team. actionLoadTeamDetails takes the token and team ID from the
 * view and rejects a team ID of zero or below with a message. Otherwise it sends both values as
 * JSON to a TeamManageBaseInfoModel, with this presenter as the listener. The two callbacks hide
 * the progress indicator and forward either the bean or the error code and message to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TeamManageBaseInfoBean;
import com.zenrelin.mwms.ui.contract.TeamManageBaseInfoContract;
import com.zenrelin.mwms.ui.listener.TeamManageBaseInfoListener;
import com.zenrelin.mwms.ui.model.TeamManageBaseInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamManageBaseInfoPresenter implements TeamManageBaseInfoContract.Presenter,TeamManageBaseInfoListener {
    private TeamManageBaseInfoContract.View contractView;
    private TeamManageBaseInfoContract.Model contractModel;
    public TeamManageBaseInfoPresenter(TeamManageBaseInfoContract.View contractView) {
        this.contractView = contractView;
        this.contractModel= new TeamManageBaseInfoModel();
    }

    @Override
    public void actionLoadTeamDetails() {
        String token=contractView.getToken();
        int teamID=contractView.getTeamID();
        // The ID is checked before the progress indicator is shown, so a rejected call never
        // leaves a spinner on screen.
        if (teamID<=0){
            contractView.showMessage("班组获取失败！");
            return;
        }
        JSONObject object=new JSONObject();
        try {
            object.put("Token",token);
            // Key names differ in case ("Token" and "teamID") and are sent exactly as written.
            object.put("teamID",teamID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadTeamDetails(object,this);
    }

    @Override
    public void LoadTeamDetailsSuccess(TeamManageBaseInfoBean bean) {
        contractView.hideProgress();
        contractView.LoadTeamDetailsSuccess(bean);
    }

    @Override
    public void LoadTeamDetailsError(int code, String message) {
        contractView.hideProgress();
        contractView.LoadTeamDetailsError(code,message);
    }
}
