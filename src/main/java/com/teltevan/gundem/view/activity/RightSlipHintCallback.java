/*
 * Right-swipe handler for AbstractDetailActivity. It records the swipe and returns to the main
 * screen only when the activity is not already finishing and is on its first page or has no
 * fragments list.
 */
package com.teltevan.gundem.view.activity;

import com.teltevan.gundem.R;

class RightSlipHintCallback extends Object  implements ChannelRefreshCallback {
    final AbstractDetailActivity activity;
    RightSlipHintCallback(AbstractDetailActivity activity){
       this.activity = activity;
    }



    @Override
    public void onRightSwipe() {
        // If fragments is null, the viewpager is never read. For example, with fragments present
        // and the current item at 2, the swipe is ignored.
        if (!activity.isFinishing() && (activity.fragments == null || activity.viewpager.getCurrentItem() == 0)) {
            activity.trackAndFinish(activity.getString(R.string.guncel_refresh_swiped), "rightSlip");
            // Tracking and finishing come before goBackToMain.
            activity.goBackToMain();
        }
    }
}
