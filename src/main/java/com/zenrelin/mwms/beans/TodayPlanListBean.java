/*
 * Wraps a list of meeting plans in a reply with a success flag, a message and a Status. Each
 * DataBean row links a meeting id and a team id to a team name, plan text and a plan time. Nothing
 * here filters rows to today; the list holds whatever was set.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * Today's meeting plans, one row per plan.
 */
public class TodayPlanListBean {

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
         * MeetID and TeamID are ints, so an unset id reads as 0.
         */
        private int MeetID;
        private int TeamID;
        private String TeamName;
        private String PlanContent;
        /**
         * MeetPlanTime is text with no parsing, so ordering rows by it compares strings, not
         * times, unless it is parsed first.
         */
        private String MeetPlanTime;

        public int getMeetID() {
            return MeetID;
        }

        public void setMeetID(int MeetID) {
            this.MeetID = MeetID;
        }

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

        public String getPlanContent() {
            return PlanContent;
        }

        public void setPlanContent(String PlanContent) {
            this.PlanContent = PlanContent;
        }

        public String getMeetPlanTime() {
            return MeetPlanTime;
        }

        public void setMeetPlanTime(String MeetPlanTime) {
            this.MeetPlanTime = MeetPlanTime;
        }
    }
}
