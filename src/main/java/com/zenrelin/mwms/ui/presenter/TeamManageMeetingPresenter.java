/*
 * Loads one page of a team's meetings for a selected time. actionLoadMeeting reads five values
 * from the view and runs four checks in a fixed order: team ID, time, page number and page size.
 * The first check that fails shows its message and ends the call. Only a request that passes all
 * four is built and sent to a TeamManageMeetingModel. Its callbacks hide the progress indicator
 * and pass the result to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TeamManageMeetingBean;
import com.zenrelin.mwms.ui.contract.TeamManageMeetingContract;
import com.zenrelin.mwms.ui.listener.TeamManageMeetingListener;
import com.zenrelin.mwms.ui.model.TeamManageMeetingModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamManageMeetingPresenter implements TeamManageMeetingContract.Presenter,TeamManageMeetingListener {
    private TeamManageMeetingContract.View contractView;
    private TeamManageMeetingContract.Model contractModel;
    public TeamManageMeetingPresenter(TeamManageMeetingContract.View contractView) {
        this.contractView=contractView;
        this.contractModel= new TeamManageMeetingModel();
    }

    @Override
    public void actionLoadMeeting() {
        String token=contractView.getToken();
        int teamID=contractView.getTeamID();
        String time=contractView.getTime();
        int pageNo=contractView.getPageNo();
        int pageSize=contractView.getPageSize();
        // Every value is read from the view before any check runs, so all five getters are called
        // even when the first check fails.
        if (teamID<=0){
            contractView.showMessage("班组获取失败！");
            return;
        }
        // For example, teamID 5, time "" and pageNo 0 shows only the time message, because the
        // page checks are never reached.
        if (time==null||time.isEmpty()){
            contractView.showMessage("请选择时间！");
            return;
        }
        // Page numbers must start at 1 here, because 0 is rejected.
        if (pageNo<=0){
            contractView.showMessage("页数获取失败！");
            return;
        }
        if (pageSize<=0){
            contractView.showMessage("每页数据大小获取失败！");
            return;
        }
        // The token is the one value that is never validated.
        JSONObject object=new JSONObject();
        try {
            object.put("Token", token);
            object.put("teamID", teamID);
            object.put("time", time);
            object.put("pageNo", pageNo);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadMeeting(object, this);
    }

    @Override
    public void LoadTeamManageMeetingSuccess(TeamManageMeetingBean bean) {
        contractView.hideProgress();
        contractView.LoadMeetingSuccess(bean);
    }

    @Override
    public void LoadTeamManageMeetingError(int code, String message) {
        contractView.hideProgress();
        contractView.LoadMeetingError(code,message);
    }
}
