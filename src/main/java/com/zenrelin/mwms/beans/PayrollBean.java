/*
 * Wraps a single payroll record in a reply with a success flag, a message and a status kept in the
 * field Statu. The nested DataBean holds the payroll code, the team name, its own Status and an
 * actual time string.
 */
package com.zenrelin.mwms.beans;

/**
 * One payroll sheet for a month. The status field is Statu.
 */
public class PayrollBean {

    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    /**
     * The reply's status lives in Statu while the record's status is DataBean.Status, so getStatu
     * and getData().getStatus() read two separate values.
     */
    private int Statu;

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

    public static class DataBean {

        private String PayRollCode;
        private String TeamName;
        private int Status;
        /**
         * ActualTime is held as text; no date parsing happens here.
         */
        private String ActualTime;

        public String getPayRollCode() {
            return PayRollCode;
        }

        public void setPayRollCode(String PayRollCode) {
            this.PayRollCode = PayRollCode;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getActualTime() {
            return ActualTime;
        }

        public void setActualTime(String ActualTime) {
            this.ActualTime = ActualTime;
        }
    }
}
