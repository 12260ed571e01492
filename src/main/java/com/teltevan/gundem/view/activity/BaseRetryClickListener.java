/*
 * Retry-button listener for BaseActivity's overlay. It forwards the tap to the activity's current
 * retryCallback and does nothing while none is set.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class BaseRetryClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseRetryClickListener(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.retryCallback != null) {
            activity.retryCallback.onAction();
        }
    }
}
