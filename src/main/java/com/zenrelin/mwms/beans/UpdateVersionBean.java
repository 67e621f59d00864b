/*
 * Holds the reply of a version check as one DataBean beside the IsOK flag and the Msg text.
 * Accessors only store and return fields.
 */
package com.zenrelin.mwms.beans;

/**
 * Reply of the version check: the newest VersionCode, whether the update is forced
 * (Enforcementfield) and where the APK is (ApkUrl).
 */
public class UpdateVersionBean {

    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    /**
     * Named Status here, unlike the Statu field of the other reply beans, so this class is read
     * through getStatus.
     */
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

        /**
         * Kept as text, so comparing it with an installed version code needs a conversion that
         * this class does not make.
         */
        private String VersionCode;
        /**
         * An int code stored as given; this class does not check what it means.
         */
        private int Enforcementfield;
        private String ApkUrl;

        public String getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(String VersionCode) {
            this.VersionCode = VersionCode;
        }

        public int getEnforcementfield() {
            return Enforcementfield;
        }

        public void setEnforcementfield(int Enforcementfield) {
            this.Enforcementfield = Enforcementfield;
        }

        public String getApkUrl() {
            return ApkUrl;
        }

        public void setApkUrl(String ApkUrl) {
            this.ApkUrl = ApkUrl;
        }
    }
}
