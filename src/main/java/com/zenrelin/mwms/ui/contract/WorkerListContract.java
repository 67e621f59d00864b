/*
 * Declares the roles for a paged worker list of one team, where the View supplies an IsExit int
 * filter, the token, page size and page index and receives a WorkerListBean or an int error.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.WorkerListBean;
import com.zenrelin.mwms.ui.listener.WorkerListListener;

import org.json.JSONObject;

public interface WorkerListContract {

    interface Presenter {
        void actionLoadWorkerList();
    }

    interface Model {
        void toLoadWorkerList(JSONObject json, WorkerListListener workerListListener);
    }

    interface View extends BaseView {
        String getToken();
        /**
         * getIsExit is an int, and its allowed values are not defined here.
         */
        int getIsExit();
        int getTeamId();
        int getPageSize();
        int getPageIndex();
        void LoadWorkerListSuccess(WorkerListBean bean);
        void LoadWorkerListError(int code, String message);
    }

}
