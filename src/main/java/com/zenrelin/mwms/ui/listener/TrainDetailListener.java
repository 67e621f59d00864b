/*
 * Receives a TrainDetailBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TrainDetailBean;

public interface TrainDetailListener {
    void loadTrainDetailSuccess(TrainDetailBean bean);

    void loadTrainDetailError(int type, String msg);
}
