package com.teltevan.gundem.datamodel.entities;

/**
 * Fields every server response carries: error_code (0 on success), error_msg and the server
 * time now, in seconds.
 */
public class CommonResult {
    private int error_code;
    private String error_msg;
    private long now;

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

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }
}
