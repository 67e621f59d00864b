/*
 * Declares the roles for creating a today plan from the View's plan date, work plan text, team id,
 * Statu and MeetID, and reuses the NewMeetingBean and NewMeetingListener types for the result.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.NewMeetingBean;
import com.zenrelin.mwms.ui.listener.NewMeetingListener;

import org.json.JSONObject;

public interface TodayPlanNewContract {
    interface Presenter {
        void actionNewPlan();
    }

    interface Model {
        void toNewTodayPlan(JSONObject json, NewMeetingListener newMeetingListener);
    }

    interface View extends BaseView {
        String getToken();
        String getPlanDate();
        String getWorkPlan();
        int getTeamID();
        int getStatu();
        int getMeetID();
        void newSuccess(NewMeetingBean bean);
        /**
         * The error code arrives as a String rather than an int.
         */
        void newError(String code, String message);
    }
}
