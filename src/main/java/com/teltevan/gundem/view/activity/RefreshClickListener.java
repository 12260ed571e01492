/*
 * Click handler bound to MediaIndexActivity that hands every click to the activity, passing no
 * view or click details along.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final MediaIndexActivity activity;

    RefreshClickListener(MediaIndexActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Delegates to MediaIndexActivity.toggleSubscription(). The listener holds no state.
        activity.toggleSubscription();
    }
}
