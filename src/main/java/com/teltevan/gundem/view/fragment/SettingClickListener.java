/*
 * Passes a click on the settings entry to NavigationDrawerFragment.onSettingClick(). The
 * debouncing base class ignores repeat clicks until it re-enables them on the main thread.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
    final NavigationDrawerFragment$$ViewBinder binder;
    final NavigationDrawerFragment fragment;

    SettingClickListener(NavigationDrawerFragment$$ViewBinder binder, NavigationDrawerFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSettingClick();
    }
}
