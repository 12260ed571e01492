/*
 * Click handler for the media index screen's back button. It calls trackAndFinish with the
 * mediaIndex string and the label "pageBackButton".
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;

class BackButtonClickListener implements View.OnClickListener {

    final MediaIndexActivity activity;

    BackButtonClickListener(MediaIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trackAndFinish(activity.getString(R.string.mediaIndex), "pageBackButton");
    }
}
