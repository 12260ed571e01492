/*
 * Forwards a click on the skip button to CustomActivity.onSkipClick through Butter Knife's
 * debouncing base class, so a quick double tap triggers it once.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomSkipClickListener extends DebouncingOnClickListener {
    CustomSkipClickListener(CustomActivity$$ViewBinder binder, CustomActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSkipClick();
    }

    final CustomActivity$$ViewBinder binder;
    final CustomActivity activity;
}
