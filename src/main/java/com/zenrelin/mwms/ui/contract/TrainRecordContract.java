/*
 * Declares the roles for a paged list of training records, where the page index and page size come
 * from the View and a TrainRecordBean or an error comes back.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TrainRecordBean;
import com.zenrelin.mwms.ui.listener.TrainRecordListener;

import org.json.JSONObject;

public interface TrainRecordContract {
    interface Presenter {
        void actionTrainRecord();
    }

    interface Model {
        void toTrainRecord(JSONObject json, TrainRecordListener trainRecordListener);
    }

    interface View extends BaseView {
        /**
         * No record or worker id is declared here, only paging values.
         */
        int getPageIndex();
        int getPageSize();
        void TrainRecordSuccess(TrainRecordBean bean);
        void TrainRecordError(int code, String message);
    }
}
