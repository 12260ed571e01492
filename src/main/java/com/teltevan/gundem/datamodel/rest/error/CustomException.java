package com.teltevan.gundem.datamodel.rest.error;

/**
 * Checked exception created either with a detail message or with none.
 */
public class CustomException extends Exception {
    public CustomException(String message) {
        super(message);
    }

    public CustomException() {
        super();
    }
}
