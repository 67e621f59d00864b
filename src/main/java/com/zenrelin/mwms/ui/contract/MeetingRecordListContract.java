/*
 * Contract for a paged meeting record list, filtered by team master id and a begin and end date.
 * It offers three load modes: initial, refresh and load-more. Each mode has its own Model method
 * and its own success and error callback pair, so results from one mode never reach another mode's
 * callbacks. Here the Presenter methods start with "to" and the Model methods with "action",
 * reversed from the other contracts.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.MeetingRecordListBean;
import com.zenrelin.mwms.ui.listener.MeetingRecordListListener;

import org.json.JSONObject;

public interface MeetingRecordListContract {

    interface View extends BaseView {

        String getToken();

        int getTeamMasterID();

        int getPageIndex();

        int getPageSize();

        String getBeginDate();

        String getEndDate();

        void LoadSuccess(MeetingRecordListBean recordListBean);

        void LoadError(String error, String message);

        void LoadRefreshSuccess(MeetingRecordListBean recordListBean);

        void LoadRefreshError(String error, String message);

        void LoadMoreSuccess(MeetingRecordListBean recordListBean);

        void LoadMoreError(String error, String message);
    }

    interface Model {
        void actionLoadList(JSONObject jsonObject, MeetingRecordListListener listener);

        void actionLoadRefreshList(JSONObject jsonObject, MeetingRecordListListener listener);

        void actionLoadMoreList(JSONObject jsonObject, MeetingRecordListListener listener);
    }

    interface Presenter {
        void toLoadList();

        void toLoadRefreshList();

        void toLoadMoreList();

    }
}
