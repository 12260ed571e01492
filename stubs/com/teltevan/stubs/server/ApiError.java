/*
 * Stand-in for the app's REST server: an error answer, sent in the envelope as
 * error_code / error_msg. 1000 makes the app drop its ak/sk; the profile page tells 1006/1007
 * apart by the exact messages below.
 */
package com.teltevan.stubs.server;

final class ApiError extends Exception {
    static final int AUTH = 1000;          // unknown ak, or none where one is needed
    static final int LOGIN = 1004;         // needs a logged-in account, or another user's item
    static final int BAD = 1005;           // missing or bad parameter
    static final int NAME_TAKEN = 1006;
    static final int NAME_BAD = 1007;
    static final int NOT_FOUND = 1009;

    static final String NAME_TAKEN_MSG = "The name is already exist";
    static final String NAME_BAD_MSG = "The name is not correct";

    final int code;
    final int httpStatus;

    ApiError(int code, String message) {
        this(code, message, 200);
    }

    ApiError(int code, String message, int httpStatus) {
        super(message);
        this.code = code;
        this.httpStatus = httpStatus;
    }
}
