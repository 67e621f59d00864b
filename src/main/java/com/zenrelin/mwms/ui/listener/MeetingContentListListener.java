/*
 * Receives a MeetingContentListBean, or a String type and a message when loading fails.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.MeetingContentListBean;

public interface MeetingContentListListener {
    void loadMeetingContentListSuccess(MeetingContentListBean bean);

    void loadMeetingContentListError(String type, String msg);
}
