/*
 * Holds one worker's payroll statistics inside a status envelope. The outer bean carries IsOK, Msg
 * and Statu next to one DataBean with the worker's identity, entry or exit data and overall
 * amounts. That DataBean owns a list of MonthPaymentListBean entries carrying the same amounts per
 * month. All amounts are doubles stored exactly as set, and nothing here adds the monthly figures
 * into the overall ones or computes one amount from another.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class WorkerPayrollStatisticsBean {

    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    /**
     * Named Statu, unlike Status in the other beans, so code reading this bean must call getStatu
     * and setStatu.
     */
    private int Statu;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        /**
         * ActualAmount, ActualPaymentAmount, TotalPaymentAmount and UnPaymentAmount are four
         * independent doubles. With a total of 1000.0 and an actual payment of 600.0,
         * UnPaymentAmount stays whatever was set rather than becoming 400.0.
         */
        private double ActualAmount;
        private double ActualPaymentAmount;
        private String EnterOrExitDate;
        /**
         * An int state stored as given; EnterOrExitDate is a String that is neither parsed nor
         * checked against it.
         */
        private int EnterOrExitState;
        private String FaceFile;
        private String IdCardNumber;
        private double TotalPaymentAmount;
        private double UnPaymentAmount;
        private int WorkerId;
        private String WorkerName;
        /**
         * Null until set; the setter keeps the passed list by reference, so adding months to that
         * list later alters this bean.
         */
        private List<MonthPaymentListBean> MonthPaymentList;

        public double getActualAmount() {
            return ActualAmount;
        }

        public void setActualAmount(double ActualAmount) {
            this.ActualAmount = ActualAmount;
        }

        public int getWorkerId() {
            return WorkerId;
        }

        public void setWorkerId(int WorkerId) {
            this.WorkerId = WorkerId;
        }

        public String getWorkerName() {
            return WorkerName;
        }

        public void setWorkerName(String WorkerName) {
            this.WorkerName = WorkerName;
        }

        public String getFaceFile() {
            return FaceFile;
        }

        public void setFaceFile(String FaceFile) {
            this.FaceFile = FaceFile;
        }

        public String getIdCardNumber() {
            return IdCardNumber;
        }

        public void setIdCardNumber(String IdCardNumber) {
            this.IdCardNumber = IdCardNumber;
        }

        public String getEnterOrExitDate() {
            return EnterOrExitDate;
        }

        public void setEnterOrExitDate(String EnterOrExitDate) {
            this.EnterOrExitDate = EnterOrExitDate;
        }

        public int getEnterOrExitState() {
            return EnterOrExitState;
        }

        public void setEnterOrExitState(int EnterOrExitState) {
            this.EnterOrExitState = EnterOrExitState;
        }

        public double getTotalPaymentAmount() {
            return TotalPaymentAmount;
        }

        public void setTotalPaymentAmount(double TotalPaymentAmount) {
            this.TotalPaymentAmount = TotalPaymentAmount;
        }

        public double getActualPaymentAmount() {
            return ActualPaymentAmount;
        }

        public void setActualPaymentAmount(double ActualPaymentAmount) {
            this.ActualPaymentAmount = ActualPaymentAmount;
        }

        public double getUnPaymentAmount() {
            return UnPaymentAmount;
        }

        public void setUnPaymentAmount(double UnPaymentAmount) {
            this.UnPaymentAmount = UnPaymentAmount;
        }

        public List<MonthPaymentListBean> getMonthPaymentList() {
            return MonthPaymentList;
        }

        public void setMonthPaymentList(List<MonthPaymentListBean> monthPaymentList) {
            MonthPaymentList = monthPaymentList;
        }

        /**
         * One month's amounts. Month is a plain int with no range check, and nothing prevents two
         * entries from having the same Month.
         */
        public static class MonthPaymentListBean {
            /**
             * The same four amount fields as the enclosing DataBean, each independent: a month's
             * UnPaymentAmount is not recomputed from its total and paid amounts.
             */
            private double ActualAmount;
            private int Month;
            private double TotalPaymentAmount;
            private double ActualPaymentAmount;
            private double UnPaymentAmount;

            public double getActualAmount() {
                return ActualAmount;
            }

            public void setActualAmount(double actualAmount) {
                ActualAmount = actualAmount;
            }

            public int getMonth() {
                return Month;
            }

            public void setMonth(int month) {
                Month = month;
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
