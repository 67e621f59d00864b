/*
 * Declares the roles for a paged meeting list of one team filtered by a time string, with the
 * token, team id, page number and page size supplied by the View.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TeamManageMeetingBean;
import com.zenrelin.mwms.ui.listener.TeamManageMeetingListener;

import org.json.JSONObject;

public interface TeamManageMeetingContract {
    interface Presenter {
        void actionLoadMeeting();
    }

    interface Model {
        void toLoadMeeting(JSONObject json, TeamManageMeetingListener teamManageMeetingListener);
    }

    interface View extends BaseView {
        String getToken();
        String getTime();
        int getTeamID();
        /**
         * Paging here uses getPageNo, while the other list contracts alongside use getPageIndex.
         */
        int getPageNo();
        int getPageSize();
        void LoadMeetingSuccess(TeamManageMeetingBean bean);
        void LoadMeetingError(int code, String message);
    }
}
