/*
 * Declares the roles for loading one training item's details by the View's train id, with success
 * carrying a TrainDetailBean and failure an int code and a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TrainDetailBean;
import com.zenrelin.mwms.ui.listener.TrainDetailListener;

import org.json.JSONObject;

public interface TrainDetailContract {

    interface Presenter{
        //加载培训列表详情
        void actionLoadTrainDetail();
    }

    interface Model{
        /**
         * The Model receives no id parameter of its own, only the JSONObject and the listener.
         */
        void toLoadTrainDetail(JSONObject json, TrainDetailListener trainDetailListener);
    }

    interface View extends BaseView{
        //培训id
        int getTrainId();
        //加载培训列表详情 成功
        void loadTrainDetailSuccess(TrainDetailBean bean);
        //加载培训列表详情 失败
        void loadTrainDetailError(int code, String message);
    }


}
