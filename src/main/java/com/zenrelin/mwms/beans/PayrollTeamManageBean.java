/*
 * Carries a list of per-team payroll rows with the reply's success flag, message and Statu status.
 * Each DataBean row holds a team id and name, the team's payroll code, a worker count, three money
 * amounts and a settlement status int. Every value is stored as set, with no derivation or checks
 * between fields.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * Payroll totals per team for one month. A team with no payroll has an empty PayRollCode.
 * The status field is Statu.
 */
public class PayrollTeamManageBean {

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

    /**
     * SettlementStatus 0 is unpaid and 1 is paid.
     */
    public static class DataBean {

        private int TeamID;
        private String TeamName;
        /**
         * An empty PayRollCode marks a team with no payroll, while a never-set field is null, so a
         * check for that case should test for empty text as well as null.
         */
        private String PayRollCode;
        private int WorkerNumber;
        private double TotalPaymentAmount;
        private double ActualPaymentAmount;
        /**
         * UnPaymentAmount is stored apart from the other two amounts; for example, a total of
         * 1000.0 and an actual of 600.0 do not set it to 400.0 here.
         */
        private double UnPaymentAmount;
        /**
         * SettlementStatus is a plain int, so a value other than 0 or 1 passes through unchanged;
         * it reads 0 when never set, which means unpaid.
         */
        private int SettlementStatus;

        public int getTeamID() {
            return TeamID;
        }

        public void setTeamID(int TeamID) {
            this.TeamID = TeamID;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public String getPayRollCode() {
            return PayRollCode;
        }

        public void setPayRollCode(String PayRollCode) {
            this.PayRollCode = PayRollCode;
        }

        public int getWorkerNumber() {
            return WorkerNumber;
        }

        public void setWorkerNumber(int WorkerNumber) {
            this.WorkerNumber = WorkerNumber;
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

        public int getSettlementStatus() {
            return SettlementStatus;
        }

        public void setSettlementStatus(int SettlementStatus) {
            this.SettlementStatus = SettlementStatus;
        }
    }
}
