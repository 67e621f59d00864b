/*
 * Contract with two flows sharing one MapClockListener. The first is clocking in with check type,
 * location, address, sign-in persons, check time and data source. The second is loading location
 * data into a MapClockBean. Both error callbacks take the state as a String. getSignInPerson
 * returns raw Map entries.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.MapClockBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.MapClockListener;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface MapClockContract {
    interface View extends BaseView {

        int getCheckType();

        String getLocation();

        String getAddress();

        List<Map> getSignInPerson();

        String getCheckTime();

        int getDataResource();

        void clockSuccess(SimpleBean simpleBean);

        void clockError(String state, String message);

        void loadLocationSuccess(MapClockBean clockBean);

        void loadLocationError(String state, String message);

    }

    interface Model {

        void toClock(JSONObject jsonObject, MapClockListener listener);

        void toLoadLocation(JSONObject jsonObject, MapClockListener listener);

    }

    interface Presenter {

        void actionClock();

        void actionLoadLocation();

    }
}
