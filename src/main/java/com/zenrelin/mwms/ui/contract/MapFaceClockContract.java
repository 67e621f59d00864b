/*
 * Contract with three flows that share one MapFaceClockListener. The first loads a team's location
 * into a QueryTeamRangeTimeBean. The second submits a face clock-in with check type, location,
 * address, sign-in persons, check time, data source and the getIsExit value. The third loads a
 * paged worker list by team id, page index and page size. Error types differ: LoadWorkerListError
 * takes an int state, while the clock and team-location errors take a String. The Model's
 * actionLoadTeamLocation shares its name with the Presenter's trigger.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.QueryTeamRangeTimeBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.WorkerListBean;
import com.zenrelin.mwms.ui.listener.MapFaceClockListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface MapFaceClockContract {

    interface View extends BaseView {

        int getCheckType();

        String getLocation();

        String getAddress();

        List<Map> getSignInPerson();

        String getCheckTime();

        int getDataResource();

        int getPageIndex();

        int getPageSize();

        int getTeamID();

        int getIsExit();

        void clockSuccess(SimpleBean simpleBean);

        void clockError(String state, String message);

        void LoadWorkerListSuccess(WorkerListBean workerListBean);

        void LoadWorkerListError(int state, String message);

        void actionLoadTeamLocationSuccess(QueryTeamRangeTimeBean rangeTimeBean);

        void actionLoadTeamLocationError(String state, String message);

    }

    interface Model {

        void actionLoadTeamLocation(JSONObject jsonObject, MapFaceClockListener listener);

        void toClock(JSONObject jsonObject, MapFaceClockListener listener);

        void toLoadWorkerList(JSONObject jsonObject, MapFaceClockListener listener);

    }

    interface Presenter {

        void actionLoadTeamLocation();

        void actionFaceClock();

        void actionLoadWorkerList();


    }

}
