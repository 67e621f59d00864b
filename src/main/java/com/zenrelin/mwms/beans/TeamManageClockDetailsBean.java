/*
 * Holds a reply whose Data is a list of DataBean entries, each pairing a Time string with a
 * YesOrNo boolean, alongside IsOK, Msg and Status.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class TeamManageClockDetailsBean {

    private boolean IsOK;
    private String Msg;
    private int Status;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Time;
        /**
         * Read through isYesOrNo and defaulting to false, so an entry whose flag was never set
         * looks the same as one set to false.
         */
        private boolean YesOrNo;

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public boolean isYesOrNo() {
            return YesOrNo;
        }

        public void setYesOrNo(boolean YesOrNo) {
            this.YesOrNo = YesOrNo;
        }
    }
}
