/*
 * Holds a reply with a team's attendance settings and its check history: a single DataBean object
 * rather than a list, plus IsOK, Msg and Status. DataBean nests a SettingDataBean with the
 * configured range, on time, off time and radius. It also holds a list of HistoryDataBean records,
 * each with worker, place, time and image fields. All values are stored as given, and either
 * nested part may be null when it was never set.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class QueryTeamRangeTimeBean {

    /**
     * Unlike the list-based replies, Data here is one object, and it is null until set, so callers
     * must check it before reading SettingData or HistoryData.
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
        private SettingDataBean SettingData;
        private List<HistoryDataBean> HistoryData;

        public SettingDataBean getSettingData() {
            return SettingData;
        }

        public void setSettingData(SettingDataBean SettingData) {
            this.SettingData = SettingData;
        }

        public List<HistoryDataBean> getHistoryData() {
            return HistoryData;
        }

        public void setHistoryData(List<HistoryDataBean> HistoryData) {
            this.HistoryData = HistoryData;
        }

        /**
         * Every setting is a String, including Radius and the two times. A caller that needs a
         * number or a time value must parse it and handle a null or malformed string itself.
         */
        public static class SettingDataBean {

            private String AttendanceRange;
            private String OffTime;
            private String OnTime;
            private String Radius;

            public String getAttendanceRange() {
                return AttendanceRange;
            }

            public void setAttendanceRange(String AttendanceRange) {
                this.AttendanceRange = AttendanceRange;
            }

            public String getOffTime() {
                return OffTime;
            }

            public void setOffTime(String OffTime) {
                this.OffTime = OffTime;
            }

            public String getOnTime() {
                return OnTime;
            }

            public void setOnTime(String OnTime) {
                this.OnTime = OnTime;
            }

            public String getRadius() {
                return Radius;
            }

            public void setRadius(String Radius) {
                this.Radius = Radius;
            }
        }

        public static class HistoryDataBean {

            private String Address;
            /**
             * CheckType is a plain int; this class attaches no meaning to its values and stores
             * whatever it is given.
             */
            private int CheckType;
            /**
             * The field is spelled ChekTime, with accessors getChekTime and setChekTime, and it
             * holds the time as a String rather than a parsed date.
             */
            private String ChekTime;
            /**
             * HeadImg and Location are Strings kept unchanged; nothing here checks their format.
             */
            private String HeadImg;
            private String Location;
            private int WorkerID;
            private String WorkerName;

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public int getCheckType() {
                return CheckType;
            }

            public void setCheckType(int CheckType) {
                this.CheckType = CheckType;
            }

            public String getChekTime() {
                return ChekTime;
            }

            public void setChekTime(String ChekTime) {
                this.ChekTime = ChekTime;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getLocation() {
                return Location;
            }

            public void setLocation(String Location) {
                this.Location = Location;
            }

            public int getWorkerID() {
                return WorkerID;
            }

            public void setWorkerID(int WorkerID) {
                this.WorkerID = WorkerID;
            }

            public String getWorkerName() {
                return WorkerName;
            }

            public void setWorkerName(String WorkerName) {
                this.WorkerName = WorkerName;
            }
        }
    }
}
