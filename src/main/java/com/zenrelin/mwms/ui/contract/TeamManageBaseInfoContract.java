/*
 * Declares the roles for loading one team's base details by token and team id, returning a
 * TeamManageBaseInfoBean on success or an int code and message on failure.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TeamManageBaseInfoBean;
import com.zenrelin.mwms.ui.listener.TeamManageBaseInfoListener;

import org.json.JSONObject;

public interface TeamManageBaseInfoContract {

    interface Presenter {
        void actionLoadTeamDetails();
    }

    interface Model {
        /**
         * The method returns void, so results are delivered through the
         * TeamManageBaseInfoListener.
         */
        void toLoadTeamDetails(JSONObject json, TeamManageBaseInfoListener teamManageBaseInfoListener);
    }

    interface View extends BaseView {
        String getToken();
        int getTeamID();
        void LoadTeamDetailsSuccess(TeamManageBaseInfoBean bean);
        void LoadTeamDetailsError(int code, String message);
    }

}
