/*
 * Declares the roles for fetching clock details for one project worker at a given time, returned
 * as a TeamManageClockDetailsBean or an int code and message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TeamManageClockDetailsBean;
import com.zenrelin.mwms.ui.listener.TeamManageClockDetailsListener;

import org.json.JSONObject;

public interface TeamManageClockDetailsContract {

    interface Presenter {
        void actionGainDetails();
    }

    interface Model {
        void toGainDetails(JSONObject json, TeamManageClockDetailsListener teamManageClockDetailsListener);
    }

    interface View extends BaseView {
        /**
         * Unlike the team-level clock contract, this View declares no token getter of its own,
         * only time and ProjectWorkerID.
         */
        String getTime();
        int getProjectWorkerID();
        void LoadGainDetailsSuccess(TeamManageClockDetailsBean bean);
        void LoadGainDetailsError(int code, String message);
    }
}
