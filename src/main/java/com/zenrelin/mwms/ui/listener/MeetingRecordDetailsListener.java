/*
 * Receives a MeetingRecordDetailsBean, or a String type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.MeetingRecordDetailsBean;

public interface MeetingRecordDetailsListener {
    void loadDetailsSuccess(MeetingRecordDetailsBean bean);

    void loadDetailsError(String type, String msg);
}
