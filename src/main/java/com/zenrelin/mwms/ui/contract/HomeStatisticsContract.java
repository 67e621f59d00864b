/*
 * Contract for loading home statistics. The View supplies token, current department id and level,
 * a query field code and the isQuerySub flag. The Model takes these as a JSONObject with a
 * HomeStatisticsListener, and the result returns as a HomeStatisticsBean or an int state.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.HomeStatisticsBean;
import com.zenrelin.mwms.ui.listener.HomeStatisticsListener;

import org.json.JSONObject;

public interface HomeStatisticsContract {
    interface View extends BaseView {

        String getToken();

        int getCurrentDeptId();

        boolean isQuerySub();

        int getQueryField();

        int getCurrentDeptLevel();

        void loadStatisticsHomeSuccess(HomeStatisticsBean homeStatisticsBean);

        void loadStatisticsHomeError(int state, String message);
    }

    interface Model {
        void toLoadStatisticsHome(JSONObject jsonObject, HomeStatisticsListener listener);

    }

    interface Presenter {

        void actionLoadStatisticsHome();

    }
}
