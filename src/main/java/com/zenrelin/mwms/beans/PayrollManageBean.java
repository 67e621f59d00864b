/*
 * Carries a list of per-department payroll rows plus the reply's success flag, message and Statu
 * status. Each DataBean row pairs a department id and name with a worker count and four money
 * amounts. The amounts are stored exactly as set and none is derived from another, so
 * UnPaymentAmount is not computed as TotalPaymentAmount minus ActualPaymentAmount.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * Payroll totals per project department for one month. The status field is Statu.
 */
public class PayrollManageBean {

    /**
     * getData returns the stored list itself; it is null until setData runs.
     */
    private List<DataBean> Data;
    private boolean IsOK;
    private String Msg;
    private int Statu;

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

    public int getStatu() {
        return Statu;
    }

    public void setStatu(int Statu) {
        this.Statu = Statu;
    }

    public static class DataBean {

        private int ProMID;
        private String ProMName;
        /**
         * AverageWageAmount is set on its own and is not recomputed as TotalPaymentAmount divided
         * by WorkerNumber, so a WorkerNumber of 0 causes no division here.
         */
        private int WorkerNumber;
        /**
         * The amounts are doubles, so adding them uses binary floating point: 0.1 + 0.2 gives
         * 0.30000000000000004, and exact cents need rounding when shown.
         */
        private double AverageWageAmount;
        private double TotalPaymentAmount;
        private double ActualPaymentAmount;
        private double UnPaymentAmount;

        public int getProMID() {
            return ProMID;
        }

        public void setProMID(int ProMID) {
            this.ProMID = ProMID;
        }

        public String getProMName() {
            return ProMName;
        }

        public void setProMName(String ProMName) {
            this.ProMName = ProMName;
        }

        public int getWorkerNumber() {
            return WorkerNumber;
        }

        public void setWorkerNumber(int WorkerNumber) {
            this.WorkerNumber = WorkerNumber;
        }

        public double getAverageWageAmount() {
            return AverageWageAmount;
        }

        public void setAverageWageAmount(double AverageWageAmount) {
            this.AverageWageAmount = AverageWageAmount;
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
    }
}
