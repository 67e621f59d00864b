/*
 * Loads the details of one sign-up record. actionLoadSignUpInfo checks the record ID from the view
 * and builds a JSON request with the stored token and that ID. It then shows progress and passes
 * the request, with this presenter, to a SignUpInfoModel. The model answers through
 * loadSignUpInfoSuccess or loadSignUpInfoError, and each hides progress before forwarding to the
 * view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.SignUpInfoBean;
import com.zenrelin.mwms.ui.contract.SignUpInfoContract;
import com.zenrelin.mwms.ui.listener.SignUpInfoListener;
import com.zenrelin.mwms.ui.model.SignUpInfoModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpInfoPresenter implements SignUpInfoContract.Presenter, SignUpInfoListener {
    private SignUpInfoContract.View contractView;
    private SignUpInfoContract.Model contractModel;

    public SignUpInfoPresenter(SignUpInfoContract.View contractView) {
        this.contractView = contractView;
        contractModel = new SignUpInfoModel();
    }

    @Override
    public void actionLoadSignUpInfo() {
        int recordId = contractView.getRecordId();
        // A record ID of 0 or less stops the call with a message and sends no request; 1 or more
        // goes through.
        if (recordId <= 0) {
            contractView.showMessage("记录不能为空！");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("Token", SavePreferenceUtils.getToken());
            object.put("RecordId", recordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Progress is shown only after the request is built, and both callbacks hide it again.
        contractView.showProgress();
        contractModel.toLoadSignUpInfo(object, this);
    }

    @Override
    public void loadSignUpInfoSuccess(SignUpInfoBean signUpInfoBean) {
        contractView.hideProgress();
        contractView.loadSignUpInfoSuccess(signUpInfoBean);
    }

    @Override
    public void loadSignUpInfoError(int code, String error) {
        contractView.hideProgress();
        contractView.loadSignUpInfoError(code, error);
    }
}
