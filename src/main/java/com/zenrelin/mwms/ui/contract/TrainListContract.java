/*
 * Declares the roles for loading the training list, whose results arrive as a TrainListBean or as
 * an int code and message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TrainListBean;
import com.zenrelin.mwms.ui.listener.TrainListListener;

import org.json.JSONObject;

public interface TrainListContract {

    interface Presenter {
        void actionLoadTrainList();
    }

    interface Model {
        void toLoadTrainList(JSONObject json, TrainListListener trainListListener);
    }

    interface View extends BaseView {
        /**
         * The View declares no getters of its own here, only the success and error callbacks.
         */
        void loadTrainListSuccess(TrainListBean bean);
        void loadTrainListError(int code, String message);
    }

}
