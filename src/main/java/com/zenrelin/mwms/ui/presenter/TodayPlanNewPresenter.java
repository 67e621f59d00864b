/*
 * Creates a new plan for today from the view's input. actionNewPlan reads the token, plan date and
 * plan text. It rejects empty text, then reads the status and team ID and rejects a team ID of
 * exactly zero. It then reads the meeting ID and sends all six values as JSON to a
 * TodayPlanNewModel. The NewMeetingListener callbacks hide the progress indicator and forward
 * either the NewMeetingBean or the String error code and message to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.NewMeetingBean;
import com.zenrelin.mwms.ui.contract.TodayPlanNewContract;
import com.zenrelin.mwms.ui.listener.NewMeetingListener;
import com.zenrelin.mwms.ui.model.TodayPlanNewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TodayPlanNewPresenter implements TodayPlanNewContract.Presenter,NewMeetingListener {
    private TodayPlanNewContract.View contractView;
    private TodayPlanNewContract.Model contractModel;

    public TodayPlanNewPresenter(TodayPlanNewContract.View contractView) {
        this.contractView = contractView;
        this.contractModel= new TodayPlanNewModel();
    }

    @Override
    public void actionNewPlan() {
        String token=contractView.getToken();
        String planDate=contractView.getPlanDate();
        String workPlan=contractView.getWorkPlan();
        // TextUtils.isEmpty treats both null and "" as empty. Because this check comes first,
        // getStatu and getTeamID are not called when the plan text is missing.
        if (TextUtils.isEmpty(workPlan)){
            contractView.showMessage("请输入计划内容！");
            return;
        }
        int statu=contractView.getStatu();
        int teamID=contractView.getTeamID();
        // Only zero is rejected, so a negative team ID passes. The plan date, status and meeting
        // ID are sent unchecked.
        if (teamID==0){
            contractView.showMessage("请选择工班！");
            return;
        }
        // The meeting ID is read only after both checks pass.
        int meetID=contractView.getMeetID();
        JSONObject object=new JSONObject();
        try {
            object.put("Token",token);
            object.put("WorkPlan",workPlan);
            object.put("PlanDate",planDate);
            object.put("Statu",statu);
            object.put("TeamID",teamID);
            object.put("MeetID",meetID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toNewTodayPlan(object,this);
    }

    @Override
    public void newSuccess(NewMeetingBean bean) {
        contractView.hideProgress();
        contractView.newSuccess(bean);
    }

    @Override
    public void newError(String code, String message) {
        contractView.hideProgress();
        contractView.newError(code,message);
    }
}
