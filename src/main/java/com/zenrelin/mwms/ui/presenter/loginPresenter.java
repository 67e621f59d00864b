/*
 * Presenter for login. actionLogin requires a non-empty user name and password. It sends them to
 * the model as a JSON object with "Phone" and "Pwd" keys, listening for the result itself. The
 * callbacks hide progress and pass the returned string, or the error code and message, to the
 * view.
 */
package com.zenrelin.mwms.ui.presenter;

import android.text.TextUtils;

import com.zenrelin.mwms.ui.contract.loginContract;
import com.zenrelin.mwms.ui.listener.LoginListener;
import com.zenrelin.mwms.ui.model.loginModel;

import org.json.JSONException;
import org.json.JSONObject;

public class loginPresenter implements loginContract.Presenter, LoginListener {

    private loginContract.View contractView;
    private loginContract.Model contractModel;

    public loginPresenter(loginContract.View view) {
        this.contractView = view;
        this.contractModel = new loginModel();
    }

    @Override
    public void actionLogin() {
        // Neither value is trimmed, so a name made only of spaces passes the emptiness check.
        String userName = contractView.getUserName();
        if (TextUtils.isEmpty(userName)) {
            contractView.showMessage("请输入用户名！");
            return;
        }
        String userPass = contractView.getUserPass();
        if (TextUtils.isEmpty(userPass)) {
            contractView.showMessage("请输入密码！");
            return;
        }

        JSONObject jsObj = new JSONObject();
        try {
            // The user-name field is sent under the "Phone" key. No token is included because none
            // is read here.
            jsObj.put("Phone", userName);
            jsObj.put("Pwd", userPass);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Progress is shown only after both fields pass. loginSuccess or loginError hides it.
        contractView.showProgress();
        contractModel.toLogin(jsObj, this);
    }

    @Override
    public void loginSuccess(String data) {
        contractView.hideProgress();
        //回调更新View层，进行处理
        contractView.loginSuccess(data);
    }

    @Override
    public void loginError(String code, String msg) {
        //回调更新View层，进行处理
        contractView.hideProgress();
        contractView.loginError(code, msg);
    }
}
