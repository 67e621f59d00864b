/*
 * Holds one reply that lists training courses: the Data list of courses plus the IsOK flag, the
 * Msg text and the status code. Every accessor only stores or returns its field, with no check or
 * conversion, so a field that was never set keeps its Java default of null, false or 0.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * Training courses. The status field is Statu.
 */
public class TrainListBean {

    private List<DataBean> Data;
    private boolean IsOK;
    private String Msg;
    private int Statu;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean; it
     * is null until setData is called.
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

    /**
     * TimeLength is in minutes.
     */
    public static class DataBean {

        private int TrainId;
        private String Type;
        private String Title;
        /**
         * Kept as a plain int, so a course of one and a half hours is stored as 90.
         */
        private int TimeLength;

        public int getTrainId() {
            return TrainId;
        }

        public void setTrainId(int TrainId) {
            this.TrainId = TrainId;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getTimeLength() {
            return TimeLength;
        }

        public void setTimeLength(int TimeLength) {
            this.TimeLength = TimeLength;
        }
    }
}
