/*
 * Receives a TrainingBeginBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TrainingBeginBean;

public interface TrainingBeginListener {
    void loadTrainingBeginSuccess(TrainingBeginBean bean);

    void loadTrainingBeginError(int type, String msg);
}
