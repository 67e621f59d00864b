/*
 * Holds the login response: a success flag, message and status code around one DataBean. The
 * DataBean carries the session token, user and worker identity, department, pay model, a safety
 * display flag, one role and an organisation tree. The tree nests three levels of lists: each
 * organisation holds ProM entries and each ProM entry holds teams. Reaching a team means walking
 * getOrganiza, then getProM, then getTeams, checking each level for null. Every accessor stores or
 * returns references as given, so nested lists are shared, not copied.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class LoginBean {

    /**
     * Declared before the flags, unlike the other response classes; declaration order has no
     * effect on the accessors.
     */
    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    private int Status;

    public DataBean getData() {
        return Data;
    }

    /**
     * The parameter has the same name as the field, so this. is required. A bare Data = Data would
     * leave the field null.
     */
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

        /**
         * Kept as a plain string. getToken returns the value handed to setToken, with no format or
         * expiry check here.
         */
        private String Token;
        private String HeadImage;
        private String UserName;
        /**
         * WorkerID and DeptID use an upper-case ID, unlike WorkerId and DeptId in the other
         * classes, so their accessors are getWorkerID and getDeptID.
         */
        private int WorkerID;
        private String WorkerName;
        private String WorkerNum;
        private int DeptID;
        private String WorkType;
        private String DeptName;
        /**
         * A bare int with no constants defining its values here. It reads 0 if never set.
         */
        private int PayModel;
        /**
         * false unless set, so a missing value reads as not showing.
         */
        private boolean ShowSafety;
        /**
         * Null until setRole runs, so code calling getRole().getRoleType() must check for null
         * first.
         */
        private RoleBean Role;
        /**
         * Outermost level of the organisation tree. It is null until set and is stored as the same
         * list object.
         */
        private List<OrganizaBean> Organiza;

        public boolean isShowSafety() {
            return ShowSafety;
        }

        public void setShowSafety(boolean showSafety) {
            ShowSafety = showSafety;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String deptName) {
            DeptName = deptName;
        }

        public int getPayModel() {
            return PayModel;
        }

        public void setPayModel(int payModel) {
            PayModel = payModel;
        }

        public int getDeptID() {
            return DeptID;
        }

        public void setDeptID(int deptID) {
            DeptID = deptID;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public void setHeadImage(String headImage) {
            HeadImage = headImage;
        }

        public RoleBean getRole() {
            return Role;
        }

        public void setRole(RoleBean role) {
            Role = role;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getWorkType() {
            return WorkType;
        }

        public void setWorkType(String WorkType) {
            this.WorkType = WorkType;
        }

        public int getWorkerID() {
            return WorkerID;
        }

        public void setWorkerID(int WorkerID) {
            this.WorkerID = WorkerID;
        }

        public String getWorkerName() {
            return WorkerName;
        }

        public void setWorkerName(String WorkerName) {
            this.WorkerName = WorkerName;
        }

        public String getWorkerNum() {
            return WorkerNum;
        }

        public void setWorkerNum(String WorkerNum) {
            this.WorkerNum = WorkerNum;
        }

        public List<OrganizaBean> getOrganiza() {
            return Organiza;
        }

        public void setOrganiza(List<OrganizaBean> Organiza) {
            this.Organiza = Organiza;
        }

        public static class RoleBean {

            /**
             * The role type is an int while the code and name are strings; nothing checks them
             * against each other.
             */
            private int RoleType;
            private String RoleCode;
            private String RoleName;

            public int getRoleType() {
                return RoleType;
            }

            public void setRoleType(int RoleType) {
                this.RoleType = RoleType;
            }

            public String getRoleCode() {
                return RoleCode;
            }

            public void setRoleCode(String RoleCode) {
                this.RoleCode = RoleCode;
            }

            public String getRoleName() {
                return RoleName;
            }

            public void setRoleName(String RoleName) {
                this.RoleName = RoleName;
            }
        }

        public static class OrganizaBean {

            private int ProID;
            private String ProName;
            /**
             * Second level of the tree. It is null if setProM was never called for this
             * organisation.
             */
            private List<ProMBean> ProM;

            public int getProID() {
                return ProID;
            }

            public void setProID(int ProID) {
                this.ProID = ProID;
            }

            public String getProName() {
                return ProName;
            }

            public void setProName(String ProName) {
                this.ProName = ProName;
            }

            public List<ProMBean> getProM() {
                return ProM;
            }

            public void setProM(List<ProMBean> ProM) {
                this.ProM = ProM;
            }

            public static class ProMBean {

                private int ProMID;
                private String ProMName;
                /**
                 * Innermost list. Each TeamsBean pairs an int id with a name, and nothing here
                 * stops two teams from sharing an id.
                 */
                private List<TeamsBean> Teams;

                public int getProMID() {
                    return ProMID;
                }

                public void setProMID(int ProMID) {
                    this.ProMID = ProMID;
                }

                public String getProMName() {
                    return ProMName;
                }

                public void setProMName(String ProMName) {
                    this.ProMName = ProMName;
                }

                public List<TeamsBean> getTeams() {
                    return Teams;
                }

                public void setTeams(List<TeamsBean> Teams) {
                    this.Teams = Teams;
                }

                /**
                 * Leaf of the tree. Its setters need this. because the parameters share the field
                 * names.
                 */
                public static class TeamsBean {

                    private int TeamID;
                    private String TeamName;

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
                }
            }
        }
    }
}
