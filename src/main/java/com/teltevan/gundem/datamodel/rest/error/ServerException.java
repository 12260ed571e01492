/*
 * Unchecked exception whose code and message are public fields; its getMessage() stays null.
 */
package com.teltevan.gundem.datamodel.rest.error;

public class ServerException extends RuntimeException {

    public int code;
    public String message;
}
