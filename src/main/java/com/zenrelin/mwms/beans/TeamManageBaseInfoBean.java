/*
 * Carries a reply with one DataBean describing a team: its project name, team leader name, team
 * name and worker count, alongside IsOK, Msg and Status. Values are stored and returned unchanged.
 */
package com.zenrelin.mwms.beans;

public class TeamManageBaseInfoBean {

    /**
     * A single object that stays null until setData runs, so callers must check it before reading
     * any team field.
     */
    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    private int Status;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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

    public static class DataBean {

        private String ProjectName;
        private String TeamLeaderName;
        private String TeamName;
        /**
         * WorkerNum is a plain int stored as given. Nothing computes it here, since this bean
         * holds no list of workers to count.
         */
        private int WorkerNum;

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public String getTeamLeaderName() {
            return TeamLeaderName;
        }

        public void setTeamLeaderName(String TeamLeaderName) {
            this.TeamLeaderName = TeamLeaderName;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public int getWorkerNum() {
            return WorkerNum;
        }

        public void setWorkerNum(int WorkerNum) {
            this.WorkerNum = WorkerNum;
        }
    }
}
