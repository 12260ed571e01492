/*
 * Inserts selectedSite through siteDao.insert and reports the outcome to uiHandler as arg1 3 on
 * success or 4 on failure, so the result is handled on that handler's thread.
 */
package com.teltevan.gundem.view.activity;

import android.os.Message;

class GuncelListFilterRunnable implements Runnable {
    GuncelListFilterRunnable(GuncelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        if (activity.siteDao.insert(activity.selectedSite)) {
            msg.arg1 = 3;
        } else {
            msg.arg1 = 4;
        }
        activity.uiHandler.sendMessage(msg);
    }

    final GuncelListActivity activity;
}
