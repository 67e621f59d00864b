/*
 * Login contract. The view supplies user name and password and receives the raw success data, or a
 * string error code and message; the model answers through LoginListener.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.ui.listener.LoginListener;

import org.json.JSONObject;

public interface loginContract {

    interface View extends BaseView {
        String getUserName();

        String getUserPass();

        void loginSuccess(String data);

        void loginError(String code, String msg);
    }

    interface Model {
        void toLogin(JSONObject jsonObject, LoginListener listener);
    }

    interface Presenter {
        void actionLogin();
    }
}
