/*
 * Registers a worker's entry onto a team and loads the team list the entry screen needs.
 * actionConfirmEntry validates the worker id, work type, entry time and phone number in that
 * order, stopping at the first failure with a message, then posts the fields with the saved token.
 * actionLoadTeams sends only the token. Both requests use this presenter as listener and share the
 * view's single progress indicator, which every callback hides before handing its result to the
 * view.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.NewContractBean;
import com.zenrelin.mwms.beans.TeamsBean;
import com.zenrelin.mwms.ui.contract.WorkerInfoEntryContract;
import com.zenrelin.mwms.ui.listener.WorkerInfoEntryListener;
import com.zenrelin.mwms.ui.model.WorkerInfoEntryModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkerInfoEntryPresenter implements WorkerInfoEntryContract.Presenter,WorkerInfoEntryListener{
    private WorkerInfoEntryContract.View contractView;
    private WorkerInfoEntryContract.Model contractModel;

    public WorkerInfoEntryPresenter(WorkerInfoEntryContract.View view){
        contractView=view;
        contractModel=new WorkerInfoEntryModel();
    }
    @Override
    public void actionConfirmEntry() {
        JSONObject js=new JSONObject();
        // The team id is read but never checked, so whatever the view returns, including 0, is
        // sent as TeamID.
        int teamID=contractView.getTeamID();
        int workerId=contractView.getWorkerId();
        // Only an id of exactly 0 is refused; negative ids pass this check.
        if (workerId==0){
            contractView.showMessage("未获取工人id！");
            return;
        }
        String workType=contractView.getWorkType();
        if (TextUtils.isEmpty(workType)) {
            contractView.showMessage("请选择工种类型！");
            return;
        }
        String entryTime=contractView.getEntryTime();
        if (TextUtils.isEmpty(entryTime)) {
            contractView.showMessage("请选择入场时间！");
            return;
        }
        String userPhone=contractView.getUserPhone();
        //校验11位手机号格式
        String regExp = "^1(?:3\\d|4[579]|5[0-35-9]|6[6]|7[1-35-9]|8\\d|9[189])\\d{8}$";
        // The empty test runs first, so a null or empty phone is rejected before Pattern.matches
        // sees it.
        if (TextUtils.isEmpty(userPhone)||!Pattern.matches(regExp,userPhone)) {
            contractView.showMessage("手机号错误，请输入正确手机号！");
            return;
        }
        try {
            js.put("WorkerID", workerId);
            js.put("TeamID", teamID);
            js.put("Token", SavePreferenceUtils.getToken());
            js.put("WorkType", workType);
            js.put("EntryTime", entryTime);
            js.put("WorkerPhone", userPhone);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // Progress is shown only after all four checks pass; confirmEntrySuccess or
        // confirmEntryError hides it.
        contractView.showProgress();
        contractModel.toConfirmEntry(js,this);
    }

    @Override
    public void actionLoadTeams() {
        // The team list needs only the token, so no view input is read or checked.
        JSONObject json = new JSONObject();
        try {
            json.put("Token", SavePreferenceUtils.getToken());
        }catch (JSONException e){
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toLoadTeams(json,this);
    }

    @Override
    public void confirmEntrySuccess(NewContractBean bean) {
        // A successful entry returns a NewContractBean, which is passed unchanged to the view.
        contractView.hideProgress();
        contractView.confirmEntrySuccess(bean);
    }

    @Override
    public void confirmEntryError(String code, String msg) {
        contractView.hideProgress();
        contractView.confirmEntryError(code,msg);
    }

    @Override
    public void loadTeamsSuccess(TeamsBean bean) {
        // Team loading hides the same progress indicator as entry confirmation, since both
        // requests share the view's showProgress and hideProgress.
        contractView.hideProgress();
        contractView.loadTeamsSuccess(bean);
    }

    @Override
    public void loadTeamsError(String code, String msg) {
        contractView.hideProgress();
        contractView.loadTeamsError(code,msg);
    }
}
