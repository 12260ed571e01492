/*
 * A retry click hides emptyContainer while keeping its layout space, then calls requestSites to
 * fetch the sites again.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class GuncelRetryClickListener implements View.OnClickListener {
    GuncelRetryClickListener(GuncelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.emptyContainer.setVisibility(View.INVISIBLE);
        activity.requestSites();
    }

    final GuncelListActivity activity;
}
