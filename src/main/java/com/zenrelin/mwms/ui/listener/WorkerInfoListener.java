/*
 * Callbacks for worker information requests: loading a worker's info, confirming base info and
 * loading worker details, each reporting either the result bean or a string error code with a
 * message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.WorkerDetailBean;
import com.zenrelin.mwms.beans.WorkerInfoBean;

public interface WorkerInfoListener {
    void loadWorkInfoSuccess(WorkerInfoBean workerInfoBean);

    void loadWorkInfoError(String errorCode, String msg);

    void confirmBaseInfoSuccess(WorkerInfoBean workerInfoBean);

    void confirmBaseInfoError(String errorCode, String msg);

    void loadWorkerDetailSuccess(WorkerDetailBean workerDetailBean);

    void loadWorkerDetailError(String errorCode, String msg);
}
