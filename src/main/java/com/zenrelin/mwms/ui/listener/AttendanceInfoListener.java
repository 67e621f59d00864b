/*
 * Delivers an AttendanceInfoBean plus an int type, or an int code and a message.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.AttendanceInfoBean;

public interface AttendanceInfoListener {
    void loadAttendanceInfoSuccess(AttendanceInfoBean bean, int type);

    void loadAttendanceInfoError(int code, String msg);
}
