/*
 * Holds one content item shown under a type group in the meeting content pick dialog. It mirrors a
 * MeetingContentListBean row field for field, so values copied from a row keep their meaning.
 */
package com.zenrelin.mwms.beans;

/**
 * A content item inside a content group of the pick dialog. Built in the app from
 * MeetingContentListBean rows.
 */
public class MeetingContentChildListBean {

    private int ID;
    private String Title;
    private String Content;
    private String TypeCode;
    /**
     * Uses the same flag as the list row, where 1 means collected.
     */
    private int IsCollect;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(String TypeCode) {
        this.TypeCode = TypeCode;
    }

    public int getIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(int IsCollect) {
        this.IsCollect = IsCollect;
    }
}
