/*
 * Declares the roles for two entry operations, loading teams as a TeamsBean and confirming entry
 * from the worker id, work type, team id, phone and entry time, with both Model calls taking the
 * same WorkerInfoEntryListener type.
 */
package com.zenrelin.mwms.ui.contract;

import com.zenrelin.mwms.beans.NewContractBean;
import com.zenrelin.mwms.beans.TeamsBean;
import com.zenrelin.mwms.ui.listener.WorkerInfoEntryListener;

import org.json.JSONObject;

public interface WorkerInfoEntryContract {

    interface Presenter {
        //获取班组
        void actionLoadTeams();
        //确认入场相关信息
        void actionConfirmEntry();
    }

    interface Model {
        void toLoadTeams(JSONObject json, WorkerInfoEntryListener workerInfoEntryListener);
        /**
         * Confirming entry yields a NewContractBean rather than a SimpleBean, and errors from both
         * calls use a String code and a message.
         */
        void toConfirmEntry(JSONObject json, WorkerInfoEntryListener workerInfoEntryListener);
    }

    interface View extends BaseView {
        //获取班组
        void loadTeamsSuccess(TeamsBean bean);
        //获取班组 失败
        void loadTeamsError(String errorCode, String errorMsg);
        //确认入场相关信息
        int getWorkerId();
        String getWorkType();
        int getTeamID();
        String getUserPhone();
        /**
         * The team id is an int, whereas the entry time is a String whose format is not fixed
         * here.
         */
        String getEntryTime();
        //确认入场相关信息 成功
        void confirmEntrySuccess(NewContractBean bean);
        //确认入场相关信息 失败
        void confirmEntryError(String errorCode, String errorMsg);
    }

}
