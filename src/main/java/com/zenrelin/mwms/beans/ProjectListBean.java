/*
 * Groups one project's name and int ID with two lists: one of top-level TeamListBean entries and
 * one of TdListBean entries. Both lists are null until their setters run, and each getter returns
 * the same list object that was set.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class ProjectListBean {
    private String ProMName;
    private int ProMID;
    /**
     * These two list fields start lowercase, unlike the capitalized ProMName and ProMID, so any
     * mapping by field name sees two key styles in one class.
     */
    private List<TeamListBean> teamListBeans;
    private List<TdListBean> tdListBeans;

    public String getProMName() {
        return ProMName;
    }

    public void setProMName(String proMName) {
        ProMName = proMName;
    }

    public int getProMID() {
        return ProMID;
    }

    public void setProMID(int proMID) {
        ProMID = proMID;
    }

    public List<TeamListBean> getTeamListBeans() {
        return teamListBeans;
    }

    public void setTeamListBeans(List<TeamListBean> teamListBeans) {
        this.teamListBeans = teamListBeans;
    }

    public List<TdListBean> getTdListBeans() {
        return tdListBeans;
    }

    public void setTdListBeans(List<TdListBean> tdListBeans) {
        this.tdListBeans = tdListBeans;
    }
}
