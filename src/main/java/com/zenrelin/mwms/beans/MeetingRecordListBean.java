/*
 * Holds a paged list of meeting records with a success flag, a message and a status code. The
 * outer class carries the paging numbers and reply fields, and the nested DataBean carries one
 * record each. Every member is a plain field with a getter and setter, so nothing is checked or
 * derived: unset ints read 0, the boolean reads false and references read null.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * One page of meeting records, with the page count and the page index.
 */
public class MeetingRecordListBean {

    private int PageCount;
    private int PageIndex;
    /**
     * getData returns this same list object, not a copy, so adding to or clearing it through the
     * getter changes the bean; it is null until setData runs.
     */
    private List<DataBean> Data;
    /**
     * The accessor is named isIsOK because the boolean field itself is IsOK.
     */
    private boolean IsOK;
    private String Msg;
    private int Status;

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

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

        private int MeetID;
        /**
         * MeetTime is kept as a String; no date parsing or format check happens here.
         */
        private String MeetTime;
        private String User;
        private String RealName;
        /**
         * MeetingPic is a plain String with no check on its form.
         */
        private String MeetingPic;
        private String TeamName;
        private int WorkerCount;

        public int getMeetID() {
            return MeetID;
        }

        public void setMeetID(int MeetID) {
            this.MeetID = MeetID;
        }

        public String getMeetTime() {
            return MeetTime;
        }

        public void setMeetTime(String MeetTime) {
            this.MeetTime = MeetTime;
        }

        public String getUser() {
            return User;
        }

        public void setUser(String User) {
            this.User = User;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getMeetingPic() {
            return MeetingPic;
        }

        public void setMeetingPic(String MeetingPic) {
            this.MeetingPic = MeetingPic;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public int getWorkerCount() {
            return WorkerCount;
        }

        public void setWorkerCount(int WorkerCount) {
            this.WorkerCount = WorkerCount;
        }
    }
}
