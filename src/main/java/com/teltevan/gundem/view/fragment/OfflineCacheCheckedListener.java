package com.teltevan.gundem.view.fragment;

import android.widget.CompoundButton;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

class OfflineCacheCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final NavigationDrawerFragment fragment;

    OfflineCacheCheckedListener(NavigationDrawerFragment navigationDrawerFragment) {
        this.fragment = navigationDrawerFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The drawer callback, thumb change and stat event run only if the preference write
        // succeeds. Otherwise only a log line is written and the switch shows a state that was not
        // saved.
        if (PrefsUtil.putBoolean(this.fragment.getContext(), this.fragment.getString(2131165679), z)) {
            this.fragment.drawerListener.onToggle(z);
            // The thumb depends on the new state and on whether appVersionCode is 0, which gives
            // four drawables.
            if (z) {
                if (AndroidApplication.appVersionCode == 0) {
                    this.fragment.listcache_switch.setThumbResource(2130838137);
                } else {
                    this.fragment.listcache_switch.setThumbResource(2130838138);
                }
            } else if (AndroidApplication.appVersionCode == 0) {
                this.fragment.listcache_switch.setThumbResource(2130838139);
            } else {
                this.fragment.listcache_switch.setThumbResource(2130838141);
            }
            // Tracking is skipped when statTracker was never injected.
            if (this.fragment.statTracker != null) {
                this.fragment.statTracker.trackCustomEvent(this.fragment.getString(2131165558));
            }
            return;
        }
        Logger.debug("NavigatorView", "Fail to save the offline cache state.");
    }
}
