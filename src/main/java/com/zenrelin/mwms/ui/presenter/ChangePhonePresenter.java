/*
 * Updates a worker's phone number. actionChagePhone checks the number from the view against a
 * pattern, then sends it with the worker id and stored token through a ChangePhoneModel. Results
 * come back through the SimpleListener callbacks on this class, which hide progress and pass the
 * outcome to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.ChangePhoneContract;
import com.zenrelin.mwms.ui.listener.SimpleListener;
import com.zenrelin.mwms.ui.model.ChangePhoneModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhonePresenter implements ChangePhoneContract.Presenter, SimpleListener {

    private ChangePhoneContract.View contractView;
    private ChangePhoneContract.Model contractModel;

    public ChangePhonePresenter(ChangePhoneContract.View contractView) {
        this.contractView = contractView;
        contractModel = new ChangePhoneModel();
    }

    @Override
    public void actionChagePhone() {
        String userPhone = contractView.getUserPhone();
        // mainland China mobile number format
        if (userPhone != null && ("".equals(userPhone)
                || !Pattern.matches("^1(?:3\\d|4[579]|5[0-35-9]|6[6]|7[1-35-9]|8\\d|9[189])\\d{8}$", userPhone))) {
            // This line is reached for a zero-length number, or for one the pattern rejects. For
            // example, 12345678901 fails because its second digit is 2, while 13812345678 passes
            // as 1, 3, 8 and eight more digits.
            contractView.showMessage("手机号错误，请输入正确手机号！");
            return;
        }
        // The worker id is sent without any range check.
        int workerId = contractView.getWorkerId();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", SavePreferenceUtils.getToken());
            jsonObject.put("UserPhone", userPhone);
            jsonObject.put("WorkerId", workerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toChagePhone(jsonObject, this);
    }

    @Override
    public void loadSimpleSuccess(SimpleBean bean) {
        contractView.hideProgress();
        contractView.chagePhoneSuccess(bean);
    }

    @Override
    public void loadSimpleError(int errorCode, String message) {
        contractView.hideProgress();
        contractView.chagePhoneError(errorCode, message);
    }
}
