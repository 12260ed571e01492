/*
 * Forwards a click on the done button to CustomActivity.onDoneClick through Butter Knife's
 * debouncing base class, so a quick double tap triggers it once.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomDoneClickListener extends DebouncingOnClickListener {
    CustomDoneClickListener(CustomActivity$$ViewBinder binder, CustomActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onDoneClick();
    }

    final CustomActivity$$ViewBinder binder;
    final CustomActivity activity;
}
