/*
 * Click listener that calls submitChanges on the held ChannelActivity, whichever view was clicked.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class ChannelRefreshClickListener implements View.OnClickListener {

    final ChannelActivity activity;

    ChannelRefreshClickListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitChanges();
    }
}
