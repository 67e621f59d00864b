/*
 * Declares the roles for confirming a worker's biosignature, where the View gives the worker id
 * and a signature picture as a String and the result is a SimpleBean or a String error code with a
 * message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.WorkerInfoBiosignatureListener;

import org.json.JSONObject;

public interface WorkerInfoBiosignatureContract {

    interface Presenter {
        //确认工人生物笔迹信息
        void actionConfirmBiosignature();
    }

    interface Model {
        /**
         * The method returns void, so WorkerInfoBiosignatureListener is the route back from the
         * Model.
         */
        void toConfirmBiosignature(JSONObject json, WorkerInfoBiosignatureListener workerInfoBiosignatureListener);
    }

    interface View extends BaseView {
        //确认工人生物笔迹信息
        int getWorkerId();
        //签名
        String getPicStr();
        //确认工人生物笔迹信息 成功
        void confirmBiosignatureSuccess(SimpleBean bean);
        //确认工人生物笔迹信息 失败
        void confirmBiosignatureError(String errorCode, String errorMsg);
    }

}
