/*
 * Receives a TodayPlanListBean, or a String type and a message on error.
 */
package com.zenrelin.mwms.ui.listener;

import com.zenrelin.mwms.beans.TodayPlanListBean;

public interface TodayPlanListListener {
    void loadListSuccess(TodayPlanListBean bean);

    void loadListError(String type, String msg);
}
