/*
 * Sends a click on the push entry to NavigationDrawerFragment.onPushClick(). The debouncing base
 * class ignores repeat clicks until it re-enables them on the main thread.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PushClickListener extends DebouncingOnClickListener {
    final NavigationDrawerFragment$$ViewBinder binder;
    final NavigationDrawerFragment fragment;

    PushClickListener(NavigationDrawerFragment$$ViewBinder binder, NavigationDrawerFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onPushClick();
    }
}
