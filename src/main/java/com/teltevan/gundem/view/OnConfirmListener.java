/*
 * Receives the input text after it passes the dialog's pattern check.
 */
package com.teltevan.gundem.view;

public interface OnConfirmListener {

    void onConfirm(String message);


}
