package com.teltevan.gundem.view.activity;

import android.view.View;

class SubscribedTabClickListener implements View.OnClickListener {

    final NewSubscribeSourcesActivity activity;

    SubscribedTabClickListener(NewSubscribeSourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewpager.setCurrentItem(0);
        // Runs a pending refresh even when page 0 is already current, because onPageSelected does not
        // fire then.
        activity.addedFragment.refreshIfPending();
    }
}
