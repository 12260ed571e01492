/*
 * Standalone single-callback interface for a retry action; it does not extend BaseView.
 */
package com.teltevan.gundem.contract;

public interface RetryView {
    void onRetry();
}
