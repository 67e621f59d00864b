/*
 * Receives a TrainRecordBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TrainRecordBean;

public interface TrainRecordListener {
    void getTrainRecordSuccess(TrainRecordBean bean);

    void getTrainRecordError(int type, String msg);
}
