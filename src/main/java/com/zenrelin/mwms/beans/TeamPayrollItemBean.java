/*
 * Holds one table row's worker name, team name, an int Type and a date string, with a plain getter
 * and setter for each and no checks.
 */
package com.zenrelin.mwms.beans;

/**
 * One row of the team payroll table. Built in the app, not parsed from JSON.
 */
public class TeamPayrollItemBean {

    private String WorkerName;
    private String TeamName;
    /**
     * Type is an int that reads 0 when unset; its values are not restricted here.
     */
    private int Type;
    private String Date;

    public String getWorkerName() {
        return WorkerName;
    }

    public void setWorkerName(String WorkerName) {
        this.WorkerName = WorkerName;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String TeamName) {
        this.TeamName = TeamName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }
}
