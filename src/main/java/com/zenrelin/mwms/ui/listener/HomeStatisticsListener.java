/*
 * Receives a HomeStatisticsBean, or an int type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.HomeStatisticsBean;

public interface HomeStatisticsListener {
    void loadStatisticsHomeSuccess(HomeStatisticsBean bean);

    void loadStatisticsHomeError(int type, String msg);
}
