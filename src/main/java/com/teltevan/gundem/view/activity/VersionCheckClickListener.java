/*
 * Debounced click handler that passes a settings-screen click to onVersionCheck(). The butterknife
 * base class filters rapid repeat clicks before doClick is reached.
 */
package com.teltevan.gundem.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VersionCheckClickListener extends DebouncingOnClickListener {

    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    VersionCheckClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onVersionCheck();
    }
}
