/*
 * Contract for submitting one attendance record. The View supplies worker id, attendance type,
 * face file, location, address and data source. The Model takes the request as a JSONObject plus a
 * SimpleListener. The result reaches the View through attendanceSuccess or attendanceError with an
 * int state.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.ui.listener.SimpleListener;

import org.json.JSONObject;

public interface AttendanceContract {
    interface View extends BaseView {

        int getWorkerId();

        int getAttendanceType();

        String getFaceFile();

        String getLocation();

        String getAddress();

        int getDataResource();

        void attendanceSuccess(SimpleBean simpleBean);


        void attendanceError(int state, String message);

    }

    interface Model {

        void toAttendance(JSONObject jsonObject, SimpleListener listener);

    }

    interface Presenter {

        void actionAttendance();

    }

}
