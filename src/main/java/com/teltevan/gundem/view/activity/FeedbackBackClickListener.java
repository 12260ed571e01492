/*
 * A back-button click calls trackAndFinish with the fixed labels FeedbackActivity and
 * pageBackButton.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class FeedbackBackClickListener implements View.OnClickListener {
    FeedbackBackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trackAndFinish("FeedbackActivity", "pageBackButton");
    }

    final FeedbackActivity activity;
}
