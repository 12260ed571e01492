/*
 * Back button on the push screen. It calls trackAndFinish with the push2 string and the label
 * "pageBackButton".
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;

class PushBackClickListener implements View.OnClickListener {

    final PushActivity activity;

    PushBackClickListener(PushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.trackAndFinish(activity.getString(R.string.push2), "pageBackButton");
    }
}
