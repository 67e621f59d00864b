/*
 * Wraps a page of meeting records in a reply with a success flag and a DataBean whose RecordList
 * holds one RecordListBean per meeting. Unlike most reply beans here, it has no message or status
 * field, only IsOK and Data. Reading a record goes through getData().getRecordList(), so both Data
 * and RecordList must be non-null.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * One page of a team's pre-shift meeting records.
 */
public class TeamManageMeetingBean {

    private boolean IsOK;
    private DataBean Data;

    public boolean isIsOK() {
        return IsOK;
    }

    public void setIsOK(boolean IsOK) {
        this.IsOK = IsOK;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * getRecordList returns the stored list itself, so changes made through it alter the bean.
         */
        private List<RecordListBean> RecordList;

        public List<RecordListBean> getRecordList() {
            return RecordList;
        }

        public void setRecordList(List<RecordListBean> RecordList) {
            this.RecordList = RecordList;
        }

        public static class RecordListBean {

            private String Location;
            private String RealName;
            private String TeamName;
            private String MeetTime;
            /**
             * WorkerNum is an int that reads 0 when unset, so a record without a count cannot be
             * told apart from one with zero workers.
             */
            private int WorkerNum;
            /**
             * PicPath is plain text with no check on its form.
             */
            private String PicPath;

            public String getLocation() {
                return Location;
            }

            public void setLocation(String Location) {
                this.Location = Location;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public String getTeamName() {
                return TeamName;
            }

            public void setTeamName(String TeamName) {
                this.TeamName = TeamName;
            }

            public String getMeetTime() {
                return MeetTime;
            }

            public void setMeetTime(String MeetTime) {
                this.MeetTime = MeetTime;
            }

            public int getWorkerNum() {
                return WorkerNum;
            }

            public void setWorkerNum(int WorkerNum) {
                this.WorkerNum = WorkerNum;
            }

            public String getPicPath() {
                return PicPath;
            }

            public void setPicPath(String PicPath) {
                this.PicPath = PicPath;
            }
        }
    }
}
