/*
 * Carries a reply listing meeting content items of one type. Each item has an id, a title, the
 * text, its type code and a collected flag. The top level holds the success flag, the message and
 * the status code.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * Meeting content items of one type. IsCollect 1 marks an item the user has collected.
 */
public class MeetingContentListBean {

    /**
     * Null when the reply carries no Data key, so an empty result can arrive as null instead of as
     * an empty list.
     */
    private List<DataBean> Data;
    private boolean IsOK;
    private String Msg;
    private int Status;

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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * The fields have the same names and types as MeetingContentChildListBean, so a row's values
     * can be copied into a child item one to one.
     */
    public static class DataBean {

        private int ID;
        private String Title;
        private String Content;
        /**
         * Code that groups items by type compares this field with the group's TypeCode.
         */
        private String TypeCode;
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
}
