/*
 * Callbacks for loading the worker list, reporting a bean or an error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.WorkerListBean;

public interface WorkerListListener {
    void loadWorkerListSuccess(WorkerListBean bean);

    void loadWorkerListError(int state, String msg);
}
