/*
 * Holds one worker's attendance reply. The outer bean carries the IsOK flag, the Msg text and the
 * status code. DataBean holds the worker's identity, the entry or exit state and the totals, and
 * each MonthAttendancedListBean repeats the same counters for one month. The class only stores
 * values: no total is computed, summed from the months or checked against another, so the code
 * that fills it decides which counts are meaningful.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * Attendance summary for one worker, with a per-month breakdown in Data. The status
 * field is Statu, read through getStatu.
 */
public class WorkerAttendanceStatisticsBean {

    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    private int Statu;

    /**
     * Null until setData runs, so reading counts from a reply that was never filled throws a
     * NullPointerException.
     */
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

    public int getStatu() {
        return Statu;
    }

    public void setStatu(int Statu) {
        this.Statu = Statu;
    }

    /**
     * Single true means one attendance pair a day; false means separate morning and afternoon
     * pairs.
     */
    public static class DataBean {

        /**
         * Text as given, with no check that it names an image that can be read.
         */
        private String FaceFile;
        private String WorkerName;
        /**
         * Held as a String, not a number, so any leading zeros or letters in the value are kept as
         * set.
         */
        private String IdCardNumber;
        /**
         * A bare int, with its date kept as text in EnterOrExitDate; the two are not checked
         * against each other.
         */
        private int EnterOrExitState;
        private String EnterOrExitDate;
        /**
         * Nothing in the class enforces this choice: all six counters can hold values whichever
         * way the flag is set.
         */
        private boolean Single;
        /**
         * Whole-day counters stored on their own; the class never derives them from the Am and Pm
         * counters or from the monthly entries.
         */
        private int AttendancedCount;
        private int UnAttendancedCount;
        /**
         * Morning counters, paired with the Pm ones below; like the whole-day pair they are plain
         * ints that start at 0.
         */
        private int AmAttendancedCount;
        private int AmUnAttendancedCount;
        private int PmAttendancedCount;
        private int PmUnAttendancedCount;
        /**
         * Null until set, and getMonthAttendancedList returns this same list, so entries added or
         * removed through it change the bean.
         */
        private List<MonthAttendancedListBean> MonthAttendancedList;

        public String getFaceFile() {
            return FaceFile;
        }

        public void setFaceFile(String FaceFile) {
            this.FaceFile = FaceFile;
        }

        public String getWorkerName() {
            return WorkerName;
        }

        public void setWorkerName(String WorkerName) {
            this.WorkerName = WorkerName;
        }

        public String getIdCardNumber() {
            return IdCardNumber;
        }

        public void setIdCardNumber(String IdCardNumber) {
            this.IdCardNumber = IdCardNumber;
        }

        public int getEnterOrExitState() {
            return EnterOrExitState;
        }

        public void setEnterOrExitState(int EnterOrExitState) {
            this.EnterOrExitState = EnterOrExitState;
        }

        public String getEnterOrExitDate() {
            return EnterOrExitDate;
        }

        public void setEnterOrExitDate(String EnterOrExitDate) {
            this.EnterOrExitDate = EnterOrExitDate;
        }

        /**
         * Follows the boolean getter pattern, so the flag is read through isSingle, not getSingle.
         */
        public boolean isSingle() {
            return Single;
        }

        public void setSingle(boolean Single) {
            this.Single = Single;
        }

        public int getAttendancedCount() {
            return AttendancedCount;
        }

        public void setAttendancedCount(int AttendancedCount) {
            this.AttendancedCount = AttendancedCount;
        }

        public int getUnAttendancedCount() {
            return UnAttendancedCount;
        }

        public void setUnAttendancedCount(int UnAttendancedCount) {
            this.UnAttendancedCount = UnAttendancedCount;
        }

        public int getAmAttendancedCount() {
            return AmAttendancedCount;
        }

        public void setAmAttendancedCount(int AmAttendancedCount) {
            this.AmAttendancedCount = AmAttendancedCount;
        }

        public int getAmUnAttendancedCount() {
            return AmUnAttendancedCount;
        }

        public void setAmUnAttendancedCount(int AmUnAttendancedCount) {
            this.AmUnAttendancedCount = AmUnAttendancedCount;
        }

        public int getPmAttendancedCount() {
            return PmAttendancedCount;
        }

        public void setPmAttendancedCount(int PmAttendancedCount) {
            this.PmAttendancedCount = PmAttendancedCount;
        }

        public int getPmUnAttendancedCount() {
            return PmUnAttendancedCount;
        }

        public void setPmUnAttendancedCount(int PmUnAttendancedCount) {
            this.PmUnAttendancedCount = PmUnAttendancedCount;
        }

        public List<MonthAttendancedListBean> getMonthAttendancedList() {
            return MonthAttendancedList;
        }

        public void setMonthAttendancedList(List<MonthAttendancedListBean> MonthAttendancedList) {
            this.MonthAttendancedList = MonthAttendancedList;
        }

        /**
         * One month's counters, matching the six totals of the enclosing DataBean field for field.
         */
        public static class MonthAttendancedListBean {

            /**
             * A plain int with no range check, so values outside 1 to 12 are stored as given; the
             * list keeps the order it was set in and is not sorted by this field.
             */
            private int Month;
            private int AttendancedCount;
            private int UnAttendancedCount;
            private int AmAttendancedCount;
            private int AmUnAttendancedCount;
            /**
             * Afternoon counters for the month; as with the Am ones, a missing value stays 0, so 0
             * cannot be told apart from a value that was never set.
             */
            private int PmAttendancedCount;
            private int PmUnAttendancedCount;

            public int getMonth() {
                return Month;
            }

            public void setMonth(int Month) {
                this.Month = Month;
            }

            public int getAttendancedCount() {
                return AttendancedCount;
            }

            public void setAttendancedCount(int AttendancedCount) {
                this.AttendancedCount = AttendancedCount;
            }

            public int getUnAttendancedCount() {
                return UnAttendancedCount;
            }

            public void setUnAttendancedCount(int UnAttendancedCount) {
                this.UnAttendancedCount = UnAttendancedCount;
            }

            public int getAmAttendancedCount() {
                return AmAttendancedCount;
            }

            public void setAmAttendancedCount(int AmAttendancedCount) {
                this.AmAttendancedCount = AmAttendancedCount;
            }

            public int getAmUnAttendancedCount() {
                return AmUnAttendancedCount;
            }

            public void setAmUnAttendancedCount(int AmUnAttendancedCount) {
                this.AmUnAttendancedCount = AmUnAttendancedCount;
            }

            public int getPmAttendancedCount() {
                return PmAttendancedCount;
            }

            public void setPmAttendancedCount(int PmAttendancedCount) {
                this.PmAttendancedCount = PmAttendancedCount;
            }

            public int getPmUnAttendancedCount() {
                return PmUnAttendancedCount;
            }

            public void setPmUnAttendancedCount(int PmUnAttendancedCount) {
                this.PmUnAttendancedCount = PmUnAttendancedCount;
            }
        }
    }
}
