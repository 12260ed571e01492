/*
 * Dispatches on msg.arg1. In both branches showListState receives whether favorites is non-empty
 * and requestSites runs last, but only arg1 1 also calls refreshList between them.
 */
package com.teltevan.gundem.view.activity;

import android.os.Handler;
import android.os.Message;

class GuncelListResultHandler extends Handler {
    GuncelListResultHandler(GuncelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 1:
                // favorites must be non-null here, because its size is read for every message.
                activity.showListState(activity.favorites.size() > 0);
                activity.refreshList();
                activity.requestSites();
                return;
            default:
                activity.showListState(activity.favorites.size() > 0);
                activity.requestSites();
                return;
        }
    }

    final GuncelListActivity activity;
}
