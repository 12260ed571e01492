/*
 * Checked exception pairing a wrapped cause with a numeric code and a separately assigned message.
 */
package com.teltevan.gundem.datamodel.rest.error;

public class ApiException extends Exception {
    public int code;
    public String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

}
