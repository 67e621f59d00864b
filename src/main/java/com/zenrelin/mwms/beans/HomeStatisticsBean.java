/*
 * Holds a response wrapper whose Data is a list of summaries, each with its own DeptId. A summary
 * has team and worker counts, attendance counts for the whole day, morning and afternoon, payment
 * totals and a nested list of rows for each worker. The worker rows repeat the payment fields and
 * add an entry date, an attendance time and an attendance type. Nothing here computes or
 * cross-checks any figure; each count and amount is exactly what was passed to its setter.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class HomeStatisticsBean {

    private boolean IsOK;
    private String Msg;
    /**
     * The status code is stored in Statu, so callers use getStatu and setStatu here rather than
     * the getStatus of the other response classes.
     */
    private int Statu;
    /**
     * Data here is a list rather than a single object. It is null until set and is stored without
     * copying.
     */
    private List<DataBean> Data;

    public boolean isIsOK() {
        return IsOK;
    }

    public void setIsOK(boolean isOK) {
        IsOK = isOK;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getStatu() {
        return Statu;
    }

    public void setStatu(int statu) {
        Statu = statu;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        private int DeptId;
        private String DeptName;
        private int TeamCount;
        private int WorkerCount;
        /**
         * No rule ties this total to the morning and afternoon counts below. For example, 10 here
         * with 6 in the morning and 7 in the afternoon is stored unchanged, so display code must
         * not assume the figures add up.
         */
        private int AttendanceWorkerCount;
        private int AttendanceWorkerAmCount;
        private int AttendanceWorkerPmCount;
        private int UnAttendanceWorkerCount;
        private int UnAttendanceWorkerAmCount;
        private int UnAttendanceWorkerPmCount;
        /**
         * Nothing derives UnPaymentAmount from the total and actual amounts, so each of the four
         * payment values must be set on its own. Each defaults to 0.0 when never set.
         */
        private double TotalPaymentAmount;
        private double ActualPaymentAmount;
        private double UnPaymentAmount;
        private double ActualAmount;
        private String TeamLeaderName;
        /**
         * Defaults to false when never set.
         */
        private boolean Single;
        /**
         * Null until set. getWorkerList returns the very list passed in, so edits through either
         * reference change the same rows.
         */
        private List<WorkerListBean> WorkerList;

        public double getActualAmount() {
            return ActualAmount;
        }

        public void setActualAmount(double actualAmount) {
            ActualAmount = actualAmount;
        }

        public int getDeptId() {
            return DeptId;
        }

        public void setDeptId(int deptId) {
            DeptId = deptId;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String deptName) {
            DeptName = deptName;
        }

        public int getTeamCount() {
            return TeamCount;
        }

        public void setTeamCount(int teamCount) {
            TeamCount = teamCount;
        }

        public int getWorkerCount() {
            return WorkerCount;
        }

        public void setWorkerCount(int workerCount) {
            WorkerCount = workerCount;
        }

        public int getAttendanceWorkerAmCount() {
            return AttendanceWorkerAmCount;
        }

        public void setAttendanceWorkerAmCount(int attendanceWorkerAmCount) {
            AttendanceWorkerAmCount = attendanceWorkerAmCount;
        }

        public int getAttendanceWorkerPmCount() {
            return AttendanceWorkerPmCount;
        }

        public void setAttendanceWorkerPmCount(int attendanceWorkerPmCount) {
            AttendanceWorkerPmCount = attendanceWorkerPmCount;
        }

        public int getUnAttendanceWorkerAmCount() {
            return UnAttendanceWorkerAmCount;
        }

        public void setUnAttendanceWorkerAmCount(int unAttendanceWorkerAmCount) {
            UnAttendanceWorkerAmCount = unAttendanceWorkerAmCount;
        }

        public int getUnAttendanceWorkerPmCount() {
            return UnAttendanceWorkerPmCount;
        }

        public void setUnAttendanceWorkerPmCount(int unAttendanceWorkerPmCount) {
            UnAttendanceWorkerPmCount = unAttendanceWorkerPmCount;
        }

        public double getTotalPaymentAmount() {
            return TotalPaymentAmount;
        }

        public void setTotalPaymentAmount(double totalPaymentAmount) {
            TotalPaymentAmount = totalPaymentAmount;
        }

        public double getActualPaymentAmount() {
            return ActualPaymentAmount;
        }

        public void setActualPaymentAmount(double actualPaymentAmount) {
            ActualPaymentAmount = actualPaymentAmount;
        }

        public double getUnPaymentAmount() {
            return UnPaymentAmount;
        }

        public void setUnPaymentAmount(double unPaymentAmount) {
            UnPaymentAmount = unPaymentAmount;
        }

        public String getTeamLeaderName() {
            return TeamLeaderName;
        }

        public void setTeamLeaderName(String teamLeaderName) {
            TeamLeaderName = teamLeaderName;
        }

        public boolean isSingle() {
            return Single;
        }

        public void setSingle(boolean single) {
            Single = single;
        }

        public int getAttendanceWorkerCount() {
            return AttendanceWorkerCount;
        }

        public void setAttendanceWorkerCount(int attendanceWorkerCount) {
            AttendanceWorkerCount = attendanceWorkerCount;
        }

        public int getUnAttendanceWorkerCount() {
            return UnAttendanceWorkerCount;
        }

        public void setUnAttendanceWorkerCount(int unAttendanceWorkerCount) {
            UnAttendanceWorkerCount = unAttendanceWorkerCount;
        }

        public List<WorkerListBean> getWorkerList() {
            return WorkerList;
        }

        public void setWorkerList(List<WorkerListBean> workerList) {
            WorkerList = workerList;
        }

        /**
         * One worker row inside a summary. It shares worker id, name and face file with
         * AttendanceInfoBean's entries but, unlike them, cannot be written to a Parcel.
         */
        public static class WorkerListBean {

            private int WorkerId;
            private String WorkerName;
            private String FaceFile;
            /**
             * Dates and times are kept as raw strings; nothing here parses them or checks their
             * format.
             */
            private String EnterDate;
            private String AttendancedTime;
            /**
             * A bare int with no constants defined here. It reads 0 when never set.
             */
            private int AttendancedType;
            private double TotalPaymentAmount;
            private double ActualPaymentAmount;
            private double UnPaymentAmount;
            /**
             * Like the summary-level amounts, these four doubles are stored independently and
             * default to 0.0.
             */
            private double ActualAmount;

            public double getActualAmount() {
                return ActualAmount;
            }

            public void setActualAmount(double actualAmount) {
                ActualAmount = actualAmount;
            }

            public int getWorkerId() {
                return WorkerId;
            }

            public void setWorkerId(int workerId) {
                WorkerId = workerId;
            }

            public String getWorkerName() {
                return WorkerName;
            }

            public void setWorkerName(String workerName) {
                WorkerName = workerName;
            }

            public String getFaceFile() {
                return FaceFile;
            }

            public void setFaceFile(String faceFile) {
                FaceFile = faceFile;
            }

            public String getEnterDate() {
                return EnterDate;
            }

            public void setEnterDate(String enterDate) {
                EnterDate = enterDate;
            }

            public String getAttendancedTime() {
                return AttendancedTime;
            }

            public void setAttendancedTime(String attendancedTime) {
                AttendancedTime = attendancedTime;
            }

            public int getAttendancedType() {
                return AttendancedType;
            }

            public void setAttendancedType(int attendancedType) {
                AttendancedType = attendancedType;
            }

            public double getTotalPaymentAmount() {
                return TotalPaymentAmount;
            }

            public void setTotalPaymentAmount(double totalPaymentAmount) {
                TotalPaymentAmount = totalPaymentAmount;
            }

            public double getActualPaymentAmount() {
                return ActualPaymentAmount;
            }

            public void setActualPaymentAmount(double actualPaymentAmount) {
                ActualPaymentAmount = actualPaymentAmount;
            }

            public double getUnPaymentAmount() {
                return UnPaymentAmount;
            }

            public void setUnPaymentAmount(double unPaymentAmount) {
                UnPaymentAmount = unPaymentAmount;
            }
        }
    }
}
