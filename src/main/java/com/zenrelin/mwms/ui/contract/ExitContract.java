/*
 * Contract for the exit request. The View supplies worker id and token, and the Model takes a
 * JSONObject with a SimpleListener. Results arrive as a SimpleBean or an int state with a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.SimpleListener;

import org.json.JSONObject;

public interface ExitContract {
    interface View extends BaseView {

        int getWorkerID();

        String getToken();

        void exitSuccess(SimpleBean simpleBean);

        void exitError(int state, String message);

    }

    interface Model {

        void toExit(JSONObject jsonObject, SimpleListener listener);
    }

    interface Presenter {

        void actionExit();

    }
}
