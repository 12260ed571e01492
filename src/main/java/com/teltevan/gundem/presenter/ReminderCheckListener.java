/*
 * Handles the checkbox in the update dialog's custom view. Checking it stores this version code as
 * the ignored version in preferences. VersionUpdater.checkVersion compares that value with the
 * saved latest version, so a silent check of an ignored version goes straight to fetching.
 */
package com.teltevan.gundem.presenter;

import android.widget.CompoundButton;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;
import com.teltevan.gundem.view.model.VersionBean;

class ReminderCheckListener implements CompoundButton.OnCheckedChangeListener {
    final VersionUpdater updater;
    final VersionBean version;

    ReminderCheckListener(VersionUpdater versionUpdater, VersionBean version){
        updater = versionUpdater;
        this.version = version;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Logger.debug("checkbox", "changed");
        if (b){
            PrefsUtil.putInt(updater.activity, updater.activity.getString(R.string.update_ignore_version), version.getVersion_code());
        }else{
            // 0 also equals the default read in checkVersion, so no saved version matches it.
            PrefsUtil.putInt(updater.activity, updater.activity.getString(R.string.update_ignore_version), 0);
        }
    }
}
