/*
 * Declares the roles for a paged team list, where the View supplies the token, ProMID, page size
 * and page index and receives a TeamManageListBean or an int error code with a message.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TeamManageListBean;
import com.zenrelin.mwms.ui.listener.TeamListListener;

import org.json.JSONObject;

public interface TeamListContract {

    interface Presenter {
        void actionLoadTeamList();
    }

    interface Model {
        void toLoadTeamList(JSONObject json, TeamListListener teamListListener);
    }

    interface View extends BaseView {
        String getToken();
        int getProMID();
        /**
         * Paging values come only from these View getters, and the interfaces themselves hold no
         * paging state.
         */
        int getPageSize();
        int getPageIndex();
        void LoadTeamListSuccess(TeamManageListBean bean);
        void LoadTeamListError(int code, String message);
    }

}
