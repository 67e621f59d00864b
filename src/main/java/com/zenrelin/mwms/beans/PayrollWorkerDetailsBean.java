/*
 * Carries a payroll-details reply as plain data: a result flag IsOK, a message Msg, an int Status
 * and a list of DataBean rows, one per worker. Nothing here computes or validates anything. Each
 * setter stores its value and each getter returns it unchanged. Unset fields keep Java defaults:
 * false for IsOK and 0 for Status. Msg and Data start as null, and inside each row the fields
 * start as 0.0, 0 or null.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class PayrollWorkerDetailsBean {

    /**
     * Its accessor pair is isIsOK and setIsOK, the JavaBean boolean form built from the
     * capitalized field name.
     */
    private boolean IsOK;
    private String Msg;
    private int Status;
    /**
     * Stays null until setData runs. The getter returns the stored list itself, so a caller that
     * changes the returned list also changes this bean's rows.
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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One worker's payroll line. Every money figure is a double stored exactly as given, and no
     * field is derived from another. For example, nothing here checks that ActualPaymentAmount
     * equals CardPaymentAmount plus CashPaymentAmount.
     */
    public static class DataBean {

        private double ActualPaymentAmount;
        private double AppliedTariff;
        private double CardPaymentAmount;
        private double CashPaymentAmount;
        /**
         * DeductionNumber and Levying are plain ints with no range check here; their setters
         * accept any int, including negatives.
         */
        private int DeductionNumber;
        private double IaxDeductionAmount;
        /**
         * The ID card number and bank card number are Strings, so leading zeros and long digit
         * runs survive unchanged, which a numeric field would not guarantee.
         */
        private String IdCardNumber;
        private int Levying;
        private String PayRollCode;
        private String PayrollBankCardNumber;
        private double TaxAmount;
        private double TaxableIncomeAmount;
        private String TeamName;
        private double TotalPayAmount;
        private double UnPaymentAmount;
        private String WorkerName;

        public double getActualPaymentAmount() {
            return ActualPaymentAmount;
        }

        public void setActualPaymentAmount(double ActualPaymentAmount) {
            this.ActualPaymentAmount = ActualPaymentAmount;
        }

        public double getAppliedTariff() {
            return AppliedTariff;
        }

        public void setAppliedTariff(double AppliedTariff) {
            this.AppliedTariff = AppliedTariff;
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

        public int getDeductionNumber() {
            return DeductionNumber;
        }

        public void setDeductionNumber(int DeductionNumber) {
            this.DeductionNumber = DeductionNumber;
        }

        /**
         * The accessors keep the field's spelling, so code reading this row must call
         * getIaxDeductionAmount and setIaxDeductionAmount.
         */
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

        public int getLevying() {
            return Levying;
        }

        public void setLevying(int Levying) {
            this.Levying = Levying;
        }

        public String getPayRollCode() {
            return PayRollCode;
        }

        public void setPayRollCode(String PayRollCode) {
            this.PayRollCode = PayRollCode;
        }

        public String getPayrollBankCardNumber() {
            return PayrollBankCardNumber;
        }

        public void setPayrollBankCardNumber(String PayrollBankCardNumber) {
            this.PayrollBankCardNumber = PayrollBankCardNumber;
        }

        public double getTaxAmount() {
            return TaxAmount;
        }

        public void setTaxAmount(double TaxAmount) {
            this.TaxAmount = TaxAmount;
        }

        public double getTaxableIncomeAmount() {
            return TaxableIncomeAmount;
        }

        public void setTaxableIncomeAmount(double TaxableIncomeAmount) {
            this.TaxableIncomeAmount = TaxableIncomeAmount;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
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

        public String getWorkerName() {
            return WorkerName;
        }

        public void setWorkerName(String WorkerName) {
            this.WorkerName = WorkerName;
        }
    }
}
