/*
 * Declares the roles for setting the state of one record, given by the View's record id and an int
 * state, with a SimpleBean on success.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.SimpleListener;

import org.json.JSONObject;

public interface UpdateRecordStateContract {
    interface Presenter {
        void actionUpdateRecordState();
    }

    interface Model {
        void toUpdateRecordState(JSONObject json, SimpleListener simpleListener);
    }

    interface View extends BaseView {
        int getRecordId();
        /**
         * This contract does not define the meaning of each state value.
         */
        int getState();
        void loadUpdateRecordStateSuccess(SimpleBean bean);
        void loadUpdateRecordStateError(int code, String message);
    }

}
