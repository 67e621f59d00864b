package com.zenrelin.mwms.facedistinguish.exception;

/**
 * An error of the face service: its error_code and error_msg, or code -1 when it was not reached.
 */
public class FaceError extends Exception {

    public static final int NETWORK_ERROR = -1;

    private final int errorCode;

    public FaceError(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
