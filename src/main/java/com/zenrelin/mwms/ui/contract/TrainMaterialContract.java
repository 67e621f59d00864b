/*
 * Declares the roles for loading training material for one record id, returning a
 * TrainMaterialBean or an int code and message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TrainMaterialBean;
import com.zenrelin.mwms.ui.listener.TrainMaterialListener;

import org.json.JSONObject;

public interface TrainMaterialContract {

    interface Presenter {
        void actionTrainMaterial();
    }

    interface Model {
        void toLoadTrainMaterial(JSONObject json, TrainMaterialListener trainMaterialListener);
    }

    interface View extends BaseView {
        /**
         * The record id is the only request value this View declares.
         */
        int getRecordId();
        void loadTrainMaterialSuccess(TrainMaterialBean bean);
        void loadTrainMaterialError(int code, String message);
    }

}
