/*
 * Contract for changing a password. The View gives the old password and the new one twice. The
 * Model takes a JSONObject with a ChangePasswordListener, and the outcome returns through
 * chagePasswordSuccess or chagePasswordError with an int state.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.ChangePasswordListener;

import org.json.JSONObject;

public interface ChangePasswordContract {

    interface View extends BaseView {

        String getOldPwd();

        String getPwd1();

        String getPwd2();

        void chagePasswordSuccess(SimpleBean simpleBean);

        void chagePasswordError(int state, String message);

    }

    interface Model {

        void toChagePassword(JSONObject jsonObject, ChangePasswordListener listener);

    }

    interface Presenter {

        void actionChagePassword();

    }

}
