/*
 * Reacts to a settings change. For the theme-mode list, it shows the chosen entry as the summary.
 * When that choice differs from the stored skin index, it stores the index, applies it through
 * SkinManager and sends a theme-update broadcast.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.preference.Preference;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.SkinManager;
import com.teltevan.gundem.widget.KpListPreference;

class SettingPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsPreferenceFragment owner;

    SettingPreferenceChangeListener(SettingsPreferenceFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object params) {
        String value = params.toString();
        boolean flag = true;
        if((preference instanceof KpListPreference)) {
            String preferenceKey = preference.getKey();
            KpListPreference pref = (KpListPreference)preference;
            if(preferenceKey.equals(this.owner.themeModeKey)) {
                // The location >= 0 checks treat a negative index as no match: the summary is set
                // to null and nothing else changes.
                int location = pref.findIndexOfValue(value);
                pref.setSummary(location >= 0 ? pref.getEntries()[location] : null);
                // A choice other than the skin in use switches it, as the drawer's night mode switch does.
                if (location >= 0 && location != AndroidApplication.appVersionCode) {
                    // The index is stored in the static field first, so choosing the same entry
                    // again is skipped by the check above.
                    AndroidApplication.appVersionCode = location;
                    new SkinManager(this.owner.getActivity()).setSkinType(location);
                    this.owner.getActivity().sendBroadcast(new Intent("com.kloupeak.UPDATE_THEME"));
                }
            }
        } else {
            // Returning false rejects the change for any preference that is not a
            // KpListPreference. List preferences with other keys still return true.
            flag = false;
            Logger.debug("SettingActivity", "Pref Undefined");
        }
        return flag;
    }
}
