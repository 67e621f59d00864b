/*
 * Declares the roles for a sign-up action, where the View supplies face data, a record id and a
 * worker id and success arrives as a SimpleBean.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.SimpleListener;

import org.json.JSONObject;

public interface SignUpContract {

    interface Presenter {
        //签到
        void actionSignUp();
    }

    interface Model {
        /**
         * Uses the shared SimpleListener type rather than a listener dedicated to sign-up.
         */
        void toSignUp(JSONObject json, SimpleListener simpleListener);
    }

    interface View extends BaseView {
        //面部数据
        String getFaceFile();
        //记录id
        int getRecordId();
        //工人id
        int getWorkerId();
        void toSignUpSuccess(SimpleBean bean);
        void toSignUpError(int code, String message);
    }

}
