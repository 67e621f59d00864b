/*
 * Receives a NewMeetingBean, or a String type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.NewMeetingBean;

public interface NewMeetingListener {
    void newSuccess(NewMeetingBean bean);

    void newError(String type, String msg);
}
