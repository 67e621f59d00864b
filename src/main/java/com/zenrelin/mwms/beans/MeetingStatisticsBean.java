/*
 * Wraps one set of meeting counts in a reply with a success flag, a message and a status. The
 * nested DataBean holds four int counters. No counter is computed or cross-checked here, so for
 * example MeetTodayCount is not held to be at most MeetCount.
 */
package com.zenrelin.mwms.beans;

/**
 * Pre-shift meeting counts for the meeting tab.
 */
public class MeetingStatisticsBean {

    /**
     * Data is null until set, so a call such as getData().getMeetCount() needs it present first.
     */
    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    private int Status;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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

        private int MeetCount;
        private int MeetTodayCount;
        /**
         * AvgMonthCount is an int, so any average it carries has no fractional part.
         */
        private int AvgMonthCount;
        private int MeetPlanCount;

        public int getMeetCount() {
            return MeetCount;
        }

        public void setMeetCount(int MeetCount) {
            this.MeetCount = MeetCount;
        }

        public int getMeetTodayCount() {
            return MeetTodayCount;
        }

        public void setMeetTodayCount(int MeetTodayCount) {
            this.MeetTodayCount = MeetTodayCount;
        }

        public int getAvgMonthCount() {
            return AvgMonthCount;
        }

        public void setAvgMonthCount(int AvgMonthCount) {
            this.AvgMonthCount = AvgMonthCount;
        }

        public int getMeetPlanCount() {
            return MeetPlanCount;
        }

        public void setMeetPlanCount(int MeetPlanCount) {
            this.MeetPlanCount = MeetPlanCount;
        }
    }
}
