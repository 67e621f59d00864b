/*
 * Loads a team's clock records for a selected time. actionLoadClock gathers the token, team ID and
 * time from the view and validates the team ID first, then the time. It then sends a JSON request
 * to a TeamManageClockModel with this presenter as the listener. The listener callbacks hide the
 * progress indicator and forward the bean or the error to the view's LoadClock methods.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TeamManageClockBean;
import com.zenrelin.mwms.ui.contract.TeamManageClockContract;
import com.zenrelin.mwms.ui.listener.TeamManageClockListener;
import com.zenrelin.mwms.ui.model.TeamManageClockModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamManageClockPresenter implements TeamManageClockContract.Presenter,TeamManageClockListener {
    private TeamManageClockContract.View contractView;
    private TeamManageClockContract.Model contractModel;
    public TeamManageClockPresenter(TeamManageClockContract.View contractView) {
        this.contractView=contractView;
        this.contractModel= new TeamManageClockModel();
    }

    @Override
    public void actionLoadClock() {
        String token=contractView.getToken();
        int teamID=contractView.getTeamID();
        String time=contractView.getTime();
        // If the team ID is zero or below, the method returns before the time is checked. So with
        // teamID 0 and an empty time, only the team message appears.
        if (teamID<=0){
            contractView.showMessage("班组获取失败！");
            return;
        }
        // A null time is tested before isEmpty, so a null never throws here.
        if (time==null||time.isEmpty()){
            contractView.showMessage("请选择时间！");
            return;
        }
        JSONObject object=new JSONObject();
        try {
            object.put("Token", token);
            object.put("teamID", teamID);
            object.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadClock(object, this);
    }

    @Override
    public void LoadTeamDetailsSuccess(TeamManageClockBean bean) {
        contractView.hideProgress();
        contractView.LoadClockSuccess(bean);
    }

    @Override
    public void LoadTeamDetailsError(int code, String message) {
        contractView.hideProgress();
        contractView.LoadClockError(code,message);
    }
}
