/*
 * Passes a click on the bound view to InitSettingsFragment.onOkClick. The
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs.
 */
package com.teltevan.gundem.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OkClickListener extends DebouncingOnClickListener {
    final InitSettingsFragment$$ViewBinder binder;
    final InitSettingsFragment fragment;

    OkClickListener(InitSettingsFragment$$ViewBinder $$ViewBinder, InitSettingsFragment initSettingsFragment) {
        binder = $$ViewBinder;
        fragment = initSettingsFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onOkClick();
    }

}
