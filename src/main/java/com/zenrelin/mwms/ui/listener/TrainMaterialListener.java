/*
 * Receives a TrainMaterialBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TrainMaterialBean;

public interface TrainMaterialListener {
    void loadTrainMaterialSuccess(TrainMaterialBean bean);

    void loadTrainMaterialError(int type, String msg);
}
