/*
 * Contract for finishing one training record, identified by the record id from the View. The Model
 * takes a JSONObject with a SimpleListener. Failures report an int state and a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.SimpleListener;

import org.json.JSONObject;

public interface FinishTrainRecordContract {

    interface View extends BaseView {

        int getRecordId();

        void finishTrainRecordSuccess(SimpleBean simpleBean);

        void finishTrainRecordError(int state, String message);

    }

    interface Model {

        void toFinishTrainRecord(JSONObject jsonObject, SimpleListener listener);
    }

    interface Presenter {

        void actionFinishTrainRecord();

    }
}
