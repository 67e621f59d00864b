/*
 * Three success and error pairs, delivering a QueryTeamRangeTimeBean, a clock SimpleBean and a
 * WorkerListBean. Only the worker list error uses an int type; the other two use a String.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.QueryTeamRangeTimeBean;
import com.zenrelin.mwms.beans.SimpleBean;
import com.zenrelin.mwms.beans.WorkerListBean;

public interface MapFaceClockListener {

    void loadLocationTeamSuccess(QueryTeamRangeTimeBean bean);

    void loadLocationTeamError(String type, String msg);

    void clockSuccess(SimpleBean bean);

    void clockError(String type, String msg);

    void loadWorkerListSuccess(WorkerListBean bean);

    void loadWorkerListError(int type, String msg);
}
