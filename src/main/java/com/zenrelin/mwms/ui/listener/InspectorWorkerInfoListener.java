/*
 * Receives an InspectorWorkerInfoBean on success, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.InspectorWorkerInfoBean;

public interface InspectorWorkerInfoListener {
    void loadInspectorWorkerInfoSuccess(InspectorWorkerInfoBean bean);

    void loadInspectorWorkerInfoError(int type, String msg);
}
