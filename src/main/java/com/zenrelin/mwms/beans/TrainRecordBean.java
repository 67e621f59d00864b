/*
 * Holds one page of training records from a reply: each DataBean carries a record id, title, time,
 * place and state, and the outer bean adds the IsOK flag, the Msg text and the status code. All
 * accessors only store and return fields.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * One page of training records. The status field is Statu.
 */
public class TrainRecordBean {

    private List<DataBean> Data;
    private boolean IsOK;
    private String Msg;
    private int Statu;

    /**
     * Returns the held list itself, so edits made through it change the bean; it is null until
     * setData runs.
     */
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

        private int RecordId;
        private String Title;
        /**
         * Kept as text exactly as set, so any date parsing or formatting happens outside this
         * class.
         */
        private String Time;
        private String Address;
        /**
         * A bare int with no range check here.
         */
        private int State;

        public int getRecordId() {
            return RecordId;
        }

        public void setRecordId(int RecordId) {
            this.RecordId = RecordId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }
}
