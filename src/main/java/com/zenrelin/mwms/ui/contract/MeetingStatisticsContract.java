/*
 * Contract for loading meeting statistics with a token from the View. The Model takes a JSONObject
 * with a MeetingStatisticsListener. The result is a MeetingStatisticsBean or a String error with a
 * message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.MeetingStatisticsBean;
import com.zenrelin.mwms.ui.listener.MeetingStatisticsListener;

import org.json.JSONObject;

public interface MeetingStatisticsContract {
    interface View extends BaseView {

        String getToken();

        void loadSuccess(MeetingStatisticsBean meetingStatisticsBean);

        void loadError(String error, String message);
    }

    interface Model {
        void toLoadStatistics(JSONObject jsonObject, MeetingStatisticsListener listener);
    }

    interface Presenter {
        void actionLoadStatistics();


    }
}
