/*
 * Submits one attendance record for a worker. actionAttendance validates the worker id and
 * attendance type taken from the view, then packs them with the face file, location, address and
 * stored token into JSON for an AttendanceModel created in the constructor. Model results arrive
 * through the SimpleListener methods this class implements, and each one hides the progress
 * indicator before reporting to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.AttendanceContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.ui.model.AttendanceModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AttendancePresenter implements AttendanceContract.Presenter, SimpleListener {

    private AttendanceContract.View contractView;
    private AttendanceContract.Model contractModel;

    public AttendancePresenter(AttendanceContract.View contractView) {
        this.contractView = contractView;
        contractModel = new AttendanceModel();
    }

    @Override
    public void actionAttendance() {
        int workerId = contractView.getWorkerId();
        // The worker id must be positive; 0 or a negative value stops here with a message.
        if (workerId <= 0) {
            contractView.showMessage("工人id获取失败！");
            return;
        }

        int attendanceType = contractView.getAttendanceType();
        // Attendance type 0 is accepted; only negative values mean nothing was chosen.
        if (attendanceType < 0) {
            contractView.showMessage("请选择缺勤类型！");
            return;
        }

        // Face file, location and address are read without checks and sent as the view returns
        // them.
        int dataResource = contractView.getDataResource();
        String faceFile = contractView.getFaceFile();
        String location = contractView.getLocation();
        String address = contractView.getAddress();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", SavePreferenceUtils.getToken());
            jsonObject.put("WorkerId", workerId);
            jsonObject.put("FaceFile", faceFile);
            jsonObject.put("Location", location);
            jsonObject.put("Address", address);
            jsonObject.put("AttendanceType", attendanceType);
            // DataResource is optional: a value of 0 or below leaves the key out of the request
            // entirely, so 2 is sent and 0 is not.
            if (dataResource > 0) {
                jsonObject.put("DataResource", dataResource);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toAttendance(jsonObject, this);
    }

    @Override
    public void loadSimpleSuccess(SimpleBean bean) {
        contractView.hideProgress();
        contractView.attendanceSuccess(bean);
    }

    @Override
    public void loadSimpleError(int errorCode, String message) {
        contractView.hideProgress();
        contractView.attendanceError(errorCode, message);
    }
}
