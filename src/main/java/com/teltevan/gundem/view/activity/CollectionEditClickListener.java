/*
 * Forwards an edit-button click to CollectionActivity.onEditClick. Butter Knife's debouncing base
 * class drops further clicks until it re-enables itself after the current one.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectionEditClickListener extends DebouncingOnClickListener {
    CollectionEditClickListener(CollectionActivity$$ViewBinder binder, CollectionActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onEditClick();
    }

    final CollectionActivity$$ViewBinder binder;
    final CollectionActivity activity;
}
