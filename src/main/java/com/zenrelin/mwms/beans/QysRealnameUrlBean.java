/*
 * Carries a reply whose single Data object holds two Strings, Id and Url, beside the usual IsOK,
 * Msg and Status fields. Data stays null when it was never set, so callers must check it before
 * reading Url.
 */
package com.zenrelin.mwms.beans;

public class QysRealnameUrlBean {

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

        private String Id;
        private String Url;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
