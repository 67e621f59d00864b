/*
 * Declares the roles for loading a team's clock data, where the View supplies the token, a time
 * string and the team id and receives a TeamManageClockBean or an error.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TeamManageClockBean;
import com.zenrelin.mwms.ui.listener.TeamManageClockListener;

import org.json.JSONObject;

public interface TeamManageClockContract {

    interface Presenter {
        void actionLoadClock();
    }

    interface Model {
        void toLoadClock(JSONObject json, TeamManageClockListener teamManageClockListener);
    }

    interface View extends BaseView {
        String getToken();
        /**
         * The time is a String, and this contract does not fix its format.
         */
        String getTime();
        int getTeamID();
        void LoadClockSuccess(TeamManageClockBean bean);
        void LoadClockError(int code, String message);
    }

}
