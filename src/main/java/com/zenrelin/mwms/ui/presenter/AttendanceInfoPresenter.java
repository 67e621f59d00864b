/*
 * Loads attendance statistics for a period chosen in the view. actionLoadAttendanceInfo reads the
 * time type, builds a JSON request with the stored token, shows progress and hands the request to
 * a model that this class creates itself. The presenter is also the model's listener, so both
 * outcome callbacks return here, hide the progress and forward the result to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.AttendanceInfoBean;
import com.zenrelin.mwms.ui.contract.AttendanceInfoContract;
import com.zenrelin.mwms.ui.listener.AttendanceInfoListener;
import com.zenrelin.mwms.ui.model.AttendanceInfoModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceInfoPresenter implements AttendanceInfoContract.Presenter, AttendanceInfoListener {

    private AttendanceInfoContract.View contractView;
    private AttendanceInfoContract.Model contractModel;

    public AttendanceInfoPresenter(AttendanceInfoContract.View contractView) {
        this.contractView = contractView;
        contractModel = new AttendanceInfoModel();
    }

    @Override
    public void actionLoadAttendanceInfo() {
        int timeType = contractView.getTimeType();
        // Any negative time type is rejected before progress is shown, so this path needs no
        // hideProgress call; zero and above go through.
        if (timeType < 0) {
            contractView.showMessage("时间获取失败！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", SavePreferenceUtils.getToken());
            jsonObject.put("TimeType", timeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        // The time type is passed beside the JSON so the success callback can report which period
        // the bean belongs to; the error callback carries no time type.
        contractModel.toLoadAttendanceInfo(jsonObject, this, timeType);
    }

    @Override
    public void loadAttendanceInfoSuccess(AttendanceInfoBean bean, int timeType) {
        contractView.hideProgress();
        contractView.loadAttendanceInfoSuccess(bean, timeType);
    }

    @Override
    public void loadAttendanceInfoError(int errorCode, String message) {
        contractView.hideProgress();
        contractView.loadAttendanceInfoError(errorCode, message);
    }
}
