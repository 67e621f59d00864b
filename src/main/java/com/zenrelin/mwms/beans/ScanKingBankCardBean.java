/*
 * Holds a card reading as an error code, an error message and a nested ResultBean with the card
 * number and bank name. Its field names use snake_case, unlike the capitalised beans around it.
 */
package com.zenrelin.mwms.beans;

/**
 * Reading of a bank card. error_code 0 means success; result holds the card number and the
 * bank name.
 */
public class ScanKingBankCardBean {

    /**
     * error_code reads 0 when never set, which is also the success value, so an unfilled bean
     * looks successful; result may still be null.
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

        /**
         * The card number is a String, so leading zeros and any spacing are kept as given.
         */
        private String bank_card_number;
        private String bank_name;

        public String getBank_card_number() {
            return bank_card_number;
        }

        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}
