/*
 * Changes the user's password. actionChagePassword reads the old password and the two new entries
 * from the view, checks them in a fixed order, then sends them with the stored token through a
 * ChangePasswordModel. This class is the model's listener, and both of its callbacks hide progress
 * and forward the outcome to the view.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.contract.ChangePasswordContract;
import com.zenrelin.mwms.ui.listener.ChangePasswordListener;
import com.zenrelin.mwms.ui.model.ChangePasswordModel;
import com.zenrelin.mwms.utils.SavePreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordPresenter implements ChangePasswordContract.Presenter, ChangePasswordListener {
    private ChangePasswordContract.View contractView;
    private ChangePasswordContract.Model contractModel;

    public ChangePasswordPresenter(ChangePasswordContract.View contractView) {
        this.contractView = contractView;
        contractModel = new ChangePasswordModel();
    }

    @Override
    public void actionChagePassword() {
        String oldPwd = contractView.getOldPwd();
        String pwd1 = contractView.getPwd1();
        String pwd2 = contractView.getPwd2();

        // TextUtils.isEmpty rejects both null and zero-length text, so each field fails on either.
        // The first failing check wins, and only its message is shown.
        if (TextUtils.isEmpty(oldPwd)) {
            contractView.showMessage("请输入旧密码！");
            return;
        }
        if (TextUtils.isEmpty(pwd1)) {
            contractView.showMessage("请输入新密码！");
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            contractView.showMessage("请输入确认新密码！");
            return;
        }
        // This line is only reached when both new entries are non-empty, so pwd1 is non-null here.
        // The comparison is exact and case-sensitive.
        if (!pwd1.equals(pwd2)) {
            contractView.showMessage("新密码和确认新密码不同！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", SavePreferenceUtils.getToken());
            jsonObject.put("OldPwd", oldPwd);
            jsonObject.put("Pwd1", pwd1);
            // Both new entries are sent, even though they are equal by this point.
            jsonObject.put("Pwd2", pwd2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        contractView.showProgress();
        contractModel.toChagePassword(jsonObject, this);
    }

    @Override
    public void changePasswordSuccess(SimpleBean bean) {
        contractView.hideProgress();
        contractView.chagePasswordSuccess(bean);
    }

    @Override
    public void changePasswordError(int errorCode, String message) {
        contractView.hideProgress();
        contractView.chagePasswordError(errorCode, message);
    }
}
