/*
 * Contract for loading worker statistics across several teams. The view supplies a list of team
 * ids and a token; the model takes a JSON request and reports back through
 * WorkerStatisticsListener to the view's success or error method.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.WorkerStatisticsBean;
import com.zenrelin.mwms.ui.listener.WorkerStatisticsListener;

import java.util.List;

import org.json.JSONObject;

public interface WorkerStatisticsContract {

    interface View extends BaseView {

        List<Integer> getTeamId();

        String getToken();

        void LoadWorkerStatisticsSuccess(WorkerStatisticsBean statisticsBean);

        void LoadWorkerStatisticsError(int errorCode, String message);

    }

    interface Model {
        void toLoadWorkerStatistics(JSONObject json, WorkerStatisticsListener listener);
    }

    interface Presenter {
        void actionLoadWorkerStatistics();
    }
}
