/*
 * Receives a TrainListBean, or an int type and a message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TrainListBean;

public interface TrainListListener {
    void loadTrainListSuccess(TrainListBean bean);

    void loadTrainListError(int type, String msg);
}
