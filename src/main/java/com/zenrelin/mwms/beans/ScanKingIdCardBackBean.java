/*
 * Holds a reading of the back of an ID card as an error code, a message and a nested ResultBean.
 * It has the same shape as the bank card reading class, with different result fields.
 */
package com.zenrelin.mwms.beans;

/**
 * Reading of the back of an ID card. error_code 0 means success; result holds the issuing
 * authority and the validity period.
 */
public class ScanKingIdCardBackBean {

    /**
     * A never-set error_code reads 0, the success value, so result may be null on a bean that
     * looks successful.
     */
    private int error_code;
    private String error_msg;
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String issue_authority;
        /**
         * validity is one String covering the whole period; no start or end date is split out or
         * parsed here.
         */
        private String validity;

        public String getIssue_authority() {
            return issue_authority;
        }

        public void setIssue_authority(String issue_authority) {
            this.issue_authority = issue_authority;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }
    }
}
