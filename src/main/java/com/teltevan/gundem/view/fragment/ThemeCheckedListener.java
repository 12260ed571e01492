/*
 * Handles the drawer's theme switch. Whatever the checked value, it advances the skin with
 * SkinManager.cycleSkin and stores the returned code in the static
 * AndroidApplication.appVersionCode that other views read. It then sends the theme-update
 * broadcast so receivers can restyle.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.widget.CompoundButton;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.tools.util.SkinManager;

class ThemeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final NavigationDrawerFragment fragment;

    ThemeCheckedListener(NavigationDrawerFragment navigationDrawerFragment) {
        this.fragment = navigationDrawerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AndroidApplication.appVersionCode = new SkinManager(fragment.getContext()).cycleSkin();
        Intent intent = new Intent();
        intent.setAction("com.kloupeak.UPDATE_THEME");
        this.fragment.getActivity().sendBroadcast(intent);
    }
}
