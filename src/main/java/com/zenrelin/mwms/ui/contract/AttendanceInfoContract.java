/*
 * Contract for loading attendance info for the time type the View reports. The Model call and the
 * success callback both carry an extra int date alongside the AttendanceInfoBean. Errors use an
 * int code.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.AttendanceInfoBean;
import com.zenrelin.mwms.ui.listener.AttendanceInfoListener;

import org.json.JSONObject;

public interface AttendanceInfoContract {
    interface View extends BaseView {

        int getTimeType();

        void loadAttendanceInfoSuccess(AttendanceInfoBean infoBean, int date);

        void loadAttendanceInfoError(int error, String message);


    }

    interface Model {
        void toLoadAttendanceInfo(JSONObject jsonObject, AttendanceInfoListener listener, int date);
    }

    interface Presenter {

        void actionLoadAttendanceInfo();

    }
}
