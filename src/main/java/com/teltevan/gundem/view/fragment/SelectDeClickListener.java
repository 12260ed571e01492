/*
 * Passes a click on the bound view to InitSettingsFragment.onSelectDe. The inherited
 * DebouncingOnClickListener ignores clicks that arrive before it resets, so a burst of taps runs
 * the handler once.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectDeClickListener extends DebouncingOnClickListener {
    final InitSettingsFragment$$ViewBinder binder;
    final InitSettingsFragment fragment;

    SelectDeClickListener(InitSettingsFragment$$ViewBinder $$ViewBinder, InitSettingsFragment initSettingsFragment) {
        binder = $$ViewBinder;
        fragment = initSettingsFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSelectDe();
    }

}
