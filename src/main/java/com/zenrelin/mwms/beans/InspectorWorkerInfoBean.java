/*
 * Holds a response wrapper around one DataBean that describes a single worker. It covers face
 * file, name, identity card number, entry and exit dates, team, payment amounts, a state value,
 * and attendance and non-attendance counts for the whole day, morning and afternoon. Every field
 * is read and written through a plain getter and setter with no checks or derived values. As in
 * HomeStatisticsBean, the status code field is named Statu.
 */
package com.zenrelin.mwms.beans;

public class InspectorWorkerInfoBean {

    private boolean IsOK;
    private String Msg;
    private int Statu;
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {

        private String FaceFile;
        private String WorkerName;
        /**
         * Stored and returned as the same plain string; nothing here masks, trims or validates it.
         */
        private String IDCardNumber;
        private String EnterDate;
        private String TeamName;
        /**
         * Named TotalPayAmount rather than TotalPaymentAmount as in the other classes. Code that
         * copies values between these types must map the name by hand.
         */
        private double TotalPayAmount;
        private double ActualPaymentAmount;
        private double UnPaymentAmount;
        private double ActualAmount;

        public double getActualAmount() {
            return ActualAmount;
        }

        public void setActualAmount(double actualAmount) {
            ActualAmount = actualAmount;
        }

        /**
         * These accessors sit above the State field's declaration. Java lets methods use fields
         * declared later in the class, so moving the field changes nothing.
         */
        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        /**
         * A bare int with no constants defined here. 0 is also what it reads when never set.
         */
        private int State;
        /**
         * Whole-day counts with nothing linking them to the morning and afternoon counts below.
         * For example, 5 here with 3 in the morning and 3 in the afternoon is stored as is.
         */
        private int WorkerAttendanceNum;
        private int WorkerUnAttendanceNum;
        /**
         * Null when never set. It is a string, so nothing checks that it falls after EnterDate.
         */
        private String ExitDate;
        private int TeamId;
        private int WorkerAmAttendanceNum;
        private int WorkerAmUnAttendanceNum;
        private int WorkerPmAttendanceNum;
        private int WorkerPmUnAttendanceNum;
        /**
         * false unless set.
         */
        private boolean Single;

        public int getWorkerAttendanceNum() {
            return WorkerAttendanceNum;
        }

        public void setWorkerAttendanceNum(int workerAttendanceNum) {
            WorkerAttendanceNum = workerAttendanceNum;
        }

        public int getWorkerUnAttendanceNum() {
            return WorkerUnAttendanceNum;
        }

        public void setWorkerUnAttendanceNum(int workerUnAttendanceNum) {
            WorkerUnAttendanceNum = workerUnAttendanceNum;
        }

        public String getFaceFile() {
            return FaceFile;
        }

        public void setFaceFile(String faceFile) {
            FaceFile = faceFile;
        }

        public String getWorkerName() {
            return WorkerName;
        }

        public void setWorkerName(String workerName) {
            WorkerName = workerName;
        }

        public String getIDCardNumber() {
            return IDCardNumber;
        }

        public void setIDCardNumber(String iDCardNumber) {
            IDCardNumber = iDCardNumber;
        }

        public String getEnterDate() {
            return EnterDate;
        }

        public void setEnterDate(String enterDate) {
            EnterDate = enterDate;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String teamName) {
            TeamName = teamName;
        }

        public double getTotalPayAmount() {
            return TotalPayAmount;
        }

        public void setTotalPayAmount(double totalPayAmount) {
            TotalPayAmount = totalPayAmount;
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

        public String getExitDate() {
            return ExitDate;
        }

        public void setExitDate(String exitDate) {
            ExitDate = exitDate;
        }

        public int getTeamId() {
            return TeamId;
        }

        public void setTeamId(int teamId) {
            TeamId = teamId;
        }

        public int getWorkerAmAttendanceNum() {
            return WorkerAmAttendanceNum;
        }

        public void setWorkerAmAttendanceNum(int workerAmAttendanceNum) {
            WorkerAmAttendanceNum = workerAmAttendanceNum;
        }

        public int getWorkerAmUnAttendanceNum() {
            return WorkerAmUnAttendanceNum;
        }

        public void setWorkerAmUnAttendanceNum(int workerAmUnAttendanceNum) {
            WorkerAmUnAttendanceNum = workerAmUnAttendanceNum;
        }

        public int getWorkerPmAttendanceNum() {
            return WorkerPmAttendanceNum;
        }

        public void setWorkerPmAttendanceNum(int workerPmAttendanceNum) {
            WorkerPmAttendanceNum = workerPmAttendanceNum;
        }

        public int getWorkerPmUnAttendanceNum() {
            return WorkerPmUnAttendanceNum;
        }

        public void setWorkerPmUnAttendanceNum(int workerPmUnAttendanceNum) {
            WorkerPmUnAttendanceNum = workerPmUnAttendanceNum;
        }

        public boolean isSingle() {
            return Single;
        }

        public void setSingle(boolean single) {
            Single = single;
        }
    }
}
