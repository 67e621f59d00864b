/*
 * Delivers a NewMeetingPlanBean through loginSuccess, or a String type and a message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.NewMeetingPlanBean;

public interface NewMeetingPlanListener {
    void loginSuccess(NewMeetingPlanBean bean);

    void loginError(String type, String msg);
}
