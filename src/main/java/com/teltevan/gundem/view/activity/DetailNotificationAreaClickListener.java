/*
 * Forwards a click to DetailActivity.onNotificationAreaClick. Butter Knife's debouncing base class
 * lets only the first of several rapid clicks through.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailNotificationAreaClickListener extends DebouncingOnClickListener {
    DetailNotificationAreaClickListener(DetailActivity$$ViewBinder binder, DetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onNotificationAreaClick();
    }

    final DetailActivity$$ViewBinder binder;
    final DetailActivity activity;
}
