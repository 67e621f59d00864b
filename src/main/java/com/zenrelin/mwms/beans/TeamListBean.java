/*
 * Pairs a team name with an int TeamID and serves as the element type of ProjectListBean's team
 * list; an unset TeamID reads as 0.
 */
package com.zenrelin.mwms.beans;

public class TeamListBean {
    private String TeamName;
    private int TeamID;

    public int getTeamID() {
        return TeamID;
    }

    public void setTeamID(int teamID) {
        TeamID = teamID;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }
}
