/*
 * Contract for loading a page of meeting content. The list is filtered by meeting theme and by the
 * int from getIsCollect, and paged by index and size. The Model takes a JSONObject with a
 * MeetingContentListListener. Errors carry a String code.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.MeetingContentListBean;
import com.zenrelin.mwms.ui.listener.MeetingContentListListener;

import org.json.JSONObject;

public interface MeetingContentListContract {

    interface View extends BaseView {

        String getToken();

        String getMeetTheme();

        int getPageIndex();

        int getPageSize();

        int getIsCollect();


        void loadMeetingContentListSuccess(MeetingContentListBean listBean);

        void loadMeetingContentListError(String error, String message);
    }

    interface Model {
        void toLoadContentList(JSONObject jsonObject, MeetingContentListListener listener);

    }

    interface Presenter {

        void actionLoadMeetingContentList();


    }
}
