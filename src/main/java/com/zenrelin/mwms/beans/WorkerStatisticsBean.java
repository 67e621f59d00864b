/*
 * Holds per-team worker statistics inside a status envelope. IsOK, Msg and Status sit beside a
 * list of DataBean entries. Each entry has a team, a present-worker count, a special-work count, a
 * ratio and a list of certification name and count pairs. Values are stored and returned as set.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class WorkerStatisticsBean {

    private boolean IsOK;
    private String Msg;
    private int Status;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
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

        /**
         * Set on its own. Nothing keeps it equal to the size of SpecialWorks or to the sum of
         * their CertificationCount values, so a team with entries of 2 and 3 may still report any
         * count.
         */
        private int SpecialWorkCount;
        private int TeamID;
        private String TeamName;
        /**
         * A double stored as given; it is not computed here from WorkersPresentCount or any other
         * field.
         */
        private double WorkRatio;
        private int WorkersPresentCount;
        private List<SpecialWorksBean> SpecialWorks;

        public int getSpecialWorkCount() {
            return SpecialWorkCount;
        }

        public void setSpecialWorkCount(int SpecialWorkCount) {
            this.SpecialWorkCount = SpecialWorkCount;
        }

        public int getTeamID() {
            return TeamID;
        }

        public void setTeamID(int TeamID) {
            this.TeamID = TeamID;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public double getWorkRatio() {
            return WorkRatio;
        }

        public void setWorkRatio(double WorkRatio) {
            this.WorkRatio = WorkRatio;
        }

        public int getWorkersPresentCount() {
            return WorkersPresentCount;
        }

        public void setWorkersPresentCount(int WorkersPresentCount) {
            this.WorkersPresentCount = WorkersPresentCount;
        }

        public List<SpecialWorksBean> getSpecialWorks() {
            return SpecialWorks;
        }

        public void setSpecialWorks(List<SpecialWorksBean> SpecialWorks) {
            this.SpecialWorks = SpecialWorks;
        }

        /**
         * One certification name with its count within the team.
         */
        public static class SpecialWorksBean {

            private int CertificationCount;
            private String CertificationName;

            public int getCertificationCount() {
                return CertificationCount;
            }

            public void setCertificationCount(int CertificationCount) {
                this.CertificationCount = CertificationCount;
            }

            public String getCertificationName() {
                return CertificationName;
            }

            public void setCertificationName(String CertificationName) {
                this.CertificationName = CertificationName;
            }
        }
    }
}
