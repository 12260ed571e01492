package com.teltevan.gundem.datamodel.rest.error;

/**
 * Checked exception carrying no message, cause or extra fields.
 */
public class ApiFailureException extends Exception {

    public ApiFailureException() {
        super();
    }

}
