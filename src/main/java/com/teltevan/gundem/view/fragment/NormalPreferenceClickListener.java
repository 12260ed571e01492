/*
 * Handles clicks on the plain settings rows. It matches the row's key against three keys held on
 * the owning settings fragment and runs that row's action. Each branch returns, so at most one
 * action runs per click, and a key matching none of them is only logged.
 */
package com.teltevan.gundem.view.fragment;

import android.app.ProgressDialog;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.widget.KpNormalPreference;
import com.teltevan.gundem.widget.PreferenceClickListener;

/**
 * 普通点击事件监听.
 */

class NormalPreferenceClickListener implements PreferenceClickListener {
    final SettingsPreferenceFragment owner;

    NormalPreferenceClickListener(SettingsPreferenceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPreferenceClick(KpNormalPreference preference) {
        String key1 = preference.getKey();
        if (key1.equals(this.owner.cacheKey)) {
            // Shows an indeterminate progress dialog that cannot be cancelled, then starts the
            // clear. The dialog is kept in the owner's progressDialog field.
            this.owner.progressDialog = ProgressDialog.show(this.owner.getActivity(), null, this.owner.getString(R.string.clean_cache_now), true, false);
            this.owner.updatePresenter.startClear();
            this.owner.cacheHelper.trackRegister(this.owner.getString(R.string.kp_settings), "", "menu_clean_cache");
            return;
        }
        if (key1.equals(this.owner.feedbackKey)) {
            String url = "https://play.google.com/store/apps/details?id=" + this.owner.application.getPackageName();
            // Opens the store page for the application's own package name.
            ApkFileNames.openAppStore(this.owner.application, url, this.owner.application.getPackageName());
            return;
        }
        if (key1.equals(this.owner.updateKey)) {
            // Silent mode is turned off before checkVersion is called, so this check runs with the
            // flag already cleared.
            this.owner.cachePresenter.setSilent(false);
            this.owner.cachePresenter.checkVersion();
            this.owner.cacheHelper.trackRegister(this.owner.getString(R.string.kp_settings), "", "menu_version");
            return;
        }
        Logger.info("SettingActivity", "Click Other normal value.");
    }
}
