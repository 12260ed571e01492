/*
 * Inserts every entry in favorites through siteDao.insertAll and reports the outcome to uiHandler
 * as arg1 3 on success or 4 on failure.
 */
package com.teltevan.gundem.view.activity;

import android.os.Message;

class GuncelListLoadRunnable implements Runnable {
    GuncelListLoadRunnable(GuncelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        if (activity.siteDao.insertAll(activity.favorites)) {
            msg.arg1 = 3;
        } else {
            msg.arg1 = 4;
        }
        activity.uiHandler.sendMessage(msg);
    }

    final GuncelListActivity activity;
}
