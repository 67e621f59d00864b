/*
 * Carries a success flag, message and status code around a DataBean whose only content is an
 * integer inspector id.
 */
package com.zenrelin.mwms.beans;

public class InspectorBean {

    private boolean IsOK;
    private String Msg;
    private int Status;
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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when never set, so a 0 read back cannot be told apart from an id that was
         * never stored.
         */
        private int InspectorId;

        public int getInspectorId() {
            return InspectorId;
        }

        public void setInspectorId(int inspectorId) {
            InspectorId = inspectorId;
        }
    }
}
