/*
 * A callback with no arguments, signalling that some work has finished.
 */
package com.teltevan.gundem.view.adapter;

public interface OnFinishedListener {
    void onFinished();
}
