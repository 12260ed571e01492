/*
 * Keeps one Activity fixed at construction and returns it unchanged; a null is stored as given.
 */
package com.teltevan.gundem.di.factory;

import android.app.Activity;

public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    Activity getActivity() {
        return activity;
    }
}
