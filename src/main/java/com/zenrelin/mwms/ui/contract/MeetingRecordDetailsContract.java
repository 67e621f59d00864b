/*
 * Contract for loading one meeting record's details by meeting id and token. The Model takes a
 * JSONObject with a MeetingRecordDetailsListener. Results arrive as a MeetingRecordDetailsBean or
 * a String error with a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.MeetingRecordDetailsBean;
import com.zenrelin.mwms.ui.listener.MeetingRecordDetailsListener;

import org.json.JSONObject;

public interface MeetingRecordDetailsContract {

    interface View extends BaseView {

        String getToken();

        int getMeetID();

        void loadDetailsSuccess(MeetingRecordDetailsBean meetingRecordDetailsBean);

        void loadDetailsError(String error, String message);
    }

    interface Model {
        void toLoadDetails(JSONObject jsonObject, MeetingRecordDetailsListener listener);

    }

    interface Presenter {

        void actionLoadDetails();


    }
}
