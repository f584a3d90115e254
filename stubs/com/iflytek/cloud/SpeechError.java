/*
 * Stand-in for iFlytek MSC (com.iflytek.cloud): an error with its code and description.
 */
package com.iflytek.cloud;

public class SpeechError {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? description + " (error code " + errorCode + ")" : description;
    }
}
