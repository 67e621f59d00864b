/*
 * Receives a MeetingStatisticsBean, or a String type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.MeetingStatisticsBean;

public interface MeetingStatisticsListener {
    void loadSuccess(MeetingStatisticsBean bean);

    void loadError(String type, String msg);
}
