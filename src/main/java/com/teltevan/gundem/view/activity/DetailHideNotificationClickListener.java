/*
 * Forwards a click to DetailActivity.onHideNotificationClick. Butter Knife's debouncing base class
 * lets only the first of several rapid clicks through.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailHideNotificationClickListener extends DebouncingOnClickListener {
    DetailHideNotificationClickListener(DetailActivity$$ViewBinder binder, DetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onHideNotificationClick();
    }

    final DetailActivity$$ViewBinder binder;
    final DetailActivity activity;
}
