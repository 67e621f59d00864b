/*
 * Wraps a single worker ID in the same IsOK, Msg and Status envelope used by the other beans in
 * this package; Data stays null and WorkerID reads 0 until set.
 */
package com.zenrelin.mwms.beans;

public class WorkerInfoBean {

    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    private int Status;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Holds only the worker ID, which the setter stores without any check.
     */
    public static class DataBean {

        private int WorkerID;

        public int getWorkerID() {
            return WorkerID;
        }

        public void setWorkerID(int workerID) {
            WorkerID = workerID;
        }
    }
}
