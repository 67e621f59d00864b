/*
 * Contract for loading the current user's info. Its View declares no input getters, only the
 * MyBean success and String-coded error callbacks.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.MyBean;
import com.zenrelin.mwms.ui.listener.MyListener;

import org.json.JSONObject;

public interface MyContract {
    interface View extends BaseView {

        void loadUserInfoSuccess(MyBean myBean);

        void loadUserInfoError(String error, String message);

    }

    interface Model {

        void toLoadUserInfo(JSONObject jsonObject, MyListener listener);

    }

    interface Presenter {

        void actionLoadUserInfo();

    }
}
