/*
 * Holds one team's worker figures as a flat bean with no status envelope. It carries a
 * present-worker count, a special-work count, a ratio, the team name and ID, and a list of
 * certification name and count pairs. Its fields match WorkerStatisticsBean.DataBean, except that
 * the team fields are named team_name and team_id, so copying between the two has to map those
 * fields by hand.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class WorkerViewPagerBean {

    private int WorkersPresentCount;
    private int SpecialWorkCount;
    private double WorkRatio;
    private String team_name;
    private int team_id;
    /**
     * Null until set and stored by reference; it is not kept in step with SpecialWorkCount.
     */
    private List<WorksBean> SpecialWorks;

    public int getWorkersPresentCount() {
        return WorkersPresentCount;
    }

    public void setWorkersPresentCount(int workersPresentCount) {
        WorkersPresentCount = workersPresentCount;
    }

    public int getSpecialWorkCount() {
        return SpecialWorkCount;
    }

    public void setSpecialWorkCount(int specialWorkCount) {
        SpecialWorkCount = specialWorkCount;
    }

    public double getWorkRatio() {
        return WorkRatio;
    }

    public void setWorkRatio(double workRatio) {
        WorkRatio = workRatio;
    }

    public List<WorksBean> getSpecialWorks() {
        return SpecialWorks;
    }

    public void setSpecialWorks(List<WorksBean> specialWorks) {
        SpecialWorks = specialWorks;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    /**
     * One certification name with its count, shaped like WorkerStatisticsBean's SpecialWorksBean.
     */
    public static class WorksBean {

        private int CertificationCount;
        private String CertificationName;

        public String getCertificationName() {
            return CertificationName;
        }

        public void setCertificationName(String certificationName) {
            CertificationName = certificationName;
        }

        public int getCertificationCount() {
            return CertificationCount;
        }

        public void setCertificationCount(int certificationCount) {
            CertificationCount = certificationCount;
        }
    }
}
