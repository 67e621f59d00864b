/*
 * Holds one type group of the meeting content pick dialog: the type's display name, its code and
 * the items that share that code.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * A content type group of the pick dialog with its items. Built in the app.
 */
public class MeetingContentGroupListBen {

    private String TypeName;
    private String TypeCode;
    /**
     * Starts null until it is set, so code that walks the groups must allow for a group that has
     * no list yet.
     */
    private List<MeetingContentChildListBean> ChildTreeBeanList;

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(String TypeCode) {
        this.TypeCode = TypeCode;
    }

    public List<MeetingContentChildListBean> getChildTreeBeanList() {
        return ChildTreeBeanList;
    }

    public void setChildTreeBeanList(List<MeetingContentChildListBean> ChildTreeBeanList) {
        this.ChildTreeBeanList = ChildTreeBeanList;
    }
}
