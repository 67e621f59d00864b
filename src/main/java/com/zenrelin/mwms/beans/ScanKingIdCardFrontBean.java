/*
 * Holds a reading of the front of an ID card: an error code, a message and a nested ResultBean of
 * six text fields. Nothing is validated or parsed, so each field holds exactly the text that was
 * set.
 */
package com.zenrelin.mwms.beans;

/**
 * Reading of the front of an ID card. error_code 0 means success; result holds the fields
 * read from the card.
 */
public class ScanKingIdCardFrontBean {

    /**
     * As with the other card readings, 0 is both the success value and the default of error_code,
     * so result should be checked for null.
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

        private String name;
        /**
         * sex is free text; no fixed set of values is enforced here.
         */
        private String sex;
        private String nationality;
        /**
         * birthday is text, not a date type, so comparing or ordering it needs parsing first.
         */
        private String birthday;
        private String address;
        /**
         * id_number is a String rather than a number, so leading zeros and any non-digit
         * characters are kept.
         */
        private String id_number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId_number() {
            return id_number;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }
    }
}
