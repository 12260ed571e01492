/*
 * Adds two outcome callbacks: one for success, one offering a retry.
 */
package com.teltevan.gundem.contract;

public interface SubscribeView extends BaseView {
    void showSuccess();

    void showRetry();
}
