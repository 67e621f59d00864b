/*
 * Receives a TrainRecordDetailBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TrainRecordDetailBean;

public interface TrainRecordDetailListener {
    void recordDetailSuccess(TrainRecordDetailBean bean);

    void recordDetailError(int type, String msg);
}
