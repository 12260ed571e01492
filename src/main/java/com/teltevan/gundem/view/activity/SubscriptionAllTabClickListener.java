/*
 * Tab click that switches the subscription pager to page 1. TabPageChangeListener then recolors
 * the tabs when the page actually changes.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

class SubscriptionAllTabClickListener implements View.OnClickListener {

    final NewSubscribeSourcesActivity activity;

    SubscriptionAllTabClickListener(NewSubscribeSourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewpager.setCurrentItem(1);
    }
}
