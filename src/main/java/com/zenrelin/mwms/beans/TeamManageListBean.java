/*
 * Holds a team list reply: IsOK, Msg, Status and a list of DataBean entries, one per team. Each
 * entry has a creation time string, a leader name, an int TeamMasterID, a team name and a worker
 * count. Values pass through setters and getters unchanged, and getData returns the same list
 * object that was set.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class TeamManageListBean {

    private boolean IsOK;
    private String Msg;
    private int Status;
    private List<DataBean> Data;

    public boolean isIsOK() {
        return IsOK;
    }

    public void setIsOK(boolean IsOK) {
        this.IsOK = IsOK;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * CreateOn is a String rather than a parsed date, so sorting or comparing teams by time
         * requires the caller to parse it first.
         */
        private String CreateOn;
        private String TeamLeaderName;
        /**
         * TeamMasterID is the only int identifier in each row and reads as 0 if never set. Nothing
         * here checks that it is unique across the list.
         */
        private int TeamMasterID;
        private String TeamName;
        private int WorkerNum;

        public String getCreateOn() {
            return CreateOn;
        }

        public void setCreateOn(String CreateOn) {
            this.CreateOn = CreateOn;
        }

        public String getTeamLeaderName() {
            return TeamLeaderName;
        }

        public void setTeamLeaderName(String TeamLeaderName) {
            this.TeamLeaderName = TeamLeaderName;
        }

        public int getTeamMasterID() {
            return TeamMasterID;
        }

        public void setTeamMasterID(int TeamMasterID) {
            this.TeamMasterID = TeamMasterID;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public int getWorkerNum() {
            return WorkerNum;
        }

        public void setWorkerNum(int WorkerNum) {
            this.WorkerNum = WorkerNum;
        }
    }
}
