/*
 * Closes GuncelListActivity with result code 2. A showing loadingDialog2 is dismissed first, and
 * then the activity finishes with the fade_out and slide_offscreen transition.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.R;

class GuncelFinishRunnable implements Runnable {
    GuncelFinishRunnable(GuncelListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog2 != null && activity.loadingDialog2.isShowing()) {
            activity.loadingDialog2.dismiss();
        }
        activity.setResult(2);
        activity.finish();
        activity.overridePendingTransition(R.anim.fade_out, R.anim.slide_offscreen);
    }

    final GuncelListActivity activity;
}
