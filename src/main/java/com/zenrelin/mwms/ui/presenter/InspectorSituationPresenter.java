/*
 * Drives an inspection of a worker in two steps that share one model call.
 * actionCreateInspectorSituation sends the examinee and a face image with InspectorId 0, and
 * actionConfirmInspectorSituation sends the findings with a positive inspector id. Both build JSON
 * from view values plus the view's token and call confirmInspectorSituation on the model created
 * here. This class is the listener for both, so the same success and error callbacks serve either
 * step, and the view has to tell them apart itself.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.InspectorBean;
import com.zenrelin.mwms.ui.contract.InspectorSituationContract;
import com.zenrelin.mwms.ui.listener.InspectorSituationListener;
import com.zenrelin.mwms.ui.model.InspectorSituationModel;

import org.json.JSONException;
import org.json.JSONObject;

public class InspectorSituationPresenter implements InspectorSituationContract.Presenter, InspectorSituationListener {

    private InspectorSituationContract.View contractView;
    private InspectorSituationContract.Model contractModel;

    public InspectorSituationPresenter(InspectorSituationContract.View contractView) {
        this.contractView = contractView;
        this.contractModel = new InspectorSituationModel();
    }

    @Override
    public void actionCreateInspectorSituation() {
        String token = contractView.getToken();
        int examineeWorkerId = contractView.getExamineeWorkerId();
        String faceFile = contractView.getFaceFile();

        // Only the face file is checked; the examinee id goes out unchecked.
        if (TextUtils.isEmpty(faceFile)) {
            contractView.showMessage("人脸图片获取失败！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", token);
            jsonObject.put("ExamineeWorkerId", examineeWorkerId);
            jsonObject.put("FaceFile", faceFile);
            // A fixed 0 is sent here, whereas the confirm step insists on an id above 0. That
            // value is the field that separates the two requests sent to the same model method.
            jsonObject.put("InspectorId", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.confirmInspectorSituation(jsonObject, this);
    }

    @Override
    public void actionConfirmInspectorSituation() {
        String token = contractView.getToken();
        int examineeWorkerId = contractView.getExamineeWorkerId();
        String advise = contractView.getAdvise();
        // The limit is inclusive: 500 characters pass and 501 are rejected. Advise and problem are
        // dereferenced directly, so the view must return non-null strings.
        if (advise.length() > 500) {
            contractView.showMessage("处理意见长度最大为500！");
            return;
        }
        String problem = contractView.getProblem();
        if (problem.length() > 500) {
            contractView.showMessage("问题描述长度最大为500！");
            return;
        }
        // State is sent as read, with no range check.
        int state = contractView.getState();
        int teamId = contractView.getTeamId();
        if (teamId <= 0) {
            contractView.showMessage("请设置所督查的班组！");
            return;
        }
        // isNormal is a three-way int. A value of -1 means unset and stops here, 1 becomes JSON
        // true, and any other value becomes false.
        int isNormal = contractView.isNormal();
        if (isNormal == -1) {
            contractView.showMessage("请设置合规情况！");
            return;
        }
        // This check comes last, so the earlier messages take priority when several fields are
        // missing.
        int inspectorId = contractView.getInspectorId();
        if (inspectorId <= 0) {
            contractView.showMessage("记录id获取失败！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", token);
            jsonObject.put("ExamineeWorkerId", examineeWorkerId);
            jsonObject.put("Advise", advise);
            jsonObject.put("Problem", problem);
            jsonObject.put("State", state);
            jsonObject.put("TeamId", teamId);
            jsonObject.put("InspectorId", inspectorId);
            jsonObject.put("IsNormal", isNormal==1?true:false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.confirmInspectorSituation(jsonObject, this);
    }

    @Override
    public void confirmInspectorSituationSuccess(InspectorBean bean) {
        contractView.hideProgress();
        contractView.confirmInspectorSituationSuccess(bean);
    }

    @Override
    public void confirmInspectorSituationError(int errorCode, String message) {
        contractView.hideProgress();
        contractView.confirmInspectorSituationError(errorCode, message);
    }
}
