/*
 * Declares the roles for loading worker details by the View's worker id, returning a
 * WorkerDetailBean through a WorkerMyInfoListener.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.ui.listener.WorkerMyInfoListener;

import org.json.JSONObject;

public interface WorkerMyInfoDetailsContract {

    interface Presenter {
        //加载工人详情
        void actionLoadWorkerDetail();
    }

    interface Model {
        /**
         * The bean type is the same one that the detail load in WorkerInfoContract returns, but
         * the listener type differs.
         */
        void toLoadWorkerDetail(JSONObject json, WorkerMyInfoListener workerMyInfoListener);
    }

    /**
     * Errors arrive as a String code and a message.
     */
    interface View extends BaseView {
        //工人id
        int getWorkerID();
        //加载工人详情 成功
        void loadWorkerDetailSuccess(WorkerDetailBean bean);
        //加载工人详情 失败
        void loadWorkerDetailError(String errorCode, String errorMsg);
    }

}
