/*
 * Contract for saving a meeting. The View supplies token, meeting date and id, plan date, team id,
 * location, selected content, picture paths, work plan, pre-meeting workers from face detection
 * and a status int. The Model takes all of it as a JSONObject with a NewMeetingListener. It
 * reports through newSuccess with a NewMeetingBean or newError with String codes.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.FaceDetectResultBean;
import com.zenrelin.mwms.beans.MeetingSelectContentListBean;
import com.zenrelin.mwms.beans.NewMeetingBean;
import com.zenrelin.mwms.ui.listener.NewMeetingListener;

import java.util.List;

import org.json.JSONObject;

public interface MeetingNewContract {
    interface View extends BaseView {

        String getToken();

        String getMeetDate();

        int getMeetID();

        String getPlanDate();

        int getTeamID();

        String getLocation();

        List<MeetingSelectContentListBean> getContent();

        List<String> getPicPath();

        String getWorkPlan();

        List<FaceDetectResultBean> getPreMeetingWorkers();

        int getStatu();

        void newSuccess(NewMeetingBean newMeetingBean);

        void newError(String error, String message);
    }

    interface Model {
        void toNewMeeting(JSONObject jsonObject, NewMeetingListener listener);
    }

    interface Presenter {
        void actionNewMeeting();

    }
}
