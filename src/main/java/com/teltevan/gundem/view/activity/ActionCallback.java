/*
 * Single no-argument hook that callers run when an action happens.
 */
package com.teltevan.gundem.view.activity;

public interface ActionCallback {

    void onAction();

}
