/*
 * Wraps a reply whose only payload is a contract number string in the nested DataBean, alongside
 * the success flag, message and status fields.
 */
package com.zenrelin.mwms.beans;

/**
 * Reply of an entry confirmation or a new contract, carrying the contract number.
 */
public class NewContractBean {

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

        /**
         * ContractNum is a String, so any leading zeros in the number are kept as given.
         */
        private String ContractNum;

        public String getContractNum() {
            return ContractNum;
        }

        public void setContractNum(String ContractNum) {
            this.ContractNum = ContractNum;
        }
    }
}
