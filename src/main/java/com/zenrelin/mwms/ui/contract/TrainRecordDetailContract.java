/*
 * Declares the roles for loading the detail of one training record by its record id, returned as a
 * TrainRecordDetailBean or an int code and message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TrainRecordDetailBean;
import com.zenrelin.mwms.ui.listener.TrainRecordDetailListener;

import org.json.JSONObject;

public interface TrainRecordDetailContract {
    interface Presenter {
        void actionTrainRecordDetail();
    }

    interface Model {
        void toTrainRecordDetail(JSONObject json, TrainRecordDetailListener trainRecordDetailListener);
    }

    interface View extends BaseView {
        /**
         * The record id is the only request value this View declares.
         */
        int getRecordId();
        void TrainRecordDetailSuccess(TrainRecordDetailBean bean);
        void TrainRecordDetailError(int code, String message);
    }
}
