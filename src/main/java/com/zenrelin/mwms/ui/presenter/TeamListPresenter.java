/*
 * Loads a paged team list for one view. actionLoadTeamList reads the page index, page size, token
 * and ProMID from the view and stops with a message if ProMID is not positive. Otherwise it packs
 * the four values into a JSON request and hands it to a TeamListModel, passing this presenter as
 * the callback. The model answers through loadWorkerListSuccess or loadWorkerListError, and each
 * of these hides the progress indicator that was shown before the request.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.TeamManageListBean;
import com.zenrelin.mwms.ui.contract.TeamListContract;
import com.zenrelin.mwms.ui.listener.TeamListListener;
import com.zenrelin.mwms.ui.model.TeamListModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamListPresenter implements TeamListContract.Presenter,TeamListListener{
    private TeamListContract.View contractView;
    private TeamListContract.Model contractModel;

    public TeamListPresenter(TeamListContract.View contractView) {
        this.contractView = contractView;
        this.contractModel= new TeamListModel();
    }

    @Override
    public void actionLoadTeamList() {
        int pageIndex=contractView.getPageIndex();
        int pageSize=contractView.getPageSize();
        String token=contractView.getToken();
        int proMID=contractView.getProMID();
        // ProMID is the only value checked, so the page index, page size and token go out exactly
        // as the view returns them.
        if (proMID<=0){
            contractView.showMessage("标段获取失败！");
            return;
        }
        JSONObject object=new JSONObject();
        try {
            object.put("PageIndex",pageIndex);
            object.put("PageSize",pageSize);
            object.put("Token",token);
            object.put("ProMID",proMID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadTeamList(object,this);
    }

    @Override
    public void loadWorkerListSuccess(TeamManageListBean workerListBean) {
        contractView.hideProgress();
        contractView.LoadTeamListSuccess(workerListBean);
    }

    @Override
    public void loadWorkerListError(int code, String message) {
        contractView.hideProgress();
        contractView.LoadTeamListError(code,message);
    }
}
