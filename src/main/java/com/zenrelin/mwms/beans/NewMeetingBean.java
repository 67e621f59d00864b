package com.zenrelin.mwms.beans;

/**
 * Reply of saving a meeting or a meeting plan. The status field is Statu.
 */
public class NewMeetingBean {

    private boolean IsOK;
    private String Msg;
    private int Statu;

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
}
