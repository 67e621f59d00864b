/*
 * Declares the roles for loading the sign-up info of one record, keyed by the View's record id and
 * returned as a SignUpInfoBean or an int code with a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SignUpInfoBean;
import com.zenrelin.mwms.ui.listener.SignUpInfoListener;

import org.json.JSONObject;

public interface SignUpInfoContract {

    interface Presenter {
        void actionLoadSignUpInfo();
    }

    interface Model {
        /**
         * The Model receives no id parameter of its own, only the JSONObject and the listener.
         */
        void toLoadSignUpInfo(JSONObject json, SignUpInfoListener signUpInfoListener);
    }

    interface View extends BaseView {
        int getRecordId();
        void loadSignUpInfoSuccess(SignUpInfoBean bean);
        void loadSignUpInfoError(int code, String message);
    }

}
