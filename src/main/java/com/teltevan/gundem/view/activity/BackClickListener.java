/*
 * Click handler that sends a view click to the subscription screen's onBackPressed, so the click
 * acts like the system back key.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final NewSubscribeSourcesActivity activity;

    BackClickListener(NewSubscribeSourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
