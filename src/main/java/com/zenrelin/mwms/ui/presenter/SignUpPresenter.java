/*
 * Submits a sign-up for a record together with a worker's face image. actionSignUp validates the
 * view's record ID, worker ID and face file, then sends them with the stored token to a
 * SignUpModel. This presenter serves as a SimpleListener: it receives the SimpleBean or the error
 * and hides progress before passing the result to the view's toSignUp methods.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.SignUpContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.ui.model.SignUpModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpPresenter implements SignUpContract.Presenter, SimpleListener {
    private SignUpContract.Model contractModel;
    private SignUpContract.View contractView;

    public SignUpPresenter(SignUpContract.View contractView) {
        this.contractView = contractView;
        contractModel = new SignUpModel();
    }

    @Override
    public void actionSignUp() {
        int recordId = contractView.getRecordId();
        int workerId = contractView.getWorkerId();
        String faceFile = contractView.getFaceFile();
        // All three values are read first. The checks then run on record, worker and face file in
        // that order, and the first failure wins: record 0 with worker 0 shows only the record
        // message.
        if (recordId <= 0) {
            contractView.showMessage("记录不能为空！");
            return;
        }
        if (workerId <= 0) {
            contractView.showMessage("工人id不能为空！");
            return;
        }

        if (TextUtils.isEmpty(faceFile)){
            contractView.showMessage("人脸图片不能为空！");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("Token", SavePreferenceUtils.getToken());
            object.put("RecordId", recordId);
            // The view's worker ID is sent under the key WorkerMasterId, and the face file string
            // is sent as it is.
            object.put("WorkerMasterId", workerId);
            object.put("FaceFile", faceFile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toSignUp(object, this);
    }

    @Override
    public void loadSimpleSuccess(SimpleBean simpleBean) {
        contractView.hideProgress();
        contractView.toSignUpSuccess(simpleBean);
    }

    @Override
    public void loadSimpleError(int code, String error) {
        contractView.hideProgress();
        contractView.toSignUpError(code, error);
    }
}
