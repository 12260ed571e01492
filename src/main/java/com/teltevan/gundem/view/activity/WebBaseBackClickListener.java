/*
 * Back button handler for WebBaseActivity that calls trackAndFinish with the activity's default
 * title and "pageBackButton".
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class WebBaseBackClickListener implements View.OnClickListener {

    final WebBaseActivity activity;

    WebBaseBackClickListener(WebBaseActivity webBaseActivity) {
        activity = webBaseActivity;
    }

    @Override
    public void onClick(View v) {
        activity.trackAndFinish(activity.getDefaultTitle(), "pageBackButton");
    }
}
