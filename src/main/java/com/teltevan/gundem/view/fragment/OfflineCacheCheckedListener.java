/*
 * Handles the drawer's offline-cache switch. The new checked state is saved under the
 * offline-cache preference key. Only if that save succeeds does it notify the fragment's
 * drawerListener, swap the switch thumb to match both the state and the current skin, and log a
 * tracking event. A failed save only writes a debug log.
 */
package com.teltevan.gundem.view.fragment;

import android.widget.CompoundButton;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

class OfflineCacheCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final NavigationDrawerFragment fragment;

    OfflineCacheCheckedListener(NavigationDrawerFragment navigationDrawerFragment) {
        this.fragment = navigationDrawerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (PrefsUtil.putBoolean(this.fragment.getContext(), this.fragment.getString(R.string.pref_key_offline_cache), z)) {
            this.fragment.drawerListener.onToggle(z);
            if (z) {
                // appVersionCode 0 selects the day thumb drawables; any other value selects the
                // night ones.
                if (AndroidApplication.appVersionCode == 0) {
                    this.fragment.listcache_switch.setThumbResource(R.drawable.switch_thumb_on);
                } else {
                    this.fragment.listcache_switch.setThumbResource(R.drawable.switch_thumb_on_night);
                }
            } else if (AndroidApplication.appVersionCode == 0) {
                this.fragment.listcache_switch.setThumbResource(R.drawable.switch_thumb_off);
            } else {
                this.fragment.listcache_switch.setThumbResource(R.drawable.switch_thumb_off_night);
            }
            // statTracker is null-checked here, so a fragment whose tracker was never set still
            // saves and reskins.
            if (this.fragment.statTracker != null) {
                this.fragment.statTracker.trackCustomEvent(this.fragment.getString(R.string.event_offline_cache_toggle));
            }
            return;
        }
        Logger.debug("NavigatorView", "Fail to save the offline cache state.");
    }
}
