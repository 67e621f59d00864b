/*
 * Wraps a list of team rows in a reply with a success flag, a message and a Status. Each DataBean
 * row holds the team id, the team name and the leader's name and phone. Values are stored as set,
 * without checks.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * Team list for the entry screen, one row per team with its leader.
 * Not the same class as LoginBean.DataBean.OrganizaBean.ProMBean.TeamsBean.
 */
public class TeamsBean {

    /**
     * getData returns the stored list, which is null until setData runs; an empty list and a null
     * one are distinct states.
     */
    private List<DataBean> Data;
    private boolean IsOK;
    private String Msg;
    private int Status;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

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

    public static class DataBean {

        /**
         * TeamID reads 0 when never set.
         */
        private int TeamID;
        private String TeamName;
        private String TeamLeaderName;
        /**
         * TeamLeaderPhone is a String, so leading zeros, a plus sign or spacing are kept as given;
         * no format check happens here.
         */
        private String TeamLeaderPhone;

        public int getTeamID() {
            return TeamID;
        }

        public void setTeamID(int TeamID) {
            this.TeamID = TeamID;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public String getTeamLeaderName() {
            return TeamLeaderName;
        }

        public void setTeamLeaderName(String TeamLeaderName) {
            this.TeamLeaderName = TeamLeaderName;
        }

        public String getTeamLeaderPhone() {
            return TeamLeaderPhone;
        }

        public void setTeamLeaderPhone(String TeamLeaderPhone) {
            this.TeamLeaderPhone = TeamLeaderPhone;
        }
    }
}
