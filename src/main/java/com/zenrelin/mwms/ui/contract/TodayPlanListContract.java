/*
 * Declares the roles for loading a paged today-plan list by token and page index, returned as a
 * TodayPlanListBean.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.TodayPlanListBean;
import com.zenrelin.mwms.ui.listener.TodayPlanListListener;

import org.json.JSONObject;

public interface TodayPlanListContract {
    interface Presenter {
        /**
         * Here the Presenter method has the to prefix and the Model method has the action prefix,
         * the reverse of most contracts alongside.
         */
        void toLoadList();
    }

    interface Model {
        void actionLoadList(JSONObject json, TodayPlanListListener todayPlanListListener);
    }

    interface View extends BaseView {
        String getToken();
        int getPageIndex();
        /**
         * The error code is a String, not an int, and the error callback is declared before the
         * success callback.
         */
        void LoadError(String code, String message);
        void LoadSuccess(TodayPlanListBean bean);
    }
}
