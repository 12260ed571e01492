/*
 * A back-button click calls trackAndFinish with the activity_collection string resource and the
 * fixed label pageBackButton.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import com.teltevan.gundem.R;

class CollectionBackClickListener implements View.OnClickListener {
    CollectionBackClickListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.trackAndFinish(activity.getString(R.string.activity_collection), "pageBackButton");
    }

    final CollectionActivity activity;
}
