/*
 * Declares the roles for starting a training session, where the View gives the train id, an
 * address string and a location string and the outcome is a TrainingBeginBean or an int code with
 * a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TrainingBeginBean;
import com.zenrelin.mwms.ui.listener.TrainingBeginListener;

import org.json.JSONObject;

public interface TrainingBeginContract {

    interface Presenter{
        //开始培训
        void actionTrainingBegin();
    }

    interface Model{
        void toTrainingBegin(JSONObject json, TrainingBeginListener trainingBeginListener);
    }

    /**
     * Address and location are separate String getters, and this contract does not say how the
     * location is encoded.
     */
    interface View extends BaseView{
        //培训id
        int getTrainId();
        //地址
        String getAddress();
        //位置
        String getLocation();
        //开始培训 成功
        void loadTrainingBeginSuccess(TrainingBeginBean bean);
        //开始培训 失败
        void loadTrainingBeginError(int code, String message);
    }

}
