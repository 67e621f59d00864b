/*
 * Contract for changing a phone number. The View gives the new number and worker id, and the Model
 * takes a JSONObject with a SimpleListener. Results come back as a SimpleBean or an int state with
 * a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.SimpleListener;

import org.json.JSONObject;

public interface ChangePhoneContract {

    interface View extends BaseView {

        String getUserPhone();

        int getWorkerId();

        void chagePhoneSuccess(SimpleBean simpleBean);

        void chagePhoneError(int state, String message);

    }

    interface Model {

        void toChagePhone(JSONObject jsonObject, SimpleListener listener);

    }

    interface Presenter {

        void actionChagePhone();

    }

}
