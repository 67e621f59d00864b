/*
 * Contract for loading one worker's inspector info by worker id and token. The Model takes a
 * JSONObject with an InspectorWorkerInfoListener. The result is an InspectorWorkerInfoBean or an
 * int state with a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.InspectorWorkerInfoBean;
import com.zenrelin.mwms.ui.listener.InspectorWorkerInfoListener;

import org.json.JSONObject;

public interface InspectorWorkerInfoContract {
    interface View extends BaseView {

        int getWorkerID();

        String getToken();

        void loadInspectorWorkerInfoSuccess(InspectorWorkerInfoBean bean);

        void loadInspectorWorkerInfoError(int state, String message);
    }

    interface Model {
        void loadInspectorWorkerInfo(JSONObject jsonObject, InspectorWorkerInfoListener listener);

    }

    interface Presenter {
        void actionloadInspectorWorkerInfo();
    }
}
