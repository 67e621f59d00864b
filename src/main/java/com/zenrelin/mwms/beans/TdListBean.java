/*
 * Pairs a TdName string with an int TdID without validation; an unset TdID reads as 0 and an unset
 * TdName as null.
 */
package com.zenrelin.mwms.beans;

public class TdListBean {
    private String TdName;
    private int TdID;

    public int getTdID() {
        return TdID;
    }

    public void setTdID(int tdID) {
        TdID = tdID;
    }

    public String getTdName() {
        return TdName;
    }

    public void setTdName(String tdName) {
        TdName = tdName;
    }
}
