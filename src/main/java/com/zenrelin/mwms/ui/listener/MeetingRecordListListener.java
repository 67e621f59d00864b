/*
 * Separate result pairs for the initial load, the refresh and the load-more, each delivering a
 * MeetingRecordListBean, so an implementer can handle each request differently.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.MeetingRecordListBean;

public interface MeetingRecordListListener {
    void loadListSuccess(MeetingRecordListBean bean);

    void loadListError(String type, String msg);

    void LoadRefreshSuccess(MeetingRecordListBean bean);

    void LoadRefreshError(String type, String msg);

    void LoadMoreSuccess(MeetingRecordListBean bean);

    void LoadMoreError(String type, String msg);


}
