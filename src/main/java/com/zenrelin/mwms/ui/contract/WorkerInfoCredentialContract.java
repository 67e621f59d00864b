/*
 * Declares the roles for confirming a worker's certification and bank data in one request,
 * covering the certification name, type, code, grade and image URL plus the bank name, code and
 * image URL, keyed by worker id.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.WorkerInfoBean;
import com.zenrelin.mwms.ui.listener.WorkerInfoCredentialListener;

import org.json.JSONObject;

public interface WorkerInfoCredentialContract {

    interface Presenter {
        //确认工人从业资格证信息
        void actionConfirmCredential();
    }

    interface Model {
        /**
         * Success returns a WorkerInfoBean, the same bean type that the base info confirmation in
         * WorkerInfoContract returns.
         */
        void toConfirmCredential(JSONObject json, WorkerInfoCredentialListener credentialListener);
    }

    interface View extends BaseView {
        int getWorkerId();
        String getCertificationName();
        String getCertificationType();
        String getCertificationCode();
        /**
         * The certification grade is the only int among the certification fields; the others are
         * Strings.
         */
        int getCertificationGrade();
        String getCertificationUrl();
        String getBankName();
        String getBankCode();
        String getBankUrl();
        //确认工人从业资格证信息 成功
        void confirmCredentialSuccess(WorkerInfoBean bean);
        //确认工人从业资格证信息 失败
        void confirmCredentialError(String errorCode, String errorMsg);
    }

}
