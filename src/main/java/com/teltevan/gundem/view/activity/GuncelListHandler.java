/*
 * Dispatches on msg.arg1: the value 3 calls loadDimensions, and every other value, including 4,
 * calls computeVelocity.
 */
package com.teltevan.gundem.view.activity;

import android.os.Handler;
import android.os.Message;

class GuncelListHandler extends Handler {
    GuncelListHandler(GuncelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 3:
                activity.loadDimensions();
                return;
            default:
                activity.computeVelocity();
                return;
        }
    }

    final GuncelListActivity activity;
}
