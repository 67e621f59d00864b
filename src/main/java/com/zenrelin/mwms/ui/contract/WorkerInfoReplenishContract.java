/*
 * Declares the roles for confirming a worker's supplementary data, covering education, disease
 * flag and political status as ints plus a contact name and contact phone as Strings, keyed by
 * worker id.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.WorkerInfoReplenishListener;

import org.json.JSONObject;

public interface WorkerInfoReplenishContract {

    interface Presenter {
        //确认工人补充信息
        void actionConfirmReplenish();
    }

    interface Model {
        void toConfirmReplenish(JSONObject json, WorkerInfoReplenishListener replenishListener);
    }

    interface View extends BaseView {
        int getWorkerId();
        /**
         * This contract does not map the int codes for education, disease and political status to
         * any meanings.
         */
        int getUserEducation();
        int getIsDisease();
        int getUserPolitical();
        String getUserContacts();
        /**
         * Success returns a SimpleBean, and errors use a String code and a message.
         */
        String getContractsPhone();
        //确认工人补充信息 成功
        void confirmReplenishSuccess(SimpleBean bean);
        //确认工人补充信息 失败
        void confirmReplenishError(String errorCode, String errorMsg);
    }

}
