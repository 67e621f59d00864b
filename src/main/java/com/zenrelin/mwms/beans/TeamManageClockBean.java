/*
 * Holds a team attendance summary reply: one DataBean with team-level attendance counts and a
 * rate, plus a List of ListBean rows with each worker's own counts and rate. IsOK, Msg and Status
 * sit beside it as in the other replies. No code derives the rates from the counts; every figure
 * is stored as supplied.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class TeamManageClockBean {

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

        private int AttendanceDays;
        private int AttendanceNum;
        /**
         * The rate is a String while the counts beside it are ints. Nothing checks that it agrees
         * with AttendanceNum or AttendanceDays, and a caller wanting a number must parse it.
         */
        private String AttendanceRate;
        /**
         * Spelled TotalAttendanceNumr, so its accessors are getTotalAttendanceNumr and
         * setTotalAttendanceNumr.
         */
        private int TotalAttendanceNumr;
        /**
         * The field is named List and typed java.util.List. This compiles because Java keeps type
         * names and field names apart, so List in a type position still means the interface.
         * getList returns the stored list itself, or null if it was never set.
         */
        private List<ListBean> List;

        public int getAttendanceDays() {
            return AttendanceDays;
        }

        public void setAttendanceDays(int AttendanceDays) {
            this.AttendanceDays = AttendanceDays;
        }

        public int getAttendanceNum() {
            return AttendanceNum;
        }

        public void setAttendanceNum(int AttendanceNum) {
            this.AttendanceNum = AttendanceNum;
        }

        public String getAttendanceRate() {
            return AttendanceRate;
        }

        public void setAttendanceRate(String AttendanceRate) {
            this.AttendanceRate = AttendanceRate;
        }

        public int getTotalAttendanceNumr() {
            return TotalAttendanceNumr;
        }

        public void setTotalAttendanceNumr(int TotalAttendanceNumr) {
            this.TotalAttendanceNumr = TotalAttendanceNumr;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One worker's row. WorkerAttendanceNum and WorkerAttendanceRate are Strings while
         * WorkerTotalAttendanceNum is an int. Comparing the count with the total therefore needs a
         * parse, and that parse can fail on null or non-numeric text.
         */
        public static class ListBean {

            /**
             * ProjectWorkerID is an int that reads as 0 when never set.
             */
            private int ProjectWorkerID;
            private String WorkerAttendanceNum;
            private String WorkerAttendanceRate;
            private String WorkerName;
            private int WorkerTotalAttendanceNum;

            public int getProjectWorkerID() {
                return ProjectWorkerID;
            }

            public void setProjectWorkerID(int ProjectWorkerID) {
                this.ProjectWorkerID = ProjectWorkerID;
            }

            public String getWorkerAttendanceNum() {
                return WorkerAttendanceNum;
            }

            public void setWorkerAttendanceNum(String WorkerAttendanceNum) {
                this.WorkerAttendanceNum = WorkerAttendanceNum;
            }

            public String getWorkerAttendanceRate() {
                return WorkerAttendanceRate;
            }

            public void setWorkerAttendanceRate(String WorkerAttendanceRate) {
                this.WorkerAttendanceRate = WorkerAttendanceRate;
            }

            public String getWorkerName() {
                return WorkerName;
            }

            public void setWorkerName(String WorkerName) {
                this.WorkerName = WorkerName;
            }

            public int getWorkerTotalAttendanceNum() {
                return WorkerTotalAttendanceNum;
            }

            public void setWorkerTotalAttendanceNum(int WorkerTotalAttendanceNum) {
                this.WorkerTotalAttendanceNum = WorkerTotalAttendanceNum;
            }
        }
    }
}
