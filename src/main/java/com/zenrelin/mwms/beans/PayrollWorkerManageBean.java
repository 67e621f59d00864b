/*
 * Holds a payroll-management reply: IsOK, Msg, an int status stored in a field spelled Statu, and
 * a list of per-worker DataBean rows. Like the details bean, it only stores and returns values and
 * computes nothing. Its rows carry WorkerID and PayBankCardNum, but they lack AppliedTariff,
 * TaxAmount, TeamName and several other fields of PayrollWorkerDetailsBean.DataBean. The two row
 * types are therefore not interchangeable.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class PayrollWorkerManageBean {

    private boolean IsOK;
    private String Msg;
    /**
     * The accessors are getStatu and setStatu, not getStatus as in PayrollWorkerDetailsBean, so
     * code handling both replies must call each by its own name.
     */
    private int Statu;
    /**
     * Null until setData is called; getData hands back the same list object that was set.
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

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private double ActualPaymentAmount;
        private double CardPaymentAmount;
        private double CashPaymentAmount;
        private double IaxDeductionAmount;
        private String IdCardNumber;
        /**
         * This row names the card number PayBankCardNum, while the details row calls it
         * PayrollBankCardNumber, so code copying between the two row types has to pair these
         * fields by hand.
         */
        private String PayBankCardNum;
        private String PayRollCode;
        private double TotalPayAmount;
        private double UnPaymentAmount;
        /**
         * WorkerID is an int that reads as 0 when never set, so this bean alone cannot tell a real
         * 0 from a missing value.
         */
        private int WorkerID;
        private String WorkerName;

        public double getActualPaymentAmount() {
            return ActualPaymentAmount;
        }

        public void setActualPaymentAmount(double ActualPaymentAmount) {
            this.ActualPaymentAmount = ActualPaymentAmount;
        }

        public double getCardPaymentAmount() {
            return CardPaymentAmount;
        }

        public void setCardPaymentAmount(double CardPaymentAmount) {
            this.CardPaymentAmount = CardPaymentAmount;
        }

        public double getCashPaymentAmount() {
            return CashPaymentAmount;
        }

        public void setCashPaymentAmount(double CashPaymentAmount) {
            this.CashPaymentAmount = CashPaymentAmount;
        }

        public double getIaxDeductionAmount() {
            return IaxDeductionAmount;
        }

        public void setIaxDeductionAmount(double IaxDeductionAmount) {
            this.IaxDeductionAmount = IaxDeductionAmount;
        }

        public String getIdCardNumber() {
            return IdCardNumber;
        }

        public void setIdCardNumber(String IdCardNumber) {
            this.IdCardNumber = IdCardNumber;
        }

        public String getPayBankCardNum() {
            return PayBankCardNum;
        }

        public void setPayBankCardNum(String PayBankCardNum) {
            this.PayBankCardNum = PayBankCardNum;
        }

        public String getPayRollCode() {
            return PayRollCode;
        }

        public void setPayRollCode(String PayRollCode) {
            this.PayRollCode = PayRollCode;
        }

        public double getTotalPayAmount() {
            return TotalPayAmount;
        }

        public void setTotalPayAmount(double TotalPayAmount) {
            this.TotalPayAmount = TotalPayAmount;
        }

        public double getUnPaymentAmount() {
            return UnPaymentAmount;
        }

        public void setUnPaymentAmount(double UnPaymentAmount) {
            this.UnPaymentAmount = UnPaymentAmount;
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
