/*
 * Declares the roles for three worker operations, loading worker info, confirming base info and
 * loading worker details, all passing the same WorkerInfoListener type to the Model, while the
 * View holds the inputs for all three as one flat set of getters plus a success and error pair per
 * operation with String error codes.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.beans.WorkerInfoBean;
import com.zenrelin.mwms.ui.listener.WorkerInfoListener;

import org.json.JSONObject;

public interface WorkerInfoContract {

    interface Presenter {
        //加载工人信息
        void actionLoadWorkerInfo();
        //确认工人基本信息
        void actionConfirmBaseInfo();
        //加载工人详情
        void actionLoadWorkerDetail();
    }

    interface Model {
        void toLoadWorkerInfo(JSONObject json, WorkerInfoListener workerInfoListener);
        void toConfirmBaseInfo(JSONObject json, WorkerInfoListener workerInfoListener);
        /**
         * toLoadWorkerDetail shares the listener type with the other two calls, but its success
         * bean is WorkerDetailBean rather than WorkerInfoBean.
         */
        void toLoadWorkerDetail(JSONObject json, WorkerInfoListener workerInfoListener);
    }

    interface View extends BaseView {
        //加载工人信息
        String getType();
        //确认工人基本信息
        int getWorkerId();
        String getIdCard();
        String getUserName();
        String getNation();
        String getBirthday();
        String getAddress();
        /**
         * getFrantUrl and getBackUrl return Strings, so the images are referenced by address
         * rather than passed as files.
         */
        String getFrantUrl();
        String getBackUrl();
        String getUserSex();
        String getPicStr();
        /**
         * getbType returns an int and is separate from the String getType above.
         */
        int getbType();
        //加载工人信息 成功
        void loadWorkerInfoSuccess(WorkerInfoBean bean);
        //加载工人信息 失败
        void loadWorkerInfoError(String errorCode, String errorMsg);
        //确认工人基本信息 成功
        void confirmBaseInfoSuccess(WorkerInfoBean bean);
        //确认工人基本信息 失败
        void confirmBaseInfoError(String errorCode, String errorMsg);
        //加载工人详情 成功
        void loadWorkerDetailSuccess(WorkerDetailBean bean);
        //加载工人详情 失败
        void loadWorkerDetailError(String errorCode, String errorMsg);
    }

}
